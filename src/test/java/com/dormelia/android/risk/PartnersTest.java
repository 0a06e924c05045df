/*
 * Checks the partners list in both tabs and a customer's detail. Suppliers load first, and each
 * row is read as label | value text. Tapping 客户 requests customer/custList, and a customer row
 * opens KehuDetailActivity, whose screen text starts with its title and the company name.
 */
package com.dormelia.android.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.KehuDetailActivity;
import com.dormelia.android.ui.activity.PartnersManagerActivity;

import org.junit.Test;

/** Trading partners, suppliers and customers, and a partner's detail. */
public class PartnersTest extends AppTest {

    @Test
    public void suppliersThenCustomersThenACustomersDetail() throws Exception {
        TestServer.logIn(context());
        PartnersManagerActivity partners = Views.fromTab(R.id.btn_container_return, "合作伙伴",
                PartnersManagerActivity.class);
        Views.waitFor(partners, "山东鲁信钢铁有限公司");
        // The full row text pins both the order of the fields and the value beside each label.
        assertEquals("山东鲁信钢铁有限公司 | 已合作 | 会员类型 | 平台注册会员 | 联系人 | 刘洋 | 联系电话 | 13905311234"
                + " | 创建时间 | 2024-03-01 09:00:00", Views.rowText(Views.row(partners, "山东鲁信钢铁有限公司")));
        // A partner still awaiting confirmation shows 未注册 as its member type.
        assertTrue(Views.rowText(Views.row(partners, "河北冀中煤业有限公司")).contains("待确认 | 会员类型 | 未注册"));

        Views.tap(partners, "客户");
        Views.waitFor(partners, "浙江甬港物产有限公司");
        assertTrue(TestServer.requested("customer/custList"));
        // A customer whose partnership was ended keeps its row, shown as 已解除.
        assertTrue(Views.rowText(Views.row(partners, "浙江甬港物产有限公司")).contains("已解除"));

        Views.click(Views.row(partners, "浙江甬港物产有限公司"));
        KehuDetailActivity detail = Views.openStarted(partners, KehuDetailActivity.class);
        String screen = Views.screenText(detail);
        assertTrue(screen, screen.startsWith("客户详情\n浙江甬港物产有限公司\n"));
        assertTrue(screen, screen.contains("合作状态\n已解除\n联系人\n"));
        assertTrue(screen, screen.contains("联系电话\n13957412345\n"));
    }
}
