package com.dormelia.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dormelia.stubserver.StubServer;

import java.util.concurrent.Callable;

/**
 * The one server stand-in all tests share: started before the app's MbsConstans is loaded, so
 * SERVER_URL points at it, and kept for the whole run.
 */
public final class TestServer {
    private static StubServer sServer;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (sServer == null) {
            try {
                sServer = new StubServer().start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("dormelia.host", sServer.getBaseUrl());
        }
        return sServer;
    }

    /** Runs the main looper until done answers true (replies land there), for at most 10 s. */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting on the main looper");
    }

    /** True when the server has been asked for this app path (e.g. "user/info"). */
    public static boolean requested(String path) {
        for (StubServer.Request r : get().requests()) {
            if (r.path.equals("/appserv/" + path)) {
                return true;
            }
        }
        return false;
    }
}
