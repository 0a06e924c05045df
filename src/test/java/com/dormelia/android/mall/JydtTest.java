package com.dormelia.android.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.view.View;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.ui.activity.JydtActivity;
import com.dormelia.android.ui.activity.WriteOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 15: the trading hall: filter listings, choose several of one supplier, order them at once. */
@Config(qualifiers = "w400dp-h3000dp")
public class JydtTest extends AppTest {

    @Test
    public void hallFiltersAndOrdersTheChosenListingsOfOneSupplier() throws Exception {
        EventBus.getDefault().removeAllStickyEvents();
        TestServer.logIn(context());
        JydtActivity hall = Robolectric.buildActivity(JydtActivity.class).setup().get();
        TestServer.idleUntil(() -> Views.text(hall, "电解铜1#") != null && TestServer.requested("appkinds/list_one"));
        hall.findViewById(R.id.ljxd_lay).findViewById(R.id.ljxd_tv).performClick();
        idle();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        hall.findViewById(R.id.btn_filter).performClick();
        Views.text(hall, "");
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Views.text(panel, "钢材").performClick();
        TestServer.idleUntil(() -> TestServer.requested("appkinds/list_two"));
        Views.text(hall, "");
        Views.text(panel, "华钢贸易有限公司").performClick();
        TestServer.get().clear();
        panel.findViewById(R.id.sure_but).performClick();
        TestServer.idleUntil(() -> TestServer.requested("deal/list") && Views.text(hall, "电解铜1#") != null);

        Views.row(hall, "螺纹钢HRB400").findViewById(R.id.check_box).performClick();
        Views.row(hall, "盘螺HRB400E").findViewById(R.id.check_box).performClick();
        CheckBox copper = Views.row(hall, "电解铜1#").findViewById(R.id.check_box);
        copper.performClick();
        assertEquals("只能选择同一家供货单位的商品", ShadowToast.getTextOfLatestToast());
        assertFalse(copper.isChecked());
        assertEquals("已选商品 2 件", ((TextView) hall.findViewById(R.id.yxsp_sl_tv)).getText().toString());
        assertEquals("供货单位：华钢贸易有限公司", ((TextView) hall.findViewById(R.id.ghdw_tv)).getText().toString());

        hall.findViewById(R.id.ljxd_lay).findViewById(R.id.ljxd_tv).performClick();
        idle();
        assertEquals(WriteOrderActivity.class.getName(),
                shadowOf(hall).getNextStartedActivity().getComponent().getClassName());
        MessageEvent event = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        assertEquals(100, event.getType());
        assertEquals("P501,P502", event.getMessage().get("publishIds"));

        WriteOrderActivity form = OrderForm.open("deal/myorder-ui");
        OrderForm.fillAndSubmit(form);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        TestServer.idleUntil(() -> "下单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("deal/crtmyorder"));
    }
}
