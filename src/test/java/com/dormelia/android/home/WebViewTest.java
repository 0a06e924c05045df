package com.dormelia.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** WebViewActivity as its callers open it: url and title, or a page that names itself. */
public class WebViewTest extends AppTest {

    @Test
    public void opensTheUrlUnderTheGivenTitleAndBackLeavesThePageFirst() {
        WebViewActivity web = open(new Intent(context(), WebViewActivity.class)
                .putExtra("url", "https://agreements.example/cnt/protocols/usage_prtcl.html").putExtra("title", "用户协议"));
        ShadowWebView page = page(web);
        assertEquals("https://agreements.example/cnt/protocols/usage_prtcl.html", page.getLastLoadedUrl());
        assertEquals("用户协议", title(web));
        page.getWebChromeClient().onReceivedTitle(null, "usage_prtcl");
        assertEquals("用户协议", title(web));

        page.setCanGoBack(true);
        Views.click(web, R.id.left_back_lay);
        assertFalse(web.isFinishing());
        page.setCanGoBack(false);
        Views.click(web, R.id.left_back_lay);
        assertTrue(web.isFinishing());
    }

    @Test
    public void withoutATitleThePageTitleIsShown() {
        WebViewActivity web = open(new Intent(context(), WebViewActivity.class).putExtra("url", "https://app.example/activity/spring"));
        page(web).getWebChromeClient().onReceivedTitle(null, "春季采购节");
        assertEquals("春季采购节", title(web));
    }

    private static WebViewActivity open(Intent intent) {
        return Views.open(WebViewActivity.class, intent);
    }

    private static ShadowWebView page(WebViewActivity web) {
        return shadowOf((WebView) ((ViewGroup) web.findViewById(R.id.rl_web_container)).getChildAt(0));
    }

    private static String title(WebViewActivity web) {
        return Views.textOf(web, R.id.title_text);
    }
}
