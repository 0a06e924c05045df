package com.dormelia.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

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

/** Job 5: the profile (avatar, username, email, region). */
public class ProfileTest extends AppTest {

    private UserInfoActivity openProfile() throws Exception {
        TestServer.logIn(context());
        UserInfoActivity info = Views.open(UserInfoActivity.class);
        TestServer.idleUntil(() -> Views.textOf(info, R.id.yhm_tv).length() > 0);
        return info;
    }

    @Test
    public void profileShowsTheUserAndEditsTheUsername() throws Exception {
        UserInfoActivity info = openProfile();
        assertEquals("张伟", Views.textOf(info, R.id.yhm_tv));
        assertEquals("华北钢材贸易有限公司", Views.textOf(info, R.id.qymc_tv));
        assertEquals("北京市北京市朝阳区建国路88号", Views.textOf(info, R.id.dz_tv));

        Views.click(info, R.id.yhm_lay);
        ModifyUserInfoActivity edit = Views.openStarted(info, ModifyUserInfoActivity.class);
        EditText field = edit.findViewById(R.id.edit_text);
        assertEquals("张伟", field.getText().toString());
        field.setText("张伟伟");
        Views.click(edit, R.id.btn_sure);
        TestServer.idleUntil(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(TestServer.requested("user/modinfo"));
    }

    @Test
    public void emailMustBeWellFormed() throws Exception {
        TestServer.logIn(context());
        Intent intent = new Intent(context(), ModifyUserInfoActivity.class).putExtra("type", "2");
        ModifyUserInfoActivity edit = Views.open(ModifyUserInfoActivity.class, intent);
        ((EditText) edit.findViewById(R.id.edit_text)).setText("zhangwei.example.com");
        Views.click(edit, R.id.btn_sure);
        assertEquals("请输入正确的邮箱格式", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.findViewById(R.id.btn_sure).isEnabled());
    }

    @Test
    public void regionIsPickedProvinceCityDistrictAndSaved() throws Exception {
        UserInfoActivity info = openProfile();
        Views.click(info, R.id.dz_lay);
        SelectUserAddActivity add = Views.openStarted(info, SelectUserAddActivity.class);
        Views.click(add, R.id.choose_city_lay);
        Intent toPicker = Views.started(add, SelectAddressListActivity.class);

        SelectAddressListActivity picker = Views.open(SelectAddressListActivity.class, toPicker);
        View list = picker.findViewById(R.id.refresh_list_view);
        for (String name : new String[]{"河北省", "唐山市", "路北区"}) {
            TestServer.idleUntil(() -> Views.row(list, name) != null);
            Views.click(Views.row(list, name));
        }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(add).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("河北省唐山市路北区", Views.textOf(add, R.id.address_value_tv));

        Views.click(add, R.id.but_sure);
        TestServer.idleUntil(add::isFinishing);
        assertTrue(TestServer.requested("user/modinfo"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void avatarIsPickedCroppedAndUploaded() throws Exception {
        UserInfoActivity info = openProfile();
        MbsConstans.USER_MAP.put("roleType", "0");
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Views.click(info, R.id.head_img_lay);
        ListView items = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        items.performItemClick(items.getChildAt(0), 0, 0);
        TestServer.idleUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = shadowOf(info).getNextStartedActivity();
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File cropped = new File(out.getPath());
        cropped.getParentFile().mkdirs();
        new File(MbsConstans.HEAD_IMAGE_PATH).mkdirs();
        try (FileOutputStream os = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        Views.waitToast("上传头像成功");
        assertTrue(TestServer.requested("appupload"));
        TestServer.idleUntil(() -> TestServer.requested("user/info"));
    }

    private static View find(View view) {
        if (view instanceof ListView) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
