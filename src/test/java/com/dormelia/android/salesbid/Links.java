package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Links a user follows on the sales and bidding screens: a tap on a link in a text, the page behind a link. */
final class Links {
    private Links() {
    }

    /** Taps the link (a ClickableSpan) that reads this in a shown text, as a finger on it would. */
    static void tap(TextView view, String link) {
        assertTrue("not shown: " + view, view.isShown());
        Spanned text = (Spanned) view.getText();
        int start = text.toString().indexOf(link);
        assertTrue("no link " + link + " in " + text, start >= 0);
        ClickableSpan[] spans = text.getSpans(start, start + link.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page at this address, as a web view loads it (posting the form when there is one). */
    static String page(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(url, 200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
