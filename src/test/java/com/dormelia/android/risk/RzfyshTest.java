package com.dormelia.android.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.FujianShowActivity;
import com.dormelia.android.ui.activity.RzfwfManagerActivity;
import com.dormelia.android.ui.activity.RzfyshActivity;
import com.dormelia.android.ui.activity.RzfyshListActivity;
import com.dormelia.android.ui.activity.ShfjActivity;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Job 40, certification fee (认证审核): review list, approve, reject, resubmit, and their rules. */
@Config(qualifiers = "h1600dp")
public class RzfyshTest extends AppTest {

    @Before
    public void logIn() {
        TestServer.logIn(context());
        // the review page loads the rights itself (user/getResource)
        MbsConstans.AUTH_LIST = null;
    }

    /** The list, and the detail screen its row button (by id) opens. */
    private RzfwfManagerActivity open(String company, int button, String type) throws Exception {
        RzfyshListActivity list = Robolectric.buildActivity(RzfyshListActivity.class).setup().get();
        TestServer.idleUntil(() -> Find.text(list, company) != null);
        Find.row(list, company).findViewById(button).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(RzfwfManagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
        RzfwfManagerActivity detail = Robolectric.buildActivity(RzfwfManagerActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> Find.text(detail, "开通企业") != null);
        return detail;
    }

    @Test
    public void reviewFromTheListAndApprove() throws Exception {
        RzfwfManagerActivity detail = open("山东鲁信钢铁有限公司", R.id.fksp_tv, "2");
        assertTrue(TestServer.requested("appseller/paycheck-ui"));
        assertNotNull(Find.text(detail, "山东鲁信钢铁有限公司"));
        assertNotNull(Find.text(detail, "是否通过下一级审批"));

        Find.text(detail, "是").performClick();
        Find.text(detail, "通过").performClick();
        TestServer.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.requested("appseller/payCheck"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void rejectNeedsARemarkAndClosesTheReview() throws Exception {
        RzfwfManagerActivity detail = open("山东鲁信钢铁有限公司", R.id.fksp_tv, "2");
        Find.text(detail, "否决").performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShfjActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("12", intent.getStringExtra("type"));

        ShfjActivity shfj = Robolectric.buildActivity(ShfjActivity.class, intent).setup().get();
        shfj.findViewById(R.id.sure_but).performClick();
        idle();
        assertEquals("否决意见不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("appseller/payCheck"));

        ((EditText) shfj.findViewById(R.id.yj_edit)).setText("凭证金额不符");
        shfj.findViewById(R.id.sure_but).performClick();
        TestServer.idleUntil(shfj::isFinishing);
        idle();
        assertTrue(TestServer.requested("appseller/payCheck"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theApplicantResubmitsFromTheEditButton() throws Exception {
        RzfwfManagerActivity detail = open("江苏苏北化工贸易有限公司", R.id.xgsq_tv, "1");
        assertTrue(TestServer.requested("appseller/updatepay-ui"));
        assertNull(Find.text(detail, "否决"));
        assertNotNull(Find.text(detail, "上传附件 （2/5）"));

        // the applicant may drop an uploaded file before resubmitting
        detail.findViewById(R.id.yscfj_lay).performClick();
        Intent files = shadowOf(detail).getNextStartedActivity();
        assertEquals(FujianShowActivity.class.getName(), files.getComponent().getClassName());
        assertEquals("100", files.getStringExtra("type"));
        FujianShowActivity show = Robolectric.buildActivity(FujianShowActivity.class, files).setup().get();
        Find.row(show, "hkhd.jpg").findViewById(R.id.fujian_delete_tv).performClick();
        idle();
        assertEquals("1", ((TextView) detail.findViewById(R.id.yscfj_tv)).getText().toString());
        assertNotNull(Find.text(detail, "上传附件 （1/5）"));

        Find.text(detail, "提交审核").performClick();
        TestServer.idleUntil(() -> TestServer.requested("appseller/updatepay"));
    }

    @Test
    public void rowsShowStateAndTheButtonForTheUsersNode() throws Exception {
        RzfyshListActivity list = Robolectric.buildActivity(RzfyshListActivity.class).setup().get();
        TestServer.idleUntil(() -> Find.text(list, "河北冀中煤业有限公司") != null);
        // nodeLevels "1,2": node 2 reviews, node 1 (the applicant) edits, node 3 only views
        View review = Find.row(list, "山东鲁信钢铁有限公司");
        View edit = Find.row(list, "江苏苏北化工贸易有限公司");
        View view = Find.row(list, "河北冀中煤业有限公司");
        assertNotNull(Find.text(review, "审核"));
        assertNotNull(Find.text(review, "审核中"));
        assertNotNull(Find.text(review, "现金"));
        assertNotNull(Find.text(edit, "修改申请"));
        assertNotNull(Find.text(edit, "已否决"));
        assertNotNull(Find.text(view, "查看"));
        assertNotNull(Find.text(view, "处理中"));
        assertNull(Find.text(view, "审核"));
    }

    @Test
    public void theLastLevelIsLeftToThePcAndViewModeHasNoButtons() throws Exception {
        RzfwfManagerActivity detail = open("河北冀中煤业有限公司", R.id.fksp_ck_tv, "3");
        assertNull(Find.text(detail, "通过"));

        Map<String, Object> data = new HashMap<>(TestServer.reply("appseller/paycheck-ui"));
        data.put("opType", "2");
        data.put("totalLevel", "2");
        RzfyshActivity page = new RzfyshActivity();
        Bundle args = new Bundle();
        args.putSerializable("DATA", (HashMap<String, Object>) data);
        page.setArguments(args);
        detail.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        TextView button = page.getView().findViewById(R.id.sptg_tv);
        assertEquals("确认付款", button.getText().toString());
        button.performClick();
        idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("请在云桥PC端提交付款申请", message.getText().toString());
        assertFalse(TestServer.requested("appseller/payCheck"));
    }
}
