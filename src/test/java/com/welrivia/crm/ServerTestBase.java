package com.welrivia.crm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.welrivia.crm.mvp.data.AppProfileManager;
import com.welrivia.crm.mvp.data.base.ProfileManager;
import com.welrivia.crm.mvp.model.network.LogInRequest;
import com.welrivia.crm.stub.server.StubServer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app under Robolectric against the stand-in server, started fresh from its seed for each
 * test on the port that end_point names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected static final String ADMIN_EMAIL = "admin@church.test";
    protected static final String ADMIN_PASSWORD = "admin123";
    protected static final String USER_EMAIL = "user@church.test";
    protected static final String USER_PASSWORD = "user123";

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for every test, so data one test changes never reaches the next.
        server = StubServer.start(StubServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Activities of a finished test stay registered on the static default bus otherwise.
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        // The field is private. Nulling it makes the next getDefault() build a new bus.
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
    }

    protected App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    protected ProfileManager profileManager() {
        return app().getProfileManager();
    }

    /** Signs in through the app's own ProfileManager and waits until its profiles are loaded. */
    protected void signIn(String email, String password) {
        ProfilesListener listener = new ProfilesListener();
        // Registered before login starts, so an event posted while login runs is not missed.
        EventBus.getDefault().register(listener);
        LogInRequest request = new LogInRequest();
        request.setEmail(email);
        request.setPassword(password);
        profileManager().login(request);
        waitFor(() -> listener.loaded);
        EventBus.getDefault().unregister(listener);
    }

    public static class ProfilesListener {
        /**
         * volatile because the event arrives on the posting thread while waitFor reads the flag on
         * the test thread.
         */
        volatile boolean loaded;

        @Subscribe
        public void onProfilesLoaded(AppProfileManager.ChildProfilesChangedEvent event) {
            loaded = true;
        }
    }

    /** Empties the app's HTTP response cache, so that only the app's own stores can answer offline. */
    protected void clearHttpCache() {
        File httpCache = new File(app().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "offline");
        // listFiles returns null when the directory is absent, so the cache must exist before this
        // runs. The journal files are kept so the cache index stays in place.
        for (File entry : httpCache.listFiles()) {
            if (!entry.getName().startsWith("journal")) {
                entry.delete();
            }
        }
    }

    /** Runs the main looper until the condition holds: network calls finish on other threads. */
    protected static void waitFor(Callable<Boolean> condition) {
        // 15 s limit, checked about every 20 ms.
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                // Runs the main-thread work posted since the last pass, e.g. callbacks of finished
                // network calls.
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** Lets the main looper run for the given time, e.g. past a screen's postDelayed. */
    protected static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Sleeping does not move the Robolectric clock. This advances it by millis, so tasks
        // posted with a delay up to that long run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Starts the activity that the given one asked for, with its intent, as the system would. */
    @SuppressWarnings("unchecked")
    protected static Activity follow(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each started activity is
        // followed once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", next);
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
