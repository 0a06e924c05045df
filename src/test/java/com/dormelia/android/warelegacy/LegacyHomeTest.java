/*
 * Checks the old home fragment, the goods search screen and the goods list against the test
 * server's canned replies, on a 400 by 2400 dp screen. Each test waits for text from a reply
 * before asserting anything. Navigation is checked through the intent a tap starts, reading its
 * extras, rather than by running the next screen.
 */
package com.dormelia.android.warelegacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.db.SearchData;
import com.dormelia.android.ui.activity.DetailManagerActivity;
import com.dormelia.android.ui.activity.RuleListActivity;
import com.dormelia.android.ui.activity.SearchActivity;
import com.dormelia.android.ui.fragment.IndexFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Map;

/** The old home with its category rows, the goods search with its history, the paged goods list. */
@Config(qualifiers = "w400dp-h2400dp")
public class LegacyHomeTest extends AppTest {

    @Test
    public void oldHomeShowsCategoryRowsAndOpensTheSearchForOne() throws Exception {
        AppCompatActivity host = Views.host(new IndexFragment());
        Views.waitFor(host, "板材");
        assertNotNull(Views.text(host, "热轧卷板Q235B 3.0*1500"));

        // The "more" tap is scoped to the parent of the category title, so it hits that category's
        // row and not another one. The started search must carry that category's number.
        Views.tap((View) Views.text(host, "建筑钢材").getParent(), "更多");
        Intent search = Views.started(host, SearchActivity.class);
        assertEquals("C01", search.getStringExtra("categoryno"));
    }

    @Test
    public void searchListsGoodsKeepsTheKeywordInHistoryAndOpensAGoods() throws Exception {
        Intent intent = new Intent(context(), SearchActivity.class).putExtra("categoryno", "C01");
        SearchActivity search = Views.open(SearchActivity.class, intent);
        Views.waitFor(search, "盘螺HRB400E Φ8");

        // Clearing the request log first means the later requested check passes only for a query
        // sent after the keyword search.
        TestServer.clear();
        Views.type(search, R.id.search_edit, "螺纹钢");
        ((EditText) search.findViewById(R.id.search_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.idleUntil(() -> TestServer.requested("good/list"));
        boolean kept = false;
        // The keyword must now be in the search history table. Because of |=, the loop scans every
        // row and becomes true if any entry's value matches.
        for (Map<String, Object> his : SearchData.getInstance().selectDB()) {
            kept |= "螺纹钢".equals(his.get("value"));
        }
        assertTrue(kept);

        // the filter offers the classes of the category it was opened for, and the brands' logos
        Views.tap(search, "筛选");
        // The filter is a popup window, so its views are found through the application's latest
        // popup rather than the activity's own views.
        View filter = shadowOf(search.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(Views.text(filter, "HRB400E"));
        assertEquals(2, ((RecyclerView) filter.findViewById(R.id.pinpai_recycleview)).getAdapter().getItemCount());
        // The log is cleared again, so confirming the filter has to send its own goods list query.
        TestServer.clear();
        Views.click(filter.findViewById(R.id.sure_but));
        TestServer.idleUntil(() -> TestServer.requested("good/list"));

        Views.click(Views.row(search, "盘螺HRB400E Φ8"));
        Intent detail = Views.started(search, DetailManagerActivity.class);
        // The detail screen receives the tapped row as a map, and its billno identifies which
        // goods row was opened.
        assertEquals("B9002", ((Map<?, ?>) detail.getSerializableExtra("DATA")).get("billno"));
    }

    @Test
    public void goodsListLoadsItsPageAndOpensAGoods() throws Exception {
        RuleListActivity list = Views.open(RuleListActivity.class);
        Views.waitFor(list, "热轧卷板Q235B 3.0*1500");
        // The price is checked with its currency sign, thousands separator and two decimals, which
        // pins the list's price format.
        assertNotNull(Views.text(list, "市场价：¥3,920.00"));
        Views.click(Views.row(list, "热轧卷板Q235B 3.0*1500"));
        Views.started(list, DetailManagerActivity.class);
    }
}
