package com.dormelia.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dormelia.android.mywidget.dialog.UpdateDialog;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start, as a user sees it: the app is launched from SplashActivity against the server
 * stand-in and its shipped data, the first-run agreement is accepted, the countdown runs, the app
 * opens MainActivity, and the Home tab is printed as text. Run it with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 * Its steps are reused by the tests (home/StartTest).
 */
@Config(qualifiers = "w400dp-h1600dp")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        TestServer.logOut(context());
        SplashActivity splash = launchSplash();
        System.out.println("== 启动页：首次使用协议\n" + dialogText(ShadowDialog.getLatestDialog()));
        acceptAgreement();
        MainActivity main = followToMain(splash);
        Dialog update = updateDialog();
        if (update != null) {
            System.out.println("== 版本更新提示\n" + dialogText(update));
            // 以后再说
            update.findViewById(R.id.cancel).performClick();
            idleFor(1);
        }
        System.out.println("== 首页\n" + screenText(main));
    }

    /** Launches the app at its launcher screen. */
    public static SplashActivity launchSplash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Clicks the accept button of the first-run agreement dialog. */
    public static void acceptAgreement() {
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
    }

    /**
     * Lets the countdown run until the splash starts its next screen (at most 10 s of app time),
     * then starts MainActivity with that intent and waits for the Home tab's goods feed.
     */
    public static MainActivity followToMain(SplashActivity splash) throws Exception {
        Intent next = null;
        for (int i = 0; i < 10 && next == null; i++) {
            idleFor(1);
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("the splash screen started nothing");
        }
        return openMain(next);
    }

    /** Starts MainActivity with this intent and waits until its Home tab shows the goods feed. */
    public static MainActivity openMain(Intent intent) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView feed = main.findViewById(R.id.refresh_list_view);
        TestServer.idleUntil(() -> feed.getAdapter() != null && feed.getChildCount() > 1);
        idleFor(1);
        return main;
    }

    /** The shown texts of one list row, joined by " | ". */
    public static String rowText(View row) {
        return texts(row, " | ");
    }

    /** The shown view under root whose text is this, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that holds the shown text. */
    public static View rowWithText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen");
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The update dialog MainActivity shows after its version check, or null if none shows within 2 s. */
    public static UpdateDialog updateDialog() throws InterruptedException {
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof UpdateDialog); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof UpdateDialog && dialog.isShowing() ? (UpdateDialog) dialog : null;
    }

    /** Runs the main looper for this many seconds of app time. */
    public static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The texts of a dialog, one per line. */
    public static String dialogText(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        dump(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The texts on an activity's screen, one per line; each row of a list is one line. */
    public static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        dump(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void dump(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || (view.isLaidOut() && view.getHeight() == 0)) {
            return;
        }
        if (view instanceof BGABanner) {
            out.append("横幅：").append(((BGABanner) view).getItemCount()).append(" 张\n");
        } else if (view instanceof ViewFlipper) {
            out.append("轮播：").append(texts(view, " / ")).append('\n');
        } else if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (isRow(row)) {
                    String texts = texts(row, " | ");
                    if (!texts.isEmpty() && row.getHeight() > 0) {
                        out.append("  • ").append(texts).append('\n');
                    }
                } else {
                    dump(row, out);
                }
            }
        } else if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (text.isEmpty() && view instanceof EditText) {
                text = "[" + ((EditText) view).getHint() + "]";
            }
            if (!text.isEmpty()) {
                out.append(text).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), out);
            }
        }
    }

    /** A list child that is one plain row, not a header that holds lists of its own. */
    private static boolean isRow(View view) {
        if (view instanceof RecyclerView || view instanceof ViewFlipper || view instanceof BGABanner) {
            return false;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!isRow(group.getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The texts under a view joined by sep: the shown ones, or every page of a ViewFlipper. */
    private static String texts(View view, String sep) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();
        }
        StringBuilder joined = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                String text = child.getVisibility() == View.VISIBLE || view instanceof ViewFlipper
                        ? texts(child, sep) : "";
                if (!text.isEmpty()) {
                    joined.append(joined.length() > 0 ? sep : "").append(text);
                }
            }
        }
        return joined.toString();
    }
}
