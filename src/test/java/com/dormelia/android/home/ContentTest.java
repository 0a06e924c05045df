/*
 * Opens the home screen logged out and follows its content entries: the news list, started from
 * two entries, an article page in WebViewActivity, and the policy screen with three kind tabs.
 * Articles load from SERVER_URL plus the article path and id; when no title is passed, the article
 * screen takes its title from the page's own title callback.
 */
package com.dormelia.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.NewsInfoListActivity;
import com.dormelia.android.ui.activity.WebViewActivity;
import com.dormelia.android.ui.activity.ZcfgKindManagerActivity;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** Industry news, market quotes, policies and regulations, each article in WebViewActivity. */
@Config(qualifiers = "w400dp-h1600dp")
public class ContentTest extends AppTest {

    private MainActivity home() throws Exception {
        // Each test logs out first, so it starts from the home screen as seen without a login.
        TestServer.logOut(context());
        return Views.openMain();
    }

    @Test
    public void newsListShowsArticlesAndOpensOneUnderItsOwnTitle() throws Exception {
        MainActivity main = home();
        Views.tap(main, "行业资讯");
        // The industry-news entry passes type "2"; only its intent is checked, while the market
        // entry's screen is actually opened.
        assertEquals("2", Views.started(main, NewsInfoListActivity.class).getStringExtra("type"));
        Views.tap(main, "市场行情");
        Activity news = Views.openStarted(main, NewsInfoListActivity.class);
        Views.waitFor(news, "2024-03-15 14:00:00");
        assertEquals("市场行情", Views.textOf(news, R.id.title_text));

        Views.click(Views.row(news, "铁矿石进口量同比增长5%"));
        WebViewActivity article = Views.openStarted(news, WebViewActivity.class);
        // The WebView is the first child of rl_web_container; its shadow records the last loaded
        // URL and holds the chrome client.
        ShadowWebView page = shadowOf((WebView) ((ViewGroup) article.findViewById(R.id.rl_web_container)).getChildAt(0));
        assertEquals(MbsConstans.SERVER_URL + "trade/articleDetail2?id=A202", page.getLastLoadedUrl());
        // no title given: the page's own
        page.getWebChromeClient().onReceivedTitle(null, "铁矿石进口量同比增长5%");
        assertEquals("铁矿石进口量同比增长5%", Views.textOf(article, R.id.title_text));
    }

    @Test
    public void policiesShowThreeKindTabsEachWithItsList() throws Exception {
        MainActivity main = home();
        Views.tap(main, "政策法规");
        ZcfgKindManagerActivity zcfg = Views.openStarted(main, ZcfgKindManagerActivity.class);
        Views.waitFor(zcfg, "钢材市场周报：库存连续三周下降");
        assertEquals("政策法规", Views.textOf(zcfg, R.id.title_text));
        // The first kind tab is selected when the screen opens.
        assertTrue(zcfg.findViewById(R.id.rb_but1).isSelected());

        Views.tap(zcfg, "风控法规");
        // The third tab is pager index 2; its list loads on its own, so the test waits for its
        // row.
        assertEquals(2, ((ViewPager) zcfg.findViewById(R.id.book_manager_page)).getCurrentItem());
        assertTrue(zcfg.findViewById(R.id.rb_but3).isSelected());
        Views.waitFor(zcfg, "铁矿石进口量同比增长5%");
        Views.click(Views.row(zcfg, "铁矿石进口量同比增长5%"));
        // Policy articles use the same URL form and pass it in the "url" extra.
        assertEquals(MbsConstans.SERVER_URL + "trade/articleDetail2?id=A202",
                Views.started(zcfg, WebViewActivity.class).getStringExtra("url"));
    }
}
