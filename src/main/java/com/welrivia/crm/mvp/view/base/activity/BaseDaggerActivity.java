package com.welrivia.crm.mvp.view.base.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Activity injected by its Dagger subcomponent in onCreate, before super.onCreate, which then
 * injects its support fragments through fragmentDispatchingAndroidInjector.
 */
public abstract class BaseDaggerActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Package-visible, because BaseDaggerActivity_MembersInjector writes it directly.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restored fragments are attached inside super.onCreate and inject themselves from here,
        // so the injector must be set first.
        AndroidInjection.inject(this);
        // Injection has already run by the time this is reached.
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Null until onCreate has injected this activity.
        return fragmentDispatchingAndroidInjector;
    }
}
