package com.dormelia.android.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.WebViewActivity;

/** The agreement under a review's buttons: its link opens the page, which the server serves. */
final class Agreements {
    private Agreements() {
    }

    /** Taps 《title》 in the shown text 我已阅读并同意《title》 and checks the page it opens is served. */
    static void openServedPage(Activity screen, String title) throws Exception {
        Views.tapLink(Views.text(screen, "我已阅读并同意《" + title + "》"), "《" + title + "》");
        Intent page = Views.started(screen, WebViewActivity.class);
        assertEquals(title, page.getStringExtra("title"));
        assertTrue(Views.served(page.getStringExtra("url"), null).contains("</html>"));
    }
}
