/*
 * Exercises the profile screen reached from the Me tab header: viewing the user, editing the
 * username and email, choosing a region through the three-level address picker, and replacing the
 * avatar with the camera and crop. openProfile logs in, opens the screen by tapping the user's
 * name in the tab, and waits until the name shows. The avatar test serves a different user so the
 * avatar arrow is visible. It drives the camera and crop as started intents and feeds their
 * results back by hand through Robolectric's shadows. writePicture writes a real PNG to each path
 * the camera and the cropper would fill.
 */
package com.dormelia.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.ModifyUserInfoActivity;
import com.dormelia.android.ui.activity.SelectAddressListActivity;
import com.dormelia.android.ui.activity.SelectUserAddActivity;
import com.dormelia.android.ui.activity.UserInfoActivity;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The profile (avatar, username, email, region), from the Me tab's header. */
public class ProfileTest extends AppTest {

    private UserInfoActivity openProfile(String username) throws Exception {
        TestServer.logIn(context());
        // The header row is found by the user's name, so the name given must match the served
        // user.
        UserInfoActivity info = Views.fromTab(R.id.btn_container_person, username, UserInfoActivity.class);
        Views.waitFor(info, username);
        return info;
    }

    @Test
    public void profileShowsTheUserAndEditsTheUsernameAndChecksTheEmail() throws Exception {
        UserInfoActivity info = openProfile("张伟");
        assertEquals("华北钢材贸易有限公司", Views.textOf(info, R.id.qymc_tv));
        // The address is province, city, district and street joined with no separators.
        assertEquals("北京市北京市朝阳区建国路88号", Views.textOf(info, R.id.dz_tv));
        // only a user of role type 0 may change the avatar
        assertEquals(View.GONE, info.findViewById(R.id.arrow_view).getVisibility());

        Views.tap(info, "用户名");
        ModifyUserInfoActivity edit = Views.openStarted(info, ModifyUserInfoActivity.class);
        // The editor is prefilled with the current value.
        assertEquals("张伟", Views.textOf(edit, R.id.edit_text));
        Views.type(edit, R.id.edit_text, "张伟伟");
        Views.tap(edit, "确定");
        // The editor finishing is the signal that the modify request has returned.
        TestServer.idleUntil(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(TestServer.requested("user/modinfo"));

        Views.tap(info, "邮箱");
        ModifyUserInfoActivity email = Views.openStarted(info, ModifyUserInfoActivity.class);
        // Without an at sign the format check fails locally, and confirm stays enabled so the user
        // can retry.
        Views.type(email, R.id.edit_text, "zhangwei.example.com");
        Views.tap(email, "确定");
        assertEquals("请输入正确的邮箱格式", ShadowToast.getTextOfLatestToast());
        assertTrue(email.findViewById(R.id.btn_sure).isEnabled());
    }

    @Test
    public void regionIsPickedProvinceCityDistrictAndSaved() throws Exception {
        UserInfoActivity info = openProfile("张伟");
        Views.tap(info, "地址");
        SelectUserAddActivity add = Views.openStarted(info, SelectUserAddActivity.class);
        Views.tap(add, "所在地区");
        // The picker is started for a result; its intent is kept so the result can be delivered
        // against the same request.
        Intent toPicker = Views.started(add, SelectAddressListActivity.class);

        SelectAddressListActivity picker = Views.open(SelectAddressListActivity.class, toPicker);
        View list = picker.findViewById(R.id.refresh_list_view);
        for (String name : new String[]{"河北省", "唐山市", "路北区"}) {
            // Each level loads from the server after the previous click, so wait for the row
            // before clicking it.
            TestServer.idleUntil(() -> Views.row(list, name) != null);
            Views.click(Views.row(list, name));
        }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Results are not routed between activities here, so the picker's result is handed to the
        // address screen by hand.
        shadowOf(add).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("河北省唐山市路北区", Views.textOf(add, R.id.address_value_tv));

        Views.type(add, R.id.address_edit, "新华道10号");
        Views.tap(add, "确定");
        TestServer.idleUntil(add::isFinishing);
        assertTrue(TestServer.requested("user/modinfo"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** A user of role type 0 takes a photo for the avatar: the camera writes it through the app's FileProvider. */
    @Test
    public void avatarIsPhotographedCroppedAndUploaded() throws Exception {
        // This user has role type 0, the only type allowed to change the avatar.
        TestServer.serve("newuser", "user/info");
        AppStorage.asMbsConstans();
        UserInfoActivity info = openProfile("李娜");
        assertEquals(View.VISIBLE, info.findViewById(R.id.arrow_view).getVisibility());
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Views.tap(info, "头像");
        chooseInSheet("拍照");
        // The camera intent is queued some time after the sheet choice, so wait for it.
        TestServer.idleUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent cancelled = shadowOf(info).getNextStartedActivity();
        // a photo left from before is not cropped when the user cancels the camera
        writePicture(new File(MbsConstans.HEAD_IMAGE_PATH, "xiaoma.jpg"));
        shadowOf(info).receiveResult(cancelled, Activity.RESULT_CANCELED, null);
        // No crop starts after a cancel, even though a photo file exists at the output path.
        assertNull(shadowOf(info).getNextStartedActivity());

        Views.tap(info, "头像");
        chooseInSheet("拍照");
        TestServer.idleUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent camera = shadowOf(info).getNextStartedActivity();
        // The output is a content URI under the app's FileProvider authority, not a file URI.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", photo.getScheme());
        assertEquals("com.dormelia.android.fileProvider", photo.getAuthority());

        // the camera saves the photo where the content URI points
        writePicture(new File(MbsConstans.HEAD_IMAGE_PATH, "xiaoma.jpg"));
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop reads the same URI the camera wrote to.
        assertEquals(photo, crop.getData());
        // The cropped image goes to the path of the crop's output extra.
        writePicture(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        Views.waitToast("上传头像成功");
        // The picture upload comes first, then a second request sets the head picture, which may
        // land after the toast.
        assertTrue(TestServer.requested("appupload"));
        TestServer.idleUntil(() -> TestServer.requested("user/uploadheadpic"));
    }

    /** Taps the row with this label in the action sheet that is shown. */
    private static void chooseInSheet(String label) {
        // Searches the latest dialog's view tree for the label; the row's parent is the sheet's
        // ListView.
        TextView row = Views.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        ListView sheet = (ListView) row.getParent();
        // A click on the row view would not reach the list's item listener, so the item click is
        // performed through the ListView.
        sheet.performItemClick(row, sheet.getPositionForView(row), 0);
    }

    private static void writePicture(File file) throws Exception {
        // Creates missing parent directories so the write does not fail on a fresh storage path.
        file.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(file)) {
            // A 40x40 PNG gives a decodable image; PNG is lossless, so the quality argument is
            // ignored.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
