package com.dormelia.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.ui.activity.IdCardEditActivity;
import com.dormelia.android.ui.activity.IdCardFailActivity;
import com.dormelia.android.ui.activity.IdCardMyActivity;
import com.dormelia.android.ui.activity.IdCardMyPicActivity;
import com.dormelia.android.ui.activity.IdCardPicActivity2;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.wx.wheelview.widget.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** L5: the ID-card steps nothing reaches, each from its intent. */
public class IdCardTest extends AccountBase {

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a photo slot and answers the picture selector with one picture. */
    private void pick(Activity screen, int slot) throws Exception {
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the picture selector ignores an opening within 800 ms (wall clock) of the last one
        Thread.sleep(900);
        idle();
        screen.findViewById(slot).performClick();
        TestServer.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent selector = shadowOf(screen).getNextStartedActivity();
        File picture = new File(screen.getCacheDir(), "idcard.jpg");
        try (FileOutputStream os = new FileOutputStream(picture)) {
            os.write(new byte[]{1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        shadowOf(screen).receiveResult(selector, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // the upload's loading dialog closes once its reply is handled
        TestServer.idleUntil(() -> !((BasicActivity) screen).mLoadingDialog.isShowing());
    }

    @Test
    public void nameAndNumberThenPhotosThenTheRecognisedNumberIsSubmitted() throws Exception {
        TestServer.logIn(context());
        IdCardMyActivity my = open(IdCardMyActivity.class, new Intent(context(), IdCardMyActivity.class));
        ((EditText) my.findViewById(R.id.name_edit)).setText("张伟");
        EditText number = my.findViewById(R.id.id_num_edit);
        number.setText("11010519491231002");
        my.findViewById(R.id.but_next).performClick();
        assertEquals("身份证号码应为18位", ShadowToast.getTextOfLatestToast());
        idle();
        number.setText("11010519491231002X");
        my.findViewById(R.id.but_next).performClick();

        IdCardMyPicActivity pics = open(IdCardMyPicActivity.class, waitStarted(my, IdCardMyPicActivity.class));
        pics.findViewById(R.id.but_next).performClick();
        assertEquals("请上传身份证正反面和手持身份证照片", ShadowToast.getTextOfLatestToast());
        for (int slot : new int[]{R.id.my_front_image, R.id.my_back_image, R.id.my_hand_image}) {
            pick(pics, slot);
        }
        pics.findViewById(R.id.but_next).performClick();

        IdCardEditActivity edit = open(IdCardEditActivity.class, waitStarted(pics, IdCardEditActivity.class));
        assertEquals("11010519491231002X", ((TextView) edit.findViewById(R.id.idcard_edit)).getText().toString());
        edit.findViewById(R.id.but_next).performClick();
        waitToast("身份认证提交成功，正在审核");
        assertTrue(TestServer.requested("verify/idcard"));

        IdCardFailActivity fail = open(IdCardFailActivity.class, new Intent(context(), IdCardFailActivity.class));
        fail.findViewById(R.id.but_next).performClick();
        assertTrue(fail.isFinishing());
    }

    @Test
    public void idPhotosWithAddressAreSubmitted() throws Exception {
        TestServer.logIn(context());
        IdCardPicActivity2 card = open(IdCardPicActivity2.class, new Intent(context(), IdCardPicActivity2.class));
        pick(card, R.id.my_front_image_cardView);
        pick(card, R.id.my_back_image_cardView);
        assertEquals("提交成功", ((TextView) card.findViewById(R.id.back_tv)).getText().toString());

        ((EditText) card.findViewById(R.id.name_edit)).setText("张伟");
        ((EditText) card.findViewById(R.id.card_num_edit)).setText("11010519491231002X");
        card.findViewById(R.id.but_next).performClick();
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("verify/idcard"));

        idle();
        card.findViewById(R.id.address_value_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView<?> area = dialog.findViewById(R.id.address_select_area_wheel);
        TestServer.idleUntil(() -> area.getSelectionItem() != null);
        dialog.findViewById(R.id.address_select_sure_tv).performClick();
        assertEquals("北京市石家庄市路南区", ((TextView) card.findViewById(R.id.address_value_tv)).getText().toString());
        ((EditText) card.findViewById(R.id.detail_edit)).setText("建国路88号");
        idle();
        card.findViewById(R.id.but_next).performClick();
        waitToast("身份认证提交成功，正在审核");
        assertTrue(card.isFinishing());
    }
}
