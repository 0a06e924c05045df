/*
 * Drives the mall through search, the filter popup and one goods detail, then into the seller's
 * shop list, checking both what is shown and which server paths were requested. The helpers mall()
 * and goods() are static and package-visible so OrderTest can reach the same goods detail. goods()
 * must get the SczqActivity that mall() returned, after its wait and layout, because it clicks a
 * row in that list.
 */
package com.dormelia.android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.DpGoodsListActivity;
import com.dormelia.android.ui.activity.ScGoodsDetailActivity;
import com.dormelia.android.ui.activity.SczqActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The mall (search, filters, goods list), a mall goods detail and a shop's goods. */
@Config(qualifiers = "w400dp-h3000dp")
public class MallTest extends AppTest {

    /** Home › 商城, waiting for its goods. */
    static SczqActivity mall() throws Exception {
        // Returns only once 电解铜1#, a row of the goods list, is on screen; the layout step comes
        // after that wait so the loaded rows are laid out before goods() looks for a row and
        // clicks it.
        SczqActivity mall = Views.fromTab(R.id.btn_container_index, "商城", SczqActivity.class);
        Views.waitFor(mall, "电解铜1#");
        Views.layout(mall);
        return mall;
    }

    /** From the mall, the goods detail of 螺纹钢HRB400. */
    static ScGoodsDetailActivity goods(SczqActivity mall) throws Exception {
        Views.click(Views.row(mall, "螺纹钢HRB400"));
        ScGoodsDetailActivity detail = Views.openStarted(mall, ScGoodsDetailActivity.class);
        // 唐山标准仓 is the warehouse the detail lists, so waiting for it means the detail's reply has
        // been drawn and not just the empty screen.
        Views.waitFor(detail, "唐山标准仓");
        return detail;
    }

    @Test
    public void mallSearchesFiltersAndLeadsToAGoodsAndItsShop() throws Exception {
        SczqActivity mall = mall();
        assertNotNull(Views.text(mall, "东方金属材料有限公司"));
        // Both are requested by the first load itself, before any filter is opened.
        assertTrue(TestServer.requested("plt_area/list_level") && TestServer.requested("appkinds/list_one"));

        // Clearing first means the mall/index wait below can only be met by the search, not by the
        // opening load.
        TestServer.clear();
        // The search is sent by firing the keyboard's search action on the field after the text is
        // typed.
        Views.type(mall, R.id.search_edit, "铜");
        ((EditText) mall.findViewById(R.id.search_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.idleUntil(() -> TestServer.requested("mall/index"));

        Views.click(mall, R.id.btn_filter);
        // The filter is a popup window, not a view of the activity, so its content is taken from
        // the latest popup Robolectric recorded.
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Views.tap(panel, "华北区域");
        Views.tap(panel, "钢材");
        // Picking an area and a kind fetches their next levels, plt_area/list_level again and
        // appkinds/list_two, before anything is confirmed.
        TestServer.idleUntil(() -> TestServer.requested("plt_area/list_level") && TestServer.requested("appkinds/list_two"));
        // Cleared again so the mall/index below is counted from sure_but alone.
        TestServer.clear();
        Views.click(panel.findViewById(R.id.sure_but));
        TestServer.idleUntil(() -> TestServer.requested("mall/index"));

        ScGoodsDetailActivity detail = goods(mall);
        assertTrue(TestServer.requested("mall/detail"));
        String shown = Views.screenText(detail);
        // The expected strings join label and value with newlines, so each contains() checks an
        // adjacent pair in screen order.
        assertTrue(shown, shown.contains("螺纹钢HRB400 螺纹钢 GB/T 1499.2-2018\n现金\n"));
        assertTrue(shown, shown.contains("选择仓库\n唐山标准仓\n"));
        assertTrue(shown, shown.contains("商品名称\n螺纹钢HRB400\n类别\n螺纹钢\n规格型号\nΦ12*9m\n"));
        assertTrue(shown, shown.contains("生产厂家\n唐山钢铁集团\n产地\n唐山市\n"));
        assertTrue(shown, shown.contains("为你推荐\n"));
        assertNotNull(Views.text(detail, "热轧卷板Q235B3.0*1500"));

        // 店铺 on the detail opens the seller's goods list, titled with the seller's name; its rows
        // name the warehouse, here 企业自有仓 for 电解铜1#.
        Views.tap(detail, "店铺");
        DpGoodsListActivity shop = Views.openStarted(detail, DpGoodsListActivity.class);
        Views.waitFor(shop, "电解铜1#");
        assertEquals("华钢贸易有限公司", Views.textOf(shop, R.id.title_text));
        assertNotNull(Views.text(Views.row(shop, "电解铜1#"), "企业自有仓"));
        // A goods row in the shop list leads back to a goods detail.
        Views.click(Views.row(shop, "螺纹钢HRB400"));
        Views.started(shop, ScGoodsDetailActivity.class);
    }
}
