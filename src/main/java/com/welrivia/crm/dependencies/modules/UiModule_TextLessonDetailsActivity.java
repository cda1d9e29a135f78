/*
 * Registers an injector for TextLessonDetailsActivity. The class key maps to a subcomponent
 * builder, and injection builds a subcomponent with TextLessonDetActivityModule, seeded with the
 * activity.
 */
package com.welrivia.crm.dependencies.modules;

import android.app.Activity;

import com.welrivia.crm.dependencies.scopes.TextLessonDetActivityScope;
import com.welrivia.crm.mvp.view.TextLessonDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UiModule_TextLessonDetailsActivity.TextLessonDetailsActivitySubcomponent.class)
public abstract class UiModule_TextLessonDetailsActivity {
    private UiModule_TextLessonDetailsActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(TextLessonDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            TextLessonDetailsActivitySubcomponent.Builder builder);

    /**
     * TextLessonDetActivityScope bindings from TextLessonDetActivityModule are single within one
     * activity's subcomponent and are created again for the next injected activity.
     */
    @TextLessonDetActivityScope
    @Subcomponent(modules = TextLessonDetActivityModule.class) public interface TextLessonDetailsActivitySubcomponent
            extends AndroidInjector<TextLessonDetailsActivity> {
        /**
         * The builder takes the activity instance before build is called.
         */
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<TextLessonDetailsActivity> {}
    }
}
