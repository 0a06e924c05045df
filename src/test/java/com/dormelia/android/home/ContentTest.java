package com.dormelia.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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

/** Job 10: industry news, market quotes, policies and regulations, each article in WebViewActivity. */
@Config(qualifiers = "w400dp-h1600dp")
public class ContentTest extends AppTest {

    @Test
    public void homeEntriesOpenTheArticleListsByType() throws Exception {
        TestServer.logOut(context());
        MainActivity main = Views.openMain();
        Views.click(main, R.id.hyzx_lay);
        assertEquals("2", Views.started(main, NewsInfoListActivity.class).getStringExtra("type"));
        Views.click(main, R.id.schq_lay);
        assertEquals("3", Views.started(main, NewsInfoListActivity.class).getStringExtra("type"));
        Views.click(main, R.id.zcfg_lay);
        Views.started(main, ZcfgKindManagerActivity.class);
    }

    @Test
    public void newsListShowsArticlesAndOpensOneInTheWebView() throws Exception {
        Activity news = Views.open(NewsInfoListActivity.class,
                new Intent(context(), NewsInfoListActivity.class).putExtra("type", "3"));
        Views.waitFor(news, "2024-03-15 14:00:00");
        assertEquals("市场行情", Views.textOf(news, R.id.title_text));

        Views.click(Views.row(news, "铁矿石进口量同比增长5%"));
        Intent article = Views.started(news, WebViewActivity.class);
        assertEquals(MbsConstans.SERVER_URL + "trade/articleDetail2?id=A202", article.getStringExtra("url"));
        assertEquals("news", article.getStringExtra("type"));
    }

    @Test
    public void policiesShowThreeKindTabsEachWithItsList() throws Exception {
        ZcfgKindManagerActivity zcfg = Views.open(ZcfgKindManagerActivity.class);
        Views.waitFor(zcfg, "钢材市场周报：库存连续三周下降");
        assertEquals("政策法规", Views.textOf(zcfg, R.id.title_text));
        assertTrue(zcfg.findViewById(R.id.rb_but1).isSelected());

        Views.click(zcfg, R.id.lay3);
        assertEquals(2, ((ViewPager) zcfg.findViewById(R.id.book_manager_page)).getCurrentItem());
        assertTrue(zcfg.findViewById(R.id.rb_but3).isSelected());
        Views.waitFor(zcfg, "铁矿石进口量同比增长5%");
        Views.click(Views.row(zcfg, "铁矿石进口量同比增长5%"));
        assertEquals(MbsConstans.SERVER_URL + "trade/articleDetail2?id=A202",
                Views.started(zcfg, WebViewActivity.class).getStringExtra("url"));
    }
}
