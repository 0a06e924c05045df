package com.dormelia.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.QiyeAuthActivity;
import com.dormelia.android.ui.activity.QiyeAuthInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/** Job 6: company verification, its record and status, and modifying it. */
public class CompanyAuthTest extends AppTest {

    @Test
    public void recordShowsItsStatusAndIsModifiedAndResubmitted() throws Exception {
        TestServer.logIn(context());
        QiyeAuthInfoActivity record = Views.open(QiyeAuthInfoActivity.class);
        TestServer.idleUntil(() -> Views.textOf(record, R.id.gs_name_edit).equals("华北钢材贸易有限公司"));
        assertEquals("您的认证信息已提交，请等待平台审核！", Views.textOf(record, R.id.tips_tv));
        assertEquals("李娜", Views.textOf(record, R.id.lx_name_edit));

        Views.click(record, R.id.modify_tv);
        QiyeAuthActivity auth = Views.openStarted(record, QiyeAuthActivity.class);
        assertEquals("91110000100000000X", Views.textOf(auth, R.id.gs_code_edit));
        assertEquals("11010519491231002X", Views.textOf(auth, R.id.fr_idcard_edit));

        ((EditText) auth.findViewById(R.id.yhzh_edit)).setText("6222020200112233445");
        ((EditText) auth.findViewById(R.id.khh_edit)).setText("中国工商银行北京分行");
        ((EditText) auth.findViewById(R.id.lxdh_edit)).setText("010-88886666");
        for (int slot : new int[]{R.id.yyzz_lay, R.id.facecard_lay, R.id.backcard_lay, R.id.sqwts_lay}) {
            Views.pickPicture(auth, auth.findViewById(slot));
        }
        Views.click(auth, R.id.but_next);
        Views.started(auth, QiyeAuthInfoActivity.class);
        assertTrue(TestServer.requested("user/realname"));
    }

    @Test
    public void formChecksTheIdNumberAndTheDocuments() throws Exception {
        TestServer.logIn(context());
        QiyeAuthInfoActivity record = Views.open(QiyeAuthInfoActivity.class);
        TestServer.idleUntil(() -> Views.textOf(record, R.id.gs_name_edit).length() > 4);
        Views.click(record, R.id.modify_tv);
        QiyeAuthActivity auth = Views.openStarted(record, QiyeAuthActivity.class);
        ((EditText) auth.findViewById(R.id.yhzh_edit)).setText("6222020200112233445");
        ((EditText) auth.findViewById(R.id.khh_edit)).setText("中国工商银行北京分行");
        ((EditText) auth.findViewById(R.id.lxdh_edit)).setText("010-88886666");
        EditText idCard = auth.findViewById(R.id.fr_idcard_edit);
        idCard.setText("110105194912310021");
        Views.click(auth, R.id.but_next);
        assertEquals("身份证号码校验位不正确", ShadowToast.getTextOfLatestToast());

        idCard.setText("11010519491231002X");
        Views.click(auth, R.id.but_next);
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        assertTrue(auth.findViewById(R.id.but_next).isEnabled());
        assertFalse(TestServer.requested("user/realname"));
    }
}
