package com.dormelia.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.stubserver.StubServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
                // A reply sent just before may still be on its way to the main looper.
                for (int i = 0; i < 5; i++) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idle();
                }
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

    /** The reply the server has on file for an app path, as the app would read it. */
    public static java.util.Map<String, Object> reply(String path) {
        try {
            File f = new File(System.getProperty("stubserver.data", "stubs/server/data"), path + ".json");
            return JSONUtil.jsonMap(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The state LoginActivity leaves after a login: tokens, user info (user/info) and the login flag. */
    public static void logIn(Context context) {
        get();
        MbsConstans.ACCESS_TOKEN = "test-access-token";
        MbsConstans.CACCESS_TOKEN = "test-caccess-token";
        MbsConstans.USER_MAP = reply("user/info");
        SPUtils.put(context, MbsConstans.SharedInfoConstans.ACCESS_TOKEN, MbsConstans.ACCESS_TOKEN);
        SPUtils.put(context, MbsConstans.SharedInfoConstans.CACCESS_TOKEN, MbsConstans.CACCESS_TOKEN);
        SPUtils.put(context, MbsConstans.SharedInfoConstans.LOGIN_INFO, JSONUtil.objectToJson(MbsConstans.USER_MAP));
        SPUtils.put(context, MbsConstans.SharedInfoConstans.LOGIN_OUT, false);
    }

    /** No login: what a first start sees. */
    public static void logOut(Context context) {
        get();
        MbsConstans.ACCESS_TOKEN = "";
        MbsConstans.CACCESS_TOKEN = "";
        MbsConstans.USER_MAP = null;
        MbsConstans.AUTH_LIST = null;
        SPUtils.put(context, MbsConstans.SharedInfoConstans.LOGIN_OUT, true);
    }
}
