package com.dormelia.android.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dormelia.android.AppTest;
import com.dormelia.android.TestServer;

import org.junit.After;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the account tests. */
abstract class AccountBase extends AppTest {

    /** ButterKnife re-enables clicks from a posted runnable: let it run before the next test. */
    @After
    public void settle() {
        idle();
    }

    void waitToast(String text) throws Exception {
        TestServer.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the activity to start another screen and checks which one. */
    Intent waitStarted(Activity from, Class<?> screen) throws Exception {
        TestServer.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
