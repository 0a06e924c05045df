/*
 * Two Robolectric tests drive the company verification screens through the Views helpers, against
 * TestServer answers. The first goes from Me's user info to the submitted record and checks it. It
 * then opens the prefilled modify form, adds bank and phone details, leaves the picture selector
 * once with nothing chosen, fills all four picture slots and submits. The second swaps in a new
 * user's info and opens the empty form from Me. It downloads the template, opens it through the
 * FileProvider, and checks that a bad ID number and then a missing document each stop the
 * submission.
 */
package com.dormelia.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.service.SplashUtils;
import com.dormelia.android.ui.activity.MainActivity;
import com.dormelia.android.ui.activity.QiyeAuthActivity;
import com.dormelia.android.ui.activity.QiyeAuthInfoActivity;
import com.dormelia.android.ui.activity.UserInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/** Company verification, its record and status, and modifying it. */
public class CompanyAuthTest extends AppTest {

    @Test
    public void recordShowsItsStatusAndIsModifiedAndResubmitted() throws Exception {
        // fromTab expects a logged-in start, so logging in comes first.
        TestServer.logIn(context());
        UserInfoActivity info = Views.fromTab(R.id.btn_container_person, "张伟", UserInfoActivity.class);
        Views.waitFor(info, "华北钢材贸易有限公司");
        Views.tap(info, "企业名称");
        QiyeAuthInfoActivity record = Views.openStarted(info, QiyeAuthInfoActivity.class);
        // The record's fields fill in after it opens, so the test waits for the company name
        // before reading the tips and contact.
        TestServer.idleUntil(() -> Views.textOf(record, R.id.gs_name_edit).equals("华北钢材贸易有限公司"));
        assertEquals("您的认证信息已提交，请等待平台审核！", Views.textOf(record, R.id.tips_tv));
        assertEquals("李娜", Views.textOf(record, R.id.lx_name_edit));

        Views.tap(record, "修改");
        QiyeAuthActivity auth = Views.openStarted(record, QiyeAuthActivity.class);
        // The modify form opens with the record's codes already filled in, and only the bank and
        // phone fields are typed.
        assertEquals("91110000100000000X", Views.textOf(auth, R.id.gs_code_edit));
        assertEquals("11010519491231002X", Views.textOf(auth, R.id.fr_idcard_edit));

        Views.type(auth, R.id.yhzh_edit, "6222020200112233445");
        Views.type(auth, R.id.khh_edit, "中国工商银行北京分行");
        Views.type(auth, R.id.lxdh_edit, "010-88886666");
        // leaving the picture selector with nothing chosen asks for a picture and uploads nothing
        Views.pickNothing(auth, auth.findViewById(R.id.yyzz_lay));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(auth.mLoadingDialog != null && auth.mLoadingDialog.isShowing());
        // Each of the four slots gets one picture, and pickPicture answers and settles that slot's
        // upload before the next slot is tapped.
        for (int slot : new int[]{R.id.yyzz_lay, R.id.facecard_lay, R.id.backcard_lay, R.id.sqwts_lay}) {
            Views.pickPicture(auth, auth.findViewById(slot));
        }
        // With every field and picture present, 下一步 starts the record screen again and sends
        // user/realname.
        Views.tap(auth, "下一步");
        Views.started(auth, QiyeAuthInfoActivity.class);
        assertTrue(TestServer.requested("user/realname"));
    }

    /** A new user (status 0) opens the form from Me's 认证 mark, downloads the template and fills it in. */
    @Test
    public void formDownloadsTheTemplateAndChecksTheIdNumberAndTheDocuments() throws Exception {
        // the downloader keeps the application it was made with: this test's application
        SplashUtils.mInstance = null;
        // This must run before the download, so that the file lands in this test's external
        // storage, where the FileProvider looks.
        AppStorage.asMbsConstans();
        TestServer.logIn(context());
        // The user info answer is replaced, so Me shows the 未认证 mark.
        TestServer.serve("newuser", "user/info");
        MainActivity main = Views.openMain();
        Views.click(main, R.id.btn_container_person);
        Views.waitFor(main, "未认证");
        Views.click(main, R.id.rzhyqy_view);
        QiyeAuthActivity auth = Views.openStarted(main, QiyeAuthActivity.class);

        // Before the first tap, the progress label reads not-downloaded.
        assertEquals("(未下载)", Views.textOf(auth, R.id.xzjd_tv));
        Views.tap(auth, "下载授权委托书");
        Views.waitFor(auth, "(已下载 100%)");
        assertTrue(TestServer.get().requests().toString().contains("GET /cnt/protocols/sqwts.docx"));
        // downloaded: the tap now opens the file in an app that shows it
        Views.tap(auth, "下载授权委托书");
        Intent open = shadowOf(auth).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("content://com.dormelia.android.fileProvider/phb/cache/images/sqwts.docx"), open.getData());

        Views.type(auth, R.id.gs_name_edit, "唐山新材料有限公司");
        Views.type(auth, R.id.gs_code_edit, "91130200100000000Y");
        Views.type(auth, R.id.fr_name_edit, "李娜");
        // This ID number fails the check-digit test, so 下一步 stops with a toast.
        Views.type(auth, R.id.fr_idcard_edit, "110105194912310021");
        Views.type(auth, R.id.sjhm_edit, "13900139000");
        Views.type(auth, R.id.yhzh_edit, "6222020200112233445");
        Views.type(auth, R.id.khh_edit, "中国工商银行唐山分行");
        Views.type(auth, R.id.lxdh_edit, "0315-2888666");
        Views.type(auth, R.id.lx_name_edit, "李娜");
        Views.type(auth, R.id.lx_tel_edit, "13900139000");
        Views.tap(auth, "下一步");
        assertEquals("身份证号码校验位不正确", ShadowToast.getTextOfLatestToast());

        Views.type(auth, R.id.fr_idcard_edit, "11010519491231002X");
        Views.tap(auth, "下一步");
        // With the ID fixed, the missing licence picture stops it next; the button stays enabled
        // and no verification request is sent.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        assertTrue(auth.findViewById(R.id.but_next).isEnabled());
        assertFalse(TestServer.requested("user/realname"));
    }
}
