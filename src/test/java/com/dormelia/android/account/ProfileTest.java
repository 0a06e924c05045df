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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.ModifyUserInfoActivity;
import com.dormelia.android.ui.activity.SelectAddressListActivity;
import com.dormelia.android.ui.activity.SelectUserAddActivity;
import com.dormelia.android.ui.activity.UserInfoActivity;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Job 5: the profile (avatar, username, email, region). */
public class ProfileTest extends AccountBase {

    private UserInfoActivity openProfile() throws Exception {
        TestServer.logIn(context());
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView name = info.findViewById(R.id.yhm_tv);
        TestServer.idleUntil(() -> name.getText().length() > 0);
        return info;
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheUserAndEditsTheUsername() throws Exception {
        UserInfoActivity info = openProfile();
        assertEquals("张伟", text(info, R.id.yhm_tv));
        assertEquals("华北钢材贸易有限公司", text(info, R.id.qymc_tv));
        assertEquals("北京市北京市朝阳区建国路88号", text(info, R.id.dz_tv));

        info.findViewById(R.id.yhm_lay).performClick();
        Intent toEdit = waitStarted(info, ModifyUserInfoActivity.class);
        ModifyUserInfoActivity edit = Robolectric.buildActivity(ModifyUserInfoActivity.class, toEdit).setup().get();
        EditText field = edit.findViewById(R.id.edit_text);
        assertEquals("张伟", field.getText().toString());
        field.setText("张伟伟");
        edit.findViewById(R.id.btn_sure).performClick();
        TestServer.idleUntil(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(TestServer.requested("user/modinfo"));
    }

    @Test
    public void emailMustBeWellFormed() throws Exception {
        TestServer.logIn(context());
        Intent intent = new Intent(context(), ModifyUserInfoActivity.class).putExtra("type", "2");
        ModifyUserInfoActivity edit = Robolectric.buildActivity(ModifyUserInfoActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.edit_text)).setText("zhangwei.example.com");
        edit.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入正确的邮箱格式", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.findViewById(R.id.btn_sure).isEnabled());
    }

    @Test
    public void regionIsPickedProvinceCityDistrictAndSaved() throws Exception {
        UserInfoActivity info = openProfile();
        info.findViewById(R.id.dz_lay).performClick();
        Intent toAdd = waitStarted(info, SelectUserAddActivity.class);
        SelectUserAddActivity add = Robolectric.buildActivity(SelectUserAddActivity.class, toAdd).setup().get();
        add.findViewById(R.id.choose_city_lay).performClick();
        Intent toPicker = waitStarted(add, SelectAddressListActivity.class);

        SelectAddressListActivity picker = Robolectric.buildActivity(SelectAddressListActivity.class, toPicker).setup().get();
        for (String name : new String[]{"河北省", "唐山市", "路北区"}) {
            RecyclerView list = picker.findViewById(R.id.refresh_list_view);
            TestServer.idleUntil(() -> row(list, name) != null);
            row(list, name).performClick();
            idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(add).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("河北省唐山市路北区", text(add, R.id.address_value_tv));

        add.findViewById(R.id.but_sure).performClick();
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
        info.findViewById(R.id.head_img_lay).performClick();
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
        waitToast("上传头像成功");
        assertTrue(TestServer.requested("appupload"));
        TestServer.idleUntil(() -> TestServer.requested("user/info"));
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.name_value_tv);
            if (tv != null && name.equals(tv.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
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
