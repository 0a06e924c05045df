package com.dormelia.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.StartApp;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.DetailManagerActivity;
import com.dormelia.android.ui.activity.JjzqManagerActivity;
import com.dormelia.android.ui.activity.JydtActivity;
import com.dormelia.android.ui.activity.LoginActivity;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.NoticeListActivity;
import com.dormelia.android.ui.activity.SczqActivity;
import com.dormelia.android.ui.activity.TestScanActivity;
import com.dormelia.android.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Job 9: the Home tab (banner, notices, entry grid, goods feed, scan). */
@Config(qualifiers = "w400dp-h1600dp")
public class HomeTest extends AppTest {

    @Test
    public void homeEntriesOpenTheirScreens() throws Exception {
        TestServer.logOut(context());
        MainActivity main = StartApp.openMain(new Intent(context(), MainActivity.class));

        shownBanner(main.findViewById(R.id.banner_main_alpha)).performClick();
        assertEquals("https://app.example/appserv/trade/articleDetail2?id=A201", next(main, WebViewActivity.class).getStringExtra("url"));

        main.findViewById(R.id.notice_view).performClick();
        assertEquals("4", next(main, NoticeListActivity.class).getStringExtra("type"));
        main.findViewById(R.id.more_tv).performClick();
        assertEquals("4", next(main, NoticeListActivity.class).getStringExtra("type"));

        StartApp.rowWithText(main.getWindow().getDecorView(), "竞价专区").performClick();
        next(main, JjzqManagerActivity.class);
        StartApp.rowWithText(main.getWindow().getDecorView(), "商城").performClick();
        next(main, SczqActivity.class);
        StartApp.rowWithText(main.getWindow().getDecorView(), "仓储物流").performClick();
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // 交易大厅 needs a login
        StartApp.rowWithText(main.getWindow().getDecorView(), "交易大厅").performClick();
        next(main, LoginActivity.class);

        StartApp.rowWithText(main.getWindow().getDecorView(), "螺纹钢HRB400 Φ12*9m").performClick();
        Map<?, ?> goods = (Map<?, ?>) next(main, DetailManagerActivity.class).getSerializableExtra("DATA");
        assertEquals("B9001", goods.get("billno"));
    }

    @Test
    public void loggedInTheTradingHallEntryFollowsThePermission() throws Exception {
        TestServer.logIn(context());
        MainActivity main = StartApp.openMain(new Intent(context(), MainActivity.class));
        TestServer.idleUntil(() -> TestServer.requested("user/getResource")
                && StartApp.findText(main.getWindow().getDecorView(), "交易大厅") != null);
        StartApp.rowWithText(main.getWindow().getDecorView(), "交易大厅").performClick();
        next(main, JydtActivity.class);
    }

    @Test
    public void noticeListShowsTheAnnouncementsAndOpensOne() throws Exception {
        Activity notices = Robolectric.buildActivity(NoticeListActivity.class,
                new Intent(context(), NoticeListActivity.class).putExtra("type", "4")).setup().get();
        TestServer.idleUntil(() -> StartApp.findText(notices.getWindow().getDecorView(), "铁矿石进口量同比增长5%") != null);
        assertEquals("项目公告", ((TextView) notices.findViewById(R.id.title_text)).getText().toString());

        StartApp.rowWithText(notices.getWindow().getDecorView(), "钢材市场周报：库存连续三周下降").performClick();
        assertEquals("https://app.example/appserv/trade/articleDetail2?id=A201",
                next(notices, WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void scanOpensTheScannerWhichHandlesTheGivenCode() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestServer.logOut(context());
        MainActivity main = StartApp.openMain(new Intent(context(), MainActivity.class));
        main.findViewById(R.id.right_img).performClick();
        // the permission check runs in the background
        TestServer.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        next(main, TestScanActivity.class);

        TestScanActivity scan = Robolectric.buildActivity(TestScanActivity.class).setup().get();
        TextView code = scan.findViewById(R.id.scan_code_et);
        scan.findViewById(R.id.scan_sure_but).performClick();
        assertEquals("未识别到二维码内容", ShadowToast.getTextOfLatestToast());

        code.setText("HT20240318001");
        idle();
        scan.findViewById(R.id.scan_sure_but).performClick();
        assertEquals("扫描结果：HT20240318001", ((TextView) scan.findViewById(R.id.scan_result_tv)).getText().toString());

        code.setText("https://app.example/appserv/trade/articleDetail2?id=A201");
        idle();
        scan.findViewById(R.id.scan_sure_but).performClick();
        idle();
        assertEquals(code.getText().toString(), next(scan, WebViewActivity.class).getStringExtra("url"));
    }

    /** The banner page on screen: the page of the banner's pager that sits where it is scrolled to. */
    private static View shownBanner(ViewGroup banner) {
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) {
                ViewGroup pager = (ViewGroup) banner.getChildAt(i);
                for (int j = 0; j < pager.getChildCount(); j++) {
                    if (pager.getChildAt(j).getLeft() == pager.getScrollX()) {
                        return pager.getChildAt(j);
                    }
                }
            }
        }
        throw new AssertionError("no banner page on screen");
    }

    /** The activity the screen started next, checked to be of this class. */
    static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }
}
