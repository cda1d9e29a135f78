package com.welrivia.crm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.welrivia.crm.mvp.view.SplashScreenDaggerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appInjectsItsGraphAndTheLauncherComesUp() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        assertNotNull(app.getProfileManager());

        SplashScreenDaggerActivity splash =
                Robolectric.buildActivity(SplashScreenDaggerActivity.class).setup().get();
        assertNotNull(splash.findViewById(android.R.id.content));
    }
}
