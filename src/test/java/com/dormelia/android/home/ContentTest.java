package com.dormelia.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.StartApp;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.NewsInfoListActivity;
import com.dormelia.android.ui.activity.WebViewActivity;
import com.dormelia.android.ui.activity.ZcfgKindManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Job 10: industry news, market quotes, policies and regulations, each article in WebViewActivity. */
@Config(qualifiers = "w400dp-h1600dp")
public class ContentTest extends AppTest {

    @Test
    public void homeEntriesOpenTheArticleListsByType() throws Exception {
        TestServer.logOut(context());
        MainActivity main = StartApp.openMain(new Intent(context(), MainActivity.class));
        main.findViewById(R.id.hyzx_lay).performClick();
        assertEquals("2", HomeTest.next(main, NewsInfoListActivity.class).getStringExtra("type"));
        main.findViewById(R.id.schq_lay).performClick();
        assertEquals("3", HomeTest.next(main, NewsInfoListActivity.class).getStringExtra("type"));
        main.findViewById(R.id.zcfg_lay).performClick();
        HomeTest.next(main, ZcfgKindManagerActivity.class);
    }

    @Test
    public void newsListShowsArticlesAndOpensOneInTheWebView() throws Exception {
        Activity news = Robolectric.buildActivity(NewsInfoListActivity.class,
                new Intent(context(), NewsInfoListActivity.class).putExtra("type", "3")).setup().get();
        TestServer.idleUntil(() -> StartApp.findText(news.getWindow().getDecorView(), "2024-03-15 14:00:00") != null);
        assertEquals("市场行情", ((TextView) news.findViewById(R.id.title_text)).getText().toString());

        StartApp.rowWithText(news.getWindow().getDecorView(), "铁矿石进口量同比增长5%").performClick();
        Intent article = HomeTest.next(news, WebViewActivity.class);
        assertEquals("https://app.example/appserv/trade/articleDetail2?id=A202", article.getStringExtra("url"));
        assertEquals("news", article.getStringExtra("type"));
    }

    @Test
    public void policiesShowThreeKindTabsEachWithItsList() throws Exception {
        ZcfgKindManagerActivity zcfg = Robolectric.buildActivity(ZcfgKindManagerActivity.class).setup().get();
        TestServer.idleUntil(() -> StartApp.findText(zcfg.getWindow().getDecorView(), "钢材市场周报：库存连续三周下降") != null);
        assertEquals("政策法规", ((TextView) zcfg.findViewById(R.id.title_text)).getText().toString());
        assertTrue(zcfg.findViewById(R.id.rb_but1).isSelected());

        zcfg.findViewById(R.id.lay3).performClick();
        idle();
        assertEquals(2, ((ViewPager) zcfg.findViewById(R.id.book_manager_page)).getCurrentItem());
        assertTrue(zcfg.findViewById(R.id.rb_but3).isSelected());
        TestServer.idleUntil(() -> StartApp.findText(zcfg.getWindow().getDecorView(), "铁矿石进口量同比增长5%") != null);
        StartApp.rowWithText(zcfg.getWindow().getDecorView(), "铁矿石进口量同比增长5%").performClick();
        assertEquals("https://app.example/appserv/trade/articleDetail2?id=A202",
                HomeTest.next(zcfg, WebViewActivity.class).getStringExtra("url"));
    }
}
