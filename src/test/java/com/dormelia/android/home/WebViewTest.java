/*
 * Follows the 《隐私政策》 link in the first-start agreement dialog and checks the WebViewActivity it
 * starts. It checks the loaded URL and that the title keeps the given text even when the page
 * reports its own. It also checks that back first goes back inside the page and only finishes the
 * activity when there is no page to return to. The WebView is the first child of rl_web_container,
 * and its Robolectric shadow is used to read the URL, reach the chrome client and set canGoBack.
 */
package com.dormelia.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.SplashActivity;
import com.dormelia.android.ui.activity.WebViewActivity;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** WebViewActivity as the first start's agreement opens it: the page under the given title; back leaves the page first. */
public class WebViewTest extends AppTest {

    @Test
    public void agreementOpensUnderItsTitleAndBackLeavesThePageFirst() throws Exception {
        SplashActivity splash = Views.open(SplashActivity.class);
        TextView message = Views.dialog(R.id.tv_message1).findViewById(R.id.tv_message1);
        Views.tapLink(message, "《隐私政策》");

        WebViewActivity web = Views.openStarted(splash, WebViewActivity.class);
        ShadowWebView page = shadowOf((WebView) ((ViewGroup) web.findViewById(R.id.rl_web_container)).getChildAt(0));
        assertEquals(MbsConstans.XIEYI_URL + "cnt/protocols/privacy_prtcl.html", page.getLastLoadedUrl());
        assertEquals("隐私政策", Views.textOf(web, R.id.title_text));
        // A title reported by the page must not replace the title the screen was opened with.
        page.getWebChromeClient().onReceivedTitle(null, "privacy_prtcl");
        assertEquals("隐私政策", Views.textOf(web, R.id.title_text));

        // With page history available, back keeps the activity open. Without history, the same
        // click finishes it.
        page.setCanGoBack(true);
        Views.click(web, R.id.left_back_lay);
        assertFalse(web.isFinishing());
        page.setCanGoBack(false);
        Views.click(web, R.id.left_back_lay);
        assertTrue(web.isFinishing());
    }
}
