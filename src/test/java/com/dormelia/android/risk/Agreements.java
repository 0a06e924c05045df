package com.dormelia.android.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.WebViewActivity;

import java.net.HttpURLConnection;
import java.net.URL;

/** The agreement under a review's buttons: its link opens the page, which the server serves. */
final class Agreements {
    private Agreements() {
    }

    /** Taps 《title》 in the shown text 我已阅读并同意《title》 and checks the page it opens is served. */
    static void openServedPage(Activity screen, String title) throws Exception {
        TextView tip = Views.text(screen, "我已阅读并同意《" + title + "》");
        assertNotNull(tip);
        ClickableSpan[] links = ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(tip);
        Intent page = Views.started(screen, WebViewActivity.class);
        assertEquals(title, page.getStringExtra("title"));
        HttpURLConnection http = (HttpURLConnection) new URL(page.getStringExtra("url")).openConnection();
        assertEquals(200, http.getResponseCode());
        assertTrue(http.getContentType().startsWith("text/html"));
        http.disconnect();
    }
}
