package com.dormelia.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.QiyeAuthActivity;
import com.dormelia.android.ui.activity.QiyeAuthInfoActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Job 6: company verification, its record and status, and modifying it. */
public class CompanyAuthTest extends AccountBase {

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a document slot and answers the picture selector with one picture. */
    private void pick(QiyeAuthActivity auth, int slot) throws Exception {
        // the picture selector ignores an opening within 800 ms (wall clock) of the last one
        Thread.sleep(900);
        auth.findViewById(slot).performClick();
        TestServer.idleUntil(() -> shadowOf(auth).peekNextStartedActivity() != null);
        Intent selector = shadowOf(auth).getNextStartedActivity();
        File picture = new File(auth.getCacheDir(), "doc.jpg");
        try (FileOutputStream os = new FileOutputStream(picture)) {
            os.write(new byte[]{1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        shadowOf(auth).receiveResult(selector, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // the upload's loading dialog closes once its reply is handled
        TestServer.idleUntil(() -> !auth.mLoadingDialog.isShowing());
    }

    @Test
    public void recordShowsItsStatusAndIsModifiedAndResubmitted() throws Exception {
        TestServer.logIn(context());
        QiyeAuthInfoActivity record = Robolectric.buildActivity(QiyeAuthInfoActivity.class).setup().get();
        TestServer.idleUntil(() -> text(record, R.id.gs_name_edit).equals("华北钢材贸易有限公司"));
        assertEquals("您的认证信息已提交，请等待平台审核！", text(record, R.id.tips_tv));
        assertEquals("李娜", text(record, R.id.lx_name_edit));

        record.findViewById(R.id.modify_tv).performClick();
        Intent toForm = shadowOf(record).getNextStartedActivity();
        QiyeAuthActivity auth = Robolectric.buildActivity(QiyeAuthActivity.class, toForm).setup().get();
        assertEquals("91110000100000000X", text(auth, R.id.gs_code_edit));
        assertEquals("11010519491231002X", text(auth, R.id.fr_idcard_edit));

        ((EditText) auth.findViewById(R.id.yhzh_edit)).setText("6222020200112233445");
        ((EditText) auth.findViewById(R.id.khh_edit)).setText("中国工商银行北京分行");
        ((EditText) auth.findViewById(R.id.lxdh_edit)).setText("010-88886666");
        shadowOf(auth.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int slot : new int[]{R.id.yyzz_lay, R.id.facecard_lay, R.id.backcard_lay, R.id.sqwts_lay}) {
            pick(auth, slot);
        }
        auth.findViewById(R.id.but_next).performClick();
        waitStarted(auth, QiyeAuthInfoActivity.class);
        assertTrue(TestServer.requested("user/realname"));
    }

    @Test
    public void formChecksTheIdNumberAndTheDocuments() throws Exception {
        TestServer.logIn(context());
        QiyeAuthInfoActivity record = Robolectric.buildActivity(QiyeAuthInfoActivity.class).setup().get();
        TestServer.idleUntil(() -> text(record, R.id.gs_name_edit).length() > 4);
        record.findViewById(R.id.modify_tv).performClick();
        QiyeAuthActivity auth = Robolectric.buildActivity(QiyeAuthActivity.class,
                shadowOf(record).getNextStartedActivity()).setup().get();
        ((EditText) auth.findViewById(R.id.yhzh_edit)).setText("6222020200112233445");
        ((EditText) auth.findViewById(R.id.khh_edit)).setText("中国工商银行北京分行");
        ((EditText) auth.findViewById(R.id.lxdh_edit)).setText("010-88886666");
        EditText idCard = auth.findViewById(R.id.fr_idcard_edit);
        idCard.setText("110105194912310021");
        auth.findViewById(R.id.but_next).performClick();
        assertEquals("身份证号码校验位不正确", ShadowToast.getTextOfLatestToast());

        idle();
        idCard.setText("11010519491231002X");
        auth.findViewById(R.id.but_next).performClick();
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        assertTrue(auth.findViewById(R.id.but_next).isEnabled());
        assertFalse(TestServer.requested("user/realname"));
    }
}
