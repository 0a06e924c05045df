package com.dormelia.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.dormelia.android.basic.ActivityManager;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.utils.MbsConstans;
import com.luck.picture.lib.tools.DoubleUtils;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the app's tests: the shared server stand-in runs before any app class reads its address,
 * and each test starts as a fresh start of the app would, with an empty request log. All tests of
 * a run share one JVM (one Robolectric sandbox), so the static state an earlier test left is reset
 * here; Robolectric itself gives each test a new application, shared preferences and looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Runs before any test class touches the app, so MbsConstans reads the stub server's address
     * when it loads.
     */
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Before
    public void freshStart() throws Exception {
        // the session: no login, nothing loaded (the values MbsConstans starts with)
        MbsConstans.USER_MAP = null;
        MbsConstans.AUTH_LIST = null;
        MbsConstans.MONEY_INFO = null;
        MbsConstans.ACCESS_TOKEN = "";
        MbsConstans.CACCESS_TOKEN = "";
        MbsConstans.REFRESH_TOKEN = "";
        MbsConstans.TEMP_TOKEN = "";
        MbsConstans.INTOKEN = "";
        MbsConstans.PIC_URL = "";
        MbsConstans.CURRENT_TIME = 0;
        MbsConstans.ALPHA = 0;
        // no screens yet: the earlier tests' activities are never destroyed
        setStatic(ActivityManager.class, "activityStack", null);
        // MainActivity keeps a static reference to itself; without this a test could reach an
        // earlier test's screen.
        MainActivity.mInstance = null;
        // a fresh event bus: no subscribers (old screens) and no sticky events
        setStatic(EventBus.class, "defaultInstance", null);
        // ButterKnife drops clicks until a posted runnable re-enables them; a test may end first
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // PictureSelector ignores an opening within 800 ms (wall clock) of the last one, in any test
        setStatic(DoubleUtils.class, "lastClickTime", 0L);
        // Last: clear() settles the requests still on their way, then empties the logs, so each
        // test sees only its own requests.
        TestServer.clear();
    }

    /** The replies this test asked for land in this test; Glide (bound to this application) goes. */
    @After
    public void settle() throws Exception {
        // Before tearDown, so replies still on their way are handled while this test's application
        // is alive.
        TestServer.settle();
        // Glide keeps the application it was first built with; the next test gets a new one.
        Glide.tearDown();
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets posted work (clicks, replies, animations) run; DebouncingOnClickListener needs it between clicks. */
    protected void idle() {
        // Runs only what is due now; work posted with a delay waits until the looper's clock moves
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
