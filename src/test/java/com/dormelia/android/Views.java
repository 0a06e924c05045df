package com.dormelia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.SplashActivity;
import com.dormelia.android.ui.activity.WriteOrderActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What a user sees and does on a screen: shown texts and list rows, taps, dialogs, the screens
 * that open, a picture picked in the picture selector.
 */
public final class Views {
    private Views() {
    }

    // ---- screens

    public static <T extends Activity> T open(Class<T> screen) {
        // setup() drives the screen from create through resume until it is visible.
        return Robolectric.buildActivity(screen).setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Shows a fragment in a plain activity (for screens whose host is gone). */
    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = open(AppCompatActivity.class);
        // commitNow makes sure the fragment's view exists by the time this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** Starts MainActivity as the launcher's next screen would, and waits for the Home tab's goods feed. */
    public static MainActivity openMain() throws Exception {
        return openMain(new Intent());
    }

    /** Starts MainActivity with this intent and waits until its Home tab shows the goods feed. */
    public static MainActivity openMain(Intent intent) throws Exception {
        MainActivity main = open(MainActivity.class, intent);
        RecyclerView feed = main.findViewById(R.id.refresh_list_view);
        // More than one child means at least one goods row besides the list header. The extra
        // second lets work posted after it run.
        TestServer.idleUntil(() -> feed.getAdapter() != null && feed.getChildCount() > 1);
        idleFor(1);
        return main;
    }

    /**
     * Lets the splash countdown run (at most 10 s of app time) until it starts its next screen,
     * then opens that screen: MainActivity.
     */
    public static MainActivity followToMain(SplashActivity splash) throws Exception {
        // This takes at most 10 one-second steps and stops as soon as a next screen has been
        // started.
        for (int i = 0; i < 10 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            idleFor(1);
        }
        return openMain(started(splash, MainActivity.class));
    }

    /** Waits until from starts another screen, checks that it is this one and gives its intent. */
    public static Intent started(Activity from, Class<?> screen) throws Exception {
        TestServer.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, so a later call looks at the screen started
        // after this one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen from started it with that intent. */
    public static <T extends Activity> T openStarted(Activity from, Class<T> screen) throws Exception {
        return open(screen, started(from, screen));
    }

    /** The screen from started last for a result, checked to be this one. */
    public static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> screen) {
        // There is no waiting here; the start must already have happened.
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        return next;
    }

    /** The fragment's view of the host's fragment of this class (a pager page), or null. */
    public static View page(FragmentActivity host, Class<? extends Fragment> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** Opens the order form (WriteOrderActivity) for the sticky event posted, and waits for its goods. */
    public static WriteOrderActivity openOrderForm(String loadPath) throws Exception {
        WriteOrderActivity form = open(WriteOrderActivity.class);
        // This text comes from the goods the test server answers with. The load request is then
        // checked to have been made.
        waitFor(form, "盘螺HRB400E 线材 GB/T 1499.2");
        assertTrue(TestServer.requested(loadPath));
        return form;
    }

    /** Submits the order (submitOrder) and waits until it is placed. */
    public static void placeOrder(WriteOrderActivity form) throws Exception {
        submitOrder(form);
        waitToast("下单成功");
    }

    /** Takes the first offer of each term the order form asks for, submits and confirms. */
    public static void submitOrder(WriteOrderActivity form) throws Exception {
        // Each of these choices opens a picker, and its sure button takes the offer shown first.
        choose(form, R.id.my_select_sure_tv, R.id.dklx_lay, R.id.thfs_lay, R.id.ysfs_lay, R.id.zffs_lay,
                R.id.sfdjdk_lay, R.id.jlyq_lay, R.id.htqddd_lay);
        choose(form, R.id.date_select_sure_tv, R.id.fkrq_lay);
        click(form, R.id.submit_order);
        clickInDialog(R.id.confirm);
    }

    // ---- what is shown

    /** The first shown TextView under root whose text (trimmed) is this, or null. */
    public static TextView text(View root, String text) {
        return find(root, text, false);
    }

    public static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** The first shown TextView under root whose text contains this, or null. */
    public static TextView textWith(View root, String part) {
        return find(root, part, true);
    }

    public static TextView textWith(Activity activity, String part) {
        return textWith(activity.getWindow().getDecorView(), part);
    }

    private static TextView find(View view, String text, boolean part) {
        // Hidden views are skipped together with everything under them.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            // A whole match compares the trimmed text. A part match searches the untrimmed text.
            if (part ? shown.contains(text) : shown.trim().equals(text)) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The search is depth-first in child order, so the first match wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text, part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the screen shows this text and gives its view. */
    public static TextView waitFor(Activity activity, String text) throws Exception {
        return waitFor(activity.getWindow().getDecorView(), text);
    }

    public static TextView waitFor(View root, String text) throws Exception {
        TestServer.idleUntil(() -> text(root, text) != null);
        return text(root, text);
    }

    /** The text of the TextView with this id. */
    public static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String textOf(Activity activity, int id) {
        return textOf(activity.getWindow().getDecorView(), id);
    }

    /** The first list row (the child of the nearest RecyclerView) that shows this text, or null. */
    public static View row(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match climbs to the direct child of the nearest RecyclerView. A matching text
        // outside any list gives null, and the search carries on in the next sibling.
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text)) {
            View view = root;
            while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view.getParent() instanceof RecyclerView ? view : null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = row(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    /** The shown view with this id in the list row that shows this text, or null. */
    public static View inRow(View root, String text, int id) {
        View row = row(root, text);
        View view = row == null ? null : row.findViewById(id);
        // isShown also checks the ancestors, so a view inside a hidden part of the row gives null.
        return view != null && view.isShown() ? view : null;
    }

    public static View inRow(Activity activity, String text, int id) {
        return inRow(activity.getWindow().getDecorView(), text, id);
    }

    /** The texts on a screen, one per line; a list row is one line. */
    public static String screenText(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    public static String screenText(Dialog dialog) {
        return screenText(dialog.getWindow().getDecorView());
    }

    private static String screenText(View root) {
        StringBuilder out = new StringBuilder();
        dump(root, out);
        return out.toString();
    }

    /** The shown texts of one list row, joined by " | ". */
    public static String rowText(View row) {
        return texts(row, " | ");
    }

    private static void dump(View view, StringBuilder out) {
        // A laid-out view with zero height counts as hidden. Views not yet laid out are still
        // listed.
        if (view.getVisibility() != View.VISIBLE || (view.isLaidOut() && view.getHeight() == 0)) {
            return;
        }
        // Only the banner's picture count is listed, e.g. "横幅：3 张".
        if (view instanceof BGABanner) {
            out.append("横幅：").append(((BGABanner) view).getItemCount()).append(" 张\n");
        } else if (view instanceof ViewFlipper) {
            out.append("轮播：").append(texts(view, " / ")).append('\n');
        } else if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // A plain row becomes one "  • a | b" line. A header holding lists is walked like
                // any other layout.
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
            // An empty field shows its hint in brackets, e.g. hint 车牌号 gives "[车牌号]".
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
        // A child that holds a list, flipper or banner anywhere inside it is not a plain row.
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
                // Hidden children are skipped, except a ViewFlipper's pages, which are all read.
                // Pages "A" and "B" give "A / B".
                String text = child.getVisibility() == View.VISIBLE || view instanceof ViewFlipper
                        ? texts(child, sep) : "";
                if (!text.isEmpty()) {
                    joined.append(joined.length() > 0 ? sep : "").append(text);
                }
            }
        }
        return joined.toString();
    }

    /** The row at this adapter position of a laid-out list (an LRecyclerView's header is position 0). */
    public static View rowAt(RecyclerView list, int position) {
        // Only laid-out rows have a holder, so call layout first for rows further down.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the window out on a tall screen (480 × 1600 px), so lists have all their rows. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Both sizes are EXACTLY, so the window is measured at exactly 480 × 1600 px.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
    }

    // ---- doing

    /**
     * A user's tap on a shown, enabled view; the looper then runs, so the tap's work is done and
     * the next tap is taken.
     */
    public static void click(View view) {
        assertTrue("not shown: " + view, view != null && view.isShown());
        assertTrue("not enabled: " + view, view.isEnabled());
        // idle runs everything due now on the main looper without moving the clock.
        view.performClick();
        idle();
    }

    /** A user's tap on this shown text: the nearest view that takes taps, from the text up. */
    public static void tap(View root, String text) {
        View view = text(root, text);
        assertTrue("not shown: " + text, view != null);
        // The tap climbs from the text to the first ancestor that has a click listener.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the link (a ClickableSpan) that reads this in a shown text, as a finger on it would. */
    public static void tapLink(TextView view, String link) {
        assertTrue("not shown: " + view, view != null && view.isShown());
        Spanned text = (Spanned) view.getText();
        int start = text.toString().indexOf(link);
        assertTrue("no link " + link + " in " + text, start >= 0);
        // There must be exactly one link covering the text.
        ClickableSpan[] spans = text.getSpans(start, start + link.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // onClick is called directly rather than by a touch at a position.
        spans[0].onClick(view);
        idle();
    }

    /** The page at this address, as a web view loads it (posting the form when there is one). */
    public static String served(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // setDoOutput makes HttpURLConnection send a POST with the form as its body. Without a
        // form the request is a GET.
        if (form != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status other than 200 fails, with the address in the message.
        assertEquals(url, 200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Types into a shown field: its text becomes this. */
    public static void type(View field, String text) {
        // setText skips key events, but text watchers on the field still run.
        assertTrue("not shown: " + field, field.isShown());
        ((TextView) field).setText(text);
    }

    public static void type(Activity activity, int id, String text) {
        type(activity.findViewById(id), text);
    }

    /**
     * From a logged-in start: taps this tab of MainActivity, then the tile (or entry) with this
     * label, and opens the screen it starts.
     */
    public static <T extends Activity> T fromTab(int tab, String tile, Class<T> screen) throws Exception {
        MainActivity main = openMain();
        click(main, tab);
        waitFor(main, tile);
        tap(main, tile);
        return openStarted(main, screen);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** Waits until the latest toast says this. */
    public static void waitToast(String text) throws Exception {
        // Only the newest toast counts; an earlier toast with this text does not.
        TestServer.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits for a shown dialog that holds a view with this id and gives the newest such. Not
     * ShadowDialog.getLatestDialog(): a request's loading dialog may have been shown after it.
     */
    public static Dialog dialog(int id) throws Exception {
        TestServer.idleUntil(() -> shownDialog(id) != null);
        return shownDialog(id);
    }

    private static Dialog shownDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The search runs from newest to oldest. Dismissed dialogs are skipped.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The text of the view with this id in the dialog that shows it. */
    public static String dialogText(int id) throws Exception {
        return textOf(dialog(id).getWindow().getDecorView(), id);
    }

    /** Taps the view with this id in the dialog that shows it. */
    public static void clickInDialog(int id) throws Exception {
        click(dialog(id).findViewById(id));
    }

    /** Taps a choice on the screen and takes what its dialog offers with the dialog's button sure. */
    public static void choose(View choice, int sure) throws Exception {
        click(choice);
        clickInDialog(sure);
    }

    public static void choose(Activity activity, int sure, int... choices) throws Exception {
        for (int id : choices) {
            choose(activity.findViewById(id), sure);
        }
    }

    /**
     * Taps a picture slot and answers the picture selector it opens with one picture (a small
     * file); camera and storage are allowed. The selector ignores an opening within 800 ms of the
     * last one (wall clock); a user takes longer, so that time is taken as passed. Then the upload
     * the screen sends is answered and handled.
     */
    public static void pickPicture(Activity screen, View slot) throws Exception {
        File picture = File.createTempFile("picture", ".jpg", screen.getCacheDir());
        try (FileOutputStream os = new FileOutputStream(picture)) {
            // Any small content will do; only a picture file at the path is needed.
            os.write(new byte[]{1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        pick(screen, slot, new ArrayList<>(Collections.singletonList(media)));
    }

    /** As pickPicture, but the user leaves the selector with nothing chosen, which it allows. */
    public static void pickNothing(Activity screen, View slot) throws Exception {
        pick(screen, slot, new ArrayList<>());
    }

    private static void pick(Activity screen, View slot, ArrayList<LocalMedia> chosen) throws Exception {
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Resetting the time to 0 makes the last opening look long past.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        click(slot);
        // the permission check may run in the background
        TestServer.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent selector = shadowOf(screen).getNextStartedActivity();
        // The started screen must belong to the picture selector's package.
        assertTrue(selector.toString(), selector.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        // The chosen list comes back as the selector's own OK result. settle then lets the upload
        // be answered and handled.
        shadowOf(screen).receiveResult(selector, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        TestServer.settle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for this many seconds of app time (countdowns, delayed work). */
    public static void idleFor(int seconds) {
        // This moves the clock forward and runs whatever falls due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
