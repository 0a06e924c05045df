package com.dormelia.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the app's tests: the shared server stand-in runs before any app class reads its address,
 * and each test starts with an empty request log.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Before
    public void clearRequests() {
        TestServer.get().clear();
    }

    /**
     * A click's debounce flag is reset by a posted runnable: run it, or the next test's clicks are
     * dropped. The event bus is a process-wide singleton: a fresh one keeps this test's screens
     * (never destroyed) and sticky events away from the next test.
     */
    @After
    public void settle() throws Exception {
        idle();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets posted work (clicks, replies, animations) run; DebouncingOnClickListener needs it between clicks. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
