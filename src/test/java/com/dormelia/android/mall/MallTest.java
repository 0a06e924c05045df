package com.dormelia.android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.DpGoodsListActivity;
import com.dormelia.android.ui.activity.ScGoodsDetailActivity;
import com.dormelia.android.ui.activity.SczqActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Job 12: the mall (search, filters, goods list), a mall goods detail and a shop's goods. */
@Config(qualifiers = "w400dp-h3000dp")
public class MallTest extends AppTest {

    private <T extends Activity> T open(Class<T> cls, Intent intent, String shown) throws Exception {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        TestServer.idleUntil(() -> Views.text(activity, shown) != null);
        return activity;
    }

    private void click(Activity activity, View view) {
        view.performClick();
        Views.text(activity, "");
    }

    @Test
    public void mallSearchesFiltersAndOpensAGoodsDetail() throws Exception {
        SczqActivity mall = open(SczqActivity.class, new Intent(context(), SczqActivity.class), "电解铜1#");
        assertNotNull(Views.text(mall, "东方金属材料有限公司"));
        TestServer.idleUntil(() -> TestServer.requested("plt_area/list_level") && TestServer.requested("appkinds/list_one"));

        TestServer.get().clear();
        EditText search = mall.findViewById(R.id.search_edit);
        search.setText("铜");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.idleUntil(() -> TestServer.requested("mall/index"));

        click(mall, mall.findViewById(R.id.btn_filter));
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View panel = filter.getContentView();
        Views.text(mall, "");
        Views.text(panel, "华北区域").performClick();
        Views.text(panel, "钢材").performClick();
        TestServer.idleUntil(() -> TestServer.requested("plt_area/list_level") && TestServer.requested("appkinds/list_two"));
        TestServer.get().clear();
        panel.findViewById(R.id.sure_but).performClick();
        TestServer.idleUntil(() -> TestServer.requested("mall/index"));

        Views.row(mall, "螺纹钢HRB400").performClick();
        Intent detail = shadowOf(mall).getNextStartedActivity();
        assertEquals(ScGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("M101", ((Map<?, ?>) detail.getSerializableExtra("DATA")).get("id"));
    }

    @Test
    public void goodsDetailShowsTheGoodsAndLeadsToTheShop() throws Exception {
        HashMap<String, Object> row = new HashMap<>();
        row.put("id", "M101");
        ScGoodsDetailActivity detail = open(ScGoodsDetailActivity.class,
                new Intent(context(), ScGoodsDetailActivity.class).putExtra("DATA", (Serializable) row),
                "螺纹钢HRB400 螺纹钢 GB/T 1499.2-2018");
        assertTrue(TestServer.requested("mall/detail"));
        assertNotNull(Views.text(detail, "唐山标准仓"));
        assertNotNull(Views.text(detail, "唐山钢铁集团"));
        assertNotNull(Views.text(detail, "热轧卷板Q235B"));

        detail.findViewById(R.id.dp_bom_lay).performClick();
        idle();
        Intent shop = shadowOf(detail).getNextStartedActivity();
        assertEquals(DpGoodsListActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("U2001", shop.getStringExtra("pubUserId"));
    }

    @Test
    public void shopListsItsGoodsUnderItsName() throws Exception {
        DpGoodsListActivity shop = open(DpGoodsListActivity.class,
                new Intent(context(), DpGoodsListActivity.class).putExtra("pubUserId", "U2001"), "电解铜1#");
        assertEquals("华钢贸易有限公司", ((TextView) shop.findViewById(R.id.title_text)).getText().toString());
        assertNotNull(Views.text(Views.row(shop, "电解铜1#"), "企业自有仓"));

        Views.row(shop, "螺纹钢HRB400").performClick();
        Intent detail = shadowOf(shop).getNextStartedActivity();
        assertEquals(ScGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
