/*
 * Opens each of the four auction list tiles from the Business tab and checks the request path and
 * texts its rows show. The open method logs in, opens the tile's screen, idles until a row with
 * the given state text appears, and asserts that the list path was requested. The test then checks
 * a second text, such as a price or another state, on the returned screen.
 */
package com.dormelia.android.salesbid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.JjcjListActivity;
import com.dormelia.android.ui.activity.JjfbListActivity;
import com.dormelia.android.ui.activity.JmcjListActivity;
import com.dormelia.android.ui.activity.JmfbListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** My auction publications and bids, both ways, from their Business tiles, with their bidding states. */
@Config(qualifiers = "w360dp-h2400dp")
public class MyAuctionsTest extends AppTest {

    /**
     * Waiting on a state text rather than a fixed row lets one helper serve all four lists. The
     * helper logs in again on every call.
     */
    private Activity open(String tile, Class<? extends Activity> screen, String path, String state) throws Exception {
        TestServer.logIn(context());
        Activity list = Views.fromTab(R.id.btn_container_return, tile, screen);
        TestServer.idleUntil(() -> Views.row(list, state) != null);
        assertTrue(TestServer.requested(path));
        return list;
    }

    @Test
    public void publicationsAndBids() throws Exception {
        assertNotNull(Views.text(open("竞买发布", JjfbListActivity.class, "bidding/biddingflow-ui", "竞价中"), "预告中"));
        assertNotNull(Views.text(open("竞买出价", JjcjListActivity.class, "bidding/buy/priceflow-ui", "成交"), "未成交"));
        Activity jmfb = open("竞卖发布", JmfbListActivity.class, "bidding/underbidflow-ui", "竞价中");
        assertNotNull(Views.text(jmfb, "¥1,215,000.00"));
        assertNotNull(Views.text(jmfb, "未成交"));
        assertNotNull(Views.text(open("竞卖出价", JmcjListActivity.class, "bidding/sell/priceflow-ui", "竞价中"), "¥690,000.00"));
    }
}
