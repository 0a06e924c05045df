package com.dormelia.android.risk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.KehuDetailActivity;
import com.dormelia.android.ui.activity.PartnersManagerActivity;

import org.junit.Test;

/** Job 42: trading partners, suppliers and customers, and a partner's detail. */
public class PartnersTest extends AppTest {

    @Test
    public void suppliersThenCustomersThenACustomersDetail() throws Exception {
        TestServer.logIn(context());
        PartnersManagerActivity activity = Views.open(PartnersManagerActivity.class);
        Views.waitFor(activity, "山东鲁信钢铁有限公司");
        assertNotNull(Views.text(activity, "已合作"));
        assertNotNull(Views.text(activity, "未注册"));

        Views.click(activity, R.id.rb_right);
        Views.waitFor(activity, "浙江甬港物产有限公司");
        assertTrue(TestServer.requested("customer/custList"));
        assertNotNull(Views.text(activity, "已解除"));

        Views.click(Views.row(activity, "浙江甬港物产有限公司"));
        KehuDetailActivity detail = Views.openStarted(activity, KehuDetailActivity.class);
        assertNotNull(Views.text(detail, "客户详情"));
        assertNotNull(Views.text(detail, "浙江甬港物产有限公司"));
        assertNotNull(Views.text(detail, "已解除"));
        assertNotNull(Views.text(detail, "13957412345"));
    }
}
