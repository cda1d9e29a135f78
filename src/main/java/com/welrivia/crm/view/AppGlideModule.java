package com.welrivia.crm.view;

import com.bumptech.glide.annotation.GlideModule;

/**
 * The app's Glide module; Glide's annotation processor generates GlideApp from it, in this
 * package.
 */
@GlideModule
public final class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {

    /**
     * The app declares no Glide modules in its manifest, so the manifest is not read.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning true would make Glide scan the manifest for modules on first use.
        return false;
    }
}
