package com.dormelia.android.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.FujianShowActivity;
import com.dormelia.android.ui.activity.RzfwfManagerActivity;
import com.dormelia.android.ui.activity.RzfyshActivity;
import com.dormelia.android.ui.activity.RzfyshListActivity;
import com.dormelia.android.ui.activity.ShfjActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Job 40, certification fee (认证审核): review list, approve, reject, resubmit, and their rules. */
@Config(qualifiers = "h1600dp")
public class RzfyshTest extends AppTest {

    @Before
    public void logIn() {
        TestServer.logIn(context());
    }

    /** The list, and the detail screen its row button (by id) opens. */
    private RzfwfManagerActivity open(String company, int button, String type) throws Exception {
        RzfyshListActivity list = Views.open(RzfyshListActivity.class);
        Views.waitFor(list, company);
        Views.click(Views.inRow(list, company, button));
        Intent intent = Views.started(list, RzfwfManagerActivity.class);
        assertEquals(type, intent.getStringExtra("type"));
        RzfwfManagerActivity detail = Views.open(RzfwfManagerActivity.class, intent);
        Views.waitFor(detail, "开通企业");
        return detail;
    }

    @Test
    public void reviewFromTheListAndApprove() throws Exception {
        RzfwfManagerActivity detail = open("山东鲁信钢铁有限公司", R.id.fksp_tv, "2");
        assertTrue(TestServer.requested("appseller/paycheck-ui"));
        assertNotNull(Views.text(detail, "山东鲁信钢铁有限公司"));
        assertNotNull(Views.text(detail, "是否通过下一级审批"));

        Views.click(Views.text(detail, "是"));
        Views.click(Views.text(detail, "通过"));
        Views.waitToast("提交成功");
        assertTrue(TestServer.requested("appseller/payCheck"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void rejectNeedsARemarkAndClosesTheReview() throws Exception {
        RzfwfManagerActivity detail = open("山东鲁信钢铁有限公司", R.id.fksp_tv, "2");
        Views.click(Views.text(detail, "否决"));
        Intent intent = Views.started(detail, ShfjActivity.class);
        assertEquals("12", intent.getStringExtra("type"));

        ShfjActivity shfj = Views.open(ShfjActivity.class, intent);
        Views.click(shfj, R.id.sure_but);
        assertEquals("否决意见不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("appseller/payCheck"));

        ((EditText) shfj.findViewById(R.id.yj_edit)).setText("凭证金额不符");
        Views.click(shfj, R.id.sure_but);
        TestServer.idleUntil(shfj::isFinishing);
        assertTrue(TestServer.requested("appseller/payCheck"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theApplicantResubmitsFromTheEditButton() throws Exception {
        RzfwfManagerActivity detail = open("江苏苏北化工贸易有限公司", R.id.xgsq_tv, "1");
        assertTrue(TestServer.requested("appseller/updatepay-ui"));
        assertNull(Views.text(detail, "否决"));
        assertNotNull(Views.text(detail, "上传附件 （2/5）"));

        // the applicant may drop an uploaded file before resubmitting
        Views.click(detail, R.id.yscfj_lay);
        Intent files = Views.started(detail, FujianShowActivity.class);
        assertEquals("100", files.getStringExtra("type"));
        FujianShowActivity show = Views.open(FujianShowActivity.class, files);
        Views.click(Views.inRow(show, "汇款回单.jpg", R.id.fujian_delete_tv));
        assertEquals("1", Views.textOf(detail, R.id.yscfj_tv));
        assertNotNull(Views.text(detail, "上传附件 （1/5）"));

        Views.click(Views.text(detail, "提交审核"));
        TestServer.idleUntil(() -> TestServer.requested("appseller/updatepay"));
    }

    @Test
    public void rowsShowStateAndTheButtonForTheUsersNode() throws Exception {
        RzfyshListActivity list = Views.open(RzfyshListActivity.class);
        Views.waitFor(list, "河北冀中煤业有限公司");
        // nodeLevels "1,2": node 2 reviews, node 1 (the applicant) edits, node 3 only views
        View review = Views.row(list, "山东鲁信钢铁有限公司");
        View edit = Views.row(list, "江苏苏北化工贸易有限公司");
        View view = Views.row(list, "河北冀中煤业有限公司");
        assertNotNull(Views.text(review, "审核"));
        assertNotNull(Views.text(review, "审核中"));
        assertNotNull(Views.text(review, "现金"));
        assertNotNull(Views.text(edit, "修改申请"));
        assertNotNull(Views.text(edit, "已否决"));
        assertNotNull(Views.text(view, "查看"));
        assertNotNull(Views.text(view, "处理中"));
        assertNull(Views.text(view, "审核"));
    }

    @Test
    public void theLastLevelIsLeftToThePcAndViewModeHasNoButtons() throws Exception {
        RzfwfManagerActivity detail = open("河北冀中煤业有限公司", R.id.fksp_ck_tv, "3");
        assertNull(Views.text(detail, "通过"));

        Map<String, Object> data = new HashMap<>(TestServer.reply("appseller/paycheck-ui"));
        data.put("opType", "2");
        data.put("totalLevel", "2");
        RzfyshActivity page = new RzfyshActivity();
        Bundle args = new Bundle();
        args.putSerializable("DATA", (HashMap<String, Object>) data);
        page.setArguments(args);
        detail.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals("确认付款", Views.textOf(page.getView(), R.id.sptg_tv));
        Views.click(page.getView().findViewById(R.id.sptg_tv));
        assertEquals("请在云桥PC端提交付款申请", Views.dialogText(android.R.id.message));
        assertFalse(TestServer.requested("appseller/payCheck"));
    }
}
