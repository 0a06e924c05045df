package com.dormelia.android.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.KehuDetailActivity;
import com.dormelia.android.ui.activity.PartnersManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 42: trading partners, suppliers and customers, and a partner's detail. */
public class PartnersTest extends AppTest {

    @Test
    public void suppliersThenCustomersThenACustomersDetail() throws Exception {
        TestServer.logIn(context());
        PartnersManagerActivity activity = Robolectric.buildActivity(PartnersManagerActivity.class).setup().get();
        TestServer.idleUntil(() -> Find.text(activity, "山东鲁信钢铁有限公司") != null);
        assertNotNull(Find.text(activity, "已合作"));
        assertNotNull(Find.text(activity, "未注册"));

        activity.findViewById(R.id.rb_right).performClick();
        TestServer.idleUntil(() -> Find.text(activity, "浙江甬港物产有限公司") != null);
        assertTrue(TestServer.requested("customer/custList"));
        assertNotNull(Find.text(activity, "已解除"));

        Find.row(activity, "浙江甬港物产有限公司").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(KehuDetailActivity.class.getName(), intent.getComponent().getClassName());
        KehuDetailActivity detail = Robolectric.buildActivity(KehuDetailActivity.class, intent).setup().get();
        assertNotNull(Find.text(detail, "客户详情"));
        assertNotNull(Find.text(detail, "浙江甬港物产有限公司"));
        assertNotNull(Find.text(detail, "已解除"));
        assertNotNull(Find.text(detail, "13957412345"));
    }
}
