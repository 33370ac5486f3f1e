package com.jm.fazhanggui;

import stubserver.StubServer;

/**
 * The app as the tests start it: before the app's own start runs, the serverIP setting points it at the backend
 * stand-in on this machine (started once per test run).
 */
public class TestApp extends MyApplication {

    private static StubServer server;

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
        getSharedPreferences("serverIP", MODE_PRIVATE).edit()
                .putString("serverIP", "127.0.0.1:" + server().port()).commit();
        super.onCreate();
    }
}
