// Stand-in for the zoomable image view library's PhotoView: here a plain ImageView.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows its image like any ImageView.
 */
public class PhotoView extends ImageView {

    /**
     * This stub never zooms or pans its image, unlike PhotoView, which does both.
     */
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
