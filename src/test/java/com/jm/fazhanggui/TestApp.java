package com.jm.fazhanggui;

import android.app.Activity;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The app as the tests start it: before the app's own start runs, the serverIP setting points it at the backend
 * stand-in on this machine (started once per test run).
 */
public class TestApp extends MyApplication {

    private static StubServer server;
    private static final List<Activity> screens = new ArrayList<>();

    /**
     * Starts the single server on first use, asking for port 0; onCreate reads the port in use
     * back with port(). If start throws, the field stays null, so the next call tries again.
     */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    @Override
    public void onCreate() {
        // commit() writes before it returns, so the value is stored before super.onCreate runs.
        getSharedPreferences("serverIP", MODE_PRIVATE).edit()
                .putString("serverIP", "127.0.0.1:" + server().port()).commit();
        newEventBus();
        super.onCreate();
    }

    /**
     * Robolectric keeps finished screens alive where the system destroys them (and they leave the event bus in
     * onDestroy): here they leave the bus when the next screen is created, and a new test starts with a new bus.
     */
    private void newEventBus() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // Nulling the static field makes the next EventBus.getDefault() build a new instance
            // with no subscribers from an earlier test.
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        screens.clear();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                // Runs before the add, so the screen being created is never unregistered here.
                leaveFinishedScreens();
                screens.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The screens that finished leave the event bus, as they would when the system destroys them. */
    public static void leaveFinishedScreens() {
        for (Activity screen : screens) {
            // The isRegistered check lets a finished screen stay in the list without being
            // unregistered a second time.
            if (screen.isFinishing() && EventBus.getDefault().isRegistered(screen)) {
                EventBus.getDefault().unregister(screen);
            }
        }
    }
}
