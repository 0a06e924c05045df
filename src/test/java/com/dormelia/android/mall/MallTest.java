package com.dormelia.android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Job 12: the mall (search, filters, goods list), a mall goods detail and a shop's goods. */
@Config(qualifiers = "w400dp-h3000dp")
public class MallTest extends AppTest {

    @Test
    public void mallSearchesFiltersAndOpensAGoodsDetail() throws Exception {
        SczqActivity mall = Views.open(SczqActivity.class);
        Views.waitFor(mall, "电解铜1#");
        assertNotNull(Views.text(mall, "东方金属材料有限公司"));
        assertTrue(TestServer.requested("plt_area/list_level") && TestServer.requested("appkinds/list_one"));

        TestServer.clear();
        EditText search = mall.findViewById(R.id.search_edit);
        search.setText("铜");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.idleUntil(() -> TestServer.requested("mall/index"));

        Views.click(mall, R.id.btn_filter);
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Views.click(Views.text(panel, "华北区域"));
        Views.click(Views.text(panel, "钢材"));
        TestServer.idleUntil(() -> TestServer.requested("plt_area/list_level") && TestServer.requested("appkinds/list_two"));
        TestServer.clear();
        Views.click(panel.findViewById(R.id.sure_but));
        TestServer.idleUntil(() -> TestServer.requested("mall/index"));

        Views.click(Views.row(mall, "螺纹钢HRB400"));
        Intent detail = Views.started(mall, ScGoodsDetailActivity.class);
        assertEquals("M101", ((Map<?, ?>) detail.getSerializableExtra("DATA")).get("id"));
    }

    @Test
    public void goodsDetailShowsTheGoodsAndLeadsToTheShop() throws Exception {
        HashMap<String, Object> row = new HashMap<>();
        row.put("id", "M101");
        ScGoodsDetailActivity detail = Views.open(ScGoodsDetailActivity.class,
                new Intent(context(), ScGoodsDetailActivity.class).putExtra("DATA", (Serializable) row));
        Views.waitFor(detail, "螺纹钢HRB400 螺纹钢 GB/T 1499.2-2018");
        assertTrue(TestServer.requested("mall/detail"));
        assertNotNull(Views.text(detail, "唐山标准仓"));
        assertNotNull(Views.text(detail, "唐山钢铁集团"));
        assertNotNull(Views.text(detail, "热轧卷板Q235B3.0*1500"));

        Views.click(detail, R.id.dp_bom_lay);
        Intent shop = Views.started(detail, DpGoodsListActivity.class);
        assertEquals("U2001", shop.getStringExtra("pubUserId"));
    }

    @Test
    public void shopListsItsGoodsUnderItsName() throws Exception {
        DpGoodsListActivity shop = Views.open(DpGoodsListActivity.class,
                new Intent(context(), DpGoodsListActivity.class).putExtra("pubUserId", "U2001"));
        Views.waitFor(shop, "电解铜1#");
        assertEquals("华钢贸易有限公司", Views.textOf(shop, R.id.title_text));
        assertNotNull(Views.text(Views.row(shop, "电解铜1#"), "企业自有仓"));

        Views.click(Views.row(shop, "螺纹钢HRB400"));
        Views.started(shop, ScGoodsDetailActivity.class);
    }
}
