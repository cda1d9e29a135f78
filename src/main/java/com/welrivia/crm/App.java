/*
 * Sets up the application when it starts. onCreate records this object as the static instance,
 * builds the dependency graph to fill the injected fields, initialises the profile manager and
 * registers a Glide-backed image loader for the navigation drawer. The order matters: ApiModule's
 * interceptors read App.getInstance(), so the instance is set before the graph is wired, and
 * profileManager.init() can only run after injection has assigned that field. The class also gives
 * Dagger's Android support its activity injector and offers a connectivity check.
 */
package com.welrivia.crm;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.multidex.MultiDexApplication;
import android.widget.ImageView;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader;
import com.mikepenz.materialdrawer.util.DrawerImageLoader;
import com.mikepenz.materialdrawer.util.DrawerUIUtils;
import com.welrivia.crm.dependencies.DaggerAppComponent;
import com.welrivia.crm.dependencies.modules.ProvidesModule;
import com.welrivia.crm.mvp.data.base.ProfileManager;
import com.welrivia.crm.view.GlideApp;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

public class App extends MultiDexApplication implements HasActivityInjector {

    @Inject
    public DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    /**
     * Null until onCreate runs, then holds the running application for getInstance.
     */
    private static App mInstance;

    @Inject
    ProfileManager profileManager;

    public static synchronized App getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        // Must come before init(), because profileManager stays null until injectApp assigns it.
        injectDependencies();
        profileManager.init();
        initDrawerImageLoader();
    }

    private void initDrawerImageLoader() {
        // Registers one global loader that the drawer library calls for profile and header images.
        // set() loads the URI through Glide with the supplied placeholder and shows
        // no_profile_image if the load fails. cancel() clears any pending Glide request for a view
        // that is being reused.
        DrawerImageLoader.init(new AbstractDrawerImageLoader() {
            @Override
            public void set(ImageView imageView, Uri uri, Drawable placeholder, String tag) {
                GlideApp.with(imageView.getContext())
                        .load(uri)
                        .placeholder(placeholder)
                        .error(getResources().getDrawable(R.drawable.no_profile_image))
                        .into(imageView);
            }

            @Override
            public void cancel(ImageView imageView) {
                GlideApp.with(imageView.getContext()).clear(imageView);

            }

            // Picks a placeholder by comparing the tag with enum names. PROFILE gets the drawer's
            // stock placeholder, ACCOUNT_HEADER gets a 56dp square in the primary colour, and
            // "customUrlItem" gets a 56dp red square. Any other tag, including null, reaches the
            // superclass default, because equals(null) is false.
            @Override
            public Drawable placeholder(Context ctx, String tag) {
                //define different placeholders for different imageView targets
                if (DrawerImageLoader.Tags.PROFILE.name().equals(tag)) {
                    return DrawerUIUtils.getPlaceHolder(ctx);
                } else if (DrawerImageLoader.Tags.ACCOUNT_HEADER.name().equals(tag)) {
                    return new IconicsDrawable(ctx).iconText(" ").backgroundColorRes(R.color.primary).sizeDp(56);
                } else if ("customUrlItem".equals(tag)) {
                    return new IconicsDrawable(ctx).iconText(" ").backgroundColorRes(R.color.md_red_500).sizeDp(56);
                }

                //we use the default one for all other tags

                return super.placeholder(ctx, tag);
            }

        });
    }


    /**
     * Returns true only when an active network exists and reports itself connected; a null active
     * network gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    private void injectDependencies() {
        // Builds a new component with this application bound as the Context and a new
        // ProvidesModule, then injects this object's @Inject fields.
        DaggerAppComponent.builder()
                .context(this)
                .providesModule(new ProvidesModule())
                .build()
                .injectApp(this);
    }


    /**
     * Hands Dagger's Android support the dispatcher that injects activities; it is null until
     * injectDependencies has run.
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    public ProfileManager getProfileManager() {
        return profileManager;
    }
}
