package com.dormelia.android.risk;

import android.view.View;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.FaPiaoManagerActivity;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.PartnersManagerActivity;
import com.dormelia.android.ui.activity.RzfyshListActivity;
import com.dormelia.android.ui.activity.RzshListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Jobs 40-42 start from the Business tab's tiles. */
@Config(qualifiers = "h2400dp")
public class EntryTest extends AppTest {

    @Test
    public void businessTilesOpenTheReviewInvoiceAndPartnerScreens() throws Exception {
        TestServer.logIn(context());
        MainActivity main = Views.openMain();
        Views.click(main, R.id.btn_container_return);
        Views.waitFor(main, "发票管理");

        String[] tiles = {"认证审核", "入驻审核", "合作伙伴", "发票管理"};
        Class<?>[] screens = {RzfyshListActivity.class, RzshListActivity.class, PartnersManagerActivity.class,
                FaPiaoManagerActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            View tile = Views.text(main, tiles[i]);
            while (tile.getId() != R.id.content_lay) {
                tile = (View) tile.getParent();
            }
            Views.click(tile);
            Views.started(main, screens[i]);
        }
    }
}
