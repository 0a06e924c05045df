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
import com.dormelia.android.db.SearchData;
import com.dormelia.android.ui.activity.DetailManagerActivity;
import com.dormelia.android.ui.activity.RuleListActivity;
import com.dormelia.android.ui.activity.SearchActivity;
import com.dormelia.android.ui.fragment.IndexFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Map;

/** L3: the old home with its category rows, the goods search with its history, the paged goods list. */
@Config(qualifiers = "w400dp-h2400dp")
public class LegacyHomeTest extends AppTest {

    @Test
    public void oldHomeShowsCategoryRowsAndOpensTheSearchForOne() throws Exception {
        AppCompatActivity host = LegacyOrderTest.host(new IndexFragment());
        TestServer.idleUntil(() -> Views.text(host, "板材") != null);
        assertNotNull(Views.text(host, "热轧卷板Q235B 3.0*1500"));

        ((View) Views.text(host, "建筑钢材").getParent()).findViewById(R.id.tuijian_more_tv).performClick();
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("C01", search.getStringExtra("categoryno"));
    }

    @Test
    public void searchListsGoodsKeepsTheKeywordInHistoryAndOpensAGoods() throws Exception {
        Intent intent = new Intent(context(), SearchActivity.class).putExtra("categoryno", "C01");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Views.text(search, "盘螺HRB400E Φ8") != null);

        TestServer.get().clear();
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText("螺纹钢");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.idleUntil(() -> TestServer.requested("good/list"));
        boolean kept = false;
        for (Map<String, Object> his : SearchData.getInstance().selectDB()) {
            kept |= "螺纹钢".equals(his.get("value"));
        }
        assertTrue(kept);

        // the filter offers the classes of the category it was opened for, and the brands' logos
        search.findViewById(R.id.btn_filter).performClick();
        idle();
        View filter = shadowOf(search.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(Views.text(filter, "HRB400E"));
        assertEquals(2, ((RecyclerView) filter.findViewById(R.id.pinpai_recycleview)).getAdapter().getItemCount());
        TestServer.get().clear();
        filter.findViewById(R.id.sure_but).performClick();
        TestServer.idleUntil(() -> TestServer.requested("good/list"));

        Views.row(search, "盘螺HRB400E Φ8").performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(DetailManagerActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("B9002", ((Map<?, ?>) detail.getSerializableExtra("DATA")).get("billno"));
    }

    @Test
    public void goodsListLoadsItsPageAndOpensAGoods() throws Exception {
        RuleListActivity list = Robolectric.buildActivity(RuleListActivity.class).setup().get();
        TestServer.idleUntil(() -> Views.text(list, "热轧卷板Q235B 3.0*1500") != null);
        assertNotNull(Views.text(list, "市场价：¥3,920.00"));
        Views.row(list, "热轧卷板Q235B 3.0*1500").performClick();
        assertEquals(DetailManagerActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
