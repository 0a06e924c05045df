/*
 * Exercises the Home tab of MainActivity: the banner, the notice entry and list, the entry grid,
 * the goods feed and the scanner. Logged-out tests show the trading-hall entry sending the user to
 * LoginActivity; logged in, it follows the permissions fetched from user/getResource. One test
 * holds the trade/index reply with a PublishSubject until the permission request has gone out, to
 * check that the banner is still built when replies arrive in that order. shownBanner picks the
 * visible banner page by scroll position, since the banner's pager may hold several pages as
 * children.
 */
package com.dormelia.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.DetailManagerActivity;
import com.dormelia.android.ui.activity.JjzqManagerActivity;
import com.dormelia.android.ui.activity.JydtActivity;
import com.dormelia.android.ui.activity.LoginActivity;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.NoticeListActivity;
import com.dormelia.android.ui.activity.SczqActivity;
import com.dormelia.android.ui.activity.TestScanActivity;
import com.dormelia.android.ui.activity.WebViewActivity;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

/** The Home tab (banner, notices, entry grid, goods feed, scan). */
@Config(qualifiers = "w400dp-h1600dp")
public class HomeTest extends AppTest {

    @Test
    public void homeEntriesOpenTheirScreens() throws Exception {
        TestServer.logOut(context());
        MainActivity main = Views.openMain();

        Views.click(shownBanner(main.findViewById(R.id.banner_main_alpha)));
        // A banner click starts WebViewActivity with the article's full URL.
        assertEquals("https://app.example/appserv/trade/articleDetail2?id=A201", Views.started(main, WebViewActivity.class).getStringExtra("url"));

        Views.click(main, R.id.notice_view);
        // The notice entry opens the notice list with type "4".
        assertEquals("4", Views.started(main, NoticeListActivity.class).getStringExtra("type"));

        Views.click(Views.row(main, "竞价专区"));
        Views.started(main, JjzqManagerActivity.class);
        Views.click(Views.row(main, "商城"));
        Views.started(main, SczqActivity.class);
        Views.click(Views.row(main, "仓储物流"));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        // The warehousing entry only shows a toast; getNextStartedActivity returning null shows
        // that nothing was started.
        assertNull(shadowOf(main).getNextStartedActivity());
        // 交易大厅 needs a login
        Views.click(Views.row(main, "交易大厅"));
        Views.started(main, LoginActivity.class);

        Views.click(Views.row(main, "螺纹钢HRB400 Φ12*9m"));
        // A goods row passes its data map under "DATA", where billno identifies the item.
        Map<?, ?> goods = (Map<?, ?>) Views.started(main, DetailManagerActivity.class).getSerializableExtra("DATA");
        assertEquals("B9001", goods.get("billno"));
    }

    @Test
    public void loggedInTheTradingHallEntryFollowsThePermission() throws Exception {
        TestServer.logIn(context());
        MainActivity main = Views.openMain();
        // Waits both for the permission request and for the entry to be on screen, so the click
        // reaches a row that exists.
        TestServer.idleUntil(() -> TestServer.requested("user/getResource")
                && Views.text(main, "交易大厅") != null);
        Views.click(Views.row(main, "交易大厅"));
        Views.started(main, JydtActivity.class);
    }

    @Test
    public void loggedInStartBuildsTheBannerWhenThePermissionsAnswerFirst() throws Exception {
        TestServer.logIn(context());
        PublishSubject<Object> release = PublishSubject.create();
        // The trade/index reply is held back until release completes.
        TestServer.hold("trade/index", release);
        MainActivity main = Views.open(MainActivity.class);
        TestServer.idleUntil(() -> TestServer.requested("user/getResource"));
        // Completing only after getResource has been requested makes the permissions answer first.
        release.onComplete();
        TestServer.idleUntil(() -> Views.row(main, "螺纹钢HRB400 Φ12*9m") != null);
        // Idles a little longer so the banner is built before its items are counted.
        Views.idleFor(1);
        assertEquals(2, ((BGABanner) main.findViewById(R.id.banner_main_alpha)).getItemCount());
    }

    @Test
    public void noticeListShowsTheAnnouncementsAndOpensOne() throws Exception {
        TestServer.logOut(context());
        MainActivity main = Views.openMain();
        Views.tap(main, "更多");
        Activity notices = Views.openStarted(main, NoticeListActivity.class);
        Views.waitFor(notices, "铁矿石进口量同比增长5%");
        // The notice list's title is set on the list screen itself.
        assertEquals("项目公告", Views.textOf(notices, R.id.title_text));

        Views.click(Views.row(notices, "钢材市场周报：库存连续三周下降"));
        assertEquals(MbsConstans.SERVER_URL + "trade/articleDetail2?id=A201",
                Views.started(notices, WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void scanOpensTheScannerWhichHandlesTheGivenCode() throws Exception {
        // Granting camera and storage permissions up front lets the scan entry start the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestServer.logOut(context());
        MainActivity main = Views.openMain();
        Views.click(main, R.id.right_img);
        // the permission check runs in the background
        TestScanActivity scan = Views.openStarted(main, TestScanActivity.class);
        Views.click(scan, R.id.scan_sure_but);
        // Confirming with no code gives a toast and stays on the scanner.
        assertEquals("未识别到二维码内容", ShadowToast.getTextOfLatestToast());

        Views.type(scan, R.id.scan_code_et, "HT20240318001");
        Views.click(scan, R.id.scan_sure_but);
        // A plain code is shown as result text; a link, by contrast, opens WebViewActivity with
        // that URL.
        assertEquals("扫描结果：HT20240318001", Views.textOf(scan, R.id.scan_result_tv));

        String link = "https://app.example/appserv/trade/articleDetail2?id=A201";
        Views.type(scan, R.id.scan_code_et, link);
        Views.click(scan, R.id.scan_sure_but);
        assertEquals(link, Views.started(scan, WebViewActivity.class).getStringExtra("url"));
    }

    /** The banner page on screen: the page of the banner's pager that sits where it is scrolled to. */
    private static View shownBanner(ViewGroup banner) {
        // Looks for the ViewPager among the banner's children; inside it, the page whose left edge
        // equals the pager's scroll offset is the one on screen, so with 400-wide pages and
        // scrollX 800 the page whose left is 800 is returned.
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
        // Fails the test when no child pager has a page at the scroll offset.
        throw new AssertionError("no banner page on screen");
    }
}
