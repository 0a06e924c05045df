/*
 * Walks the ID-card verification screens against the test server, opening each one straight from
 * its intent. The first test goes from name and number, to three photos, to an edit screen that
 * carries the number forward, and checks that the submission reaches verify/idcard. The second
 * covers the single-screen variant, where an address picked in a wheel dialog is required before
 * anything is sent. Each test logs in first so its requests carry a session.
 */
package com.dormelia.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.IdCardEditActivity;
import com.dormelia.android.ui.activity.IdCardFailActivity;
import com.dormelia.android.ui.activity.IdCardMyActivity;
import com.dormelia.android.ui.activity.IdCardMyPicActivity;
import com.dormelia.android.ui.activity.IdCardPicActivity2;
import com.wx.wheelview.widget.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/** The ID-card steps nothing reaches, each from its intent. */
public class IdCardTest extends AppTest {

    @Test
    public void nameAndNumberThenPhotosThenTheRecognisedNumberIsSubmitted() throws Exception {
        TestServer.logIn(context());
        IdCardMyActivity my = Views.open(IdCardMyActivity.class);
        Views.type(my, R.id.name_edit, "张伟");
        // This number has 17 characters, one short of the required 18, so next shows a toast and
        // the screen stays put.
        Views.type(my, R.id.id_num_edit, "11010519491231002");
        Views.click(my, R.id.but_next);
        assertEquals("身份证号码应为18位", ShadowToast.getTextOfLatestToast());
        // Eighteen characters with a trailing check letter pass the length rule.
        Views.type(my, R.id.id_num_edit, "11010519491231002X");
        Views.click(my, R.id.but_next);

        IdCardMyPicActivity pics = Views.openStarted(my, IdCardMyPicActivity.class);
        // With no photos picked, next is refused.
        Views.click(pics, R.id.but_next);
        assertEquals("请上传身份证正反面和手持身份证照片", ShadowToast.getTextOfLatestToast());
        // All three slots must be filled: front, back and the hand-held photo.
        for (int slot : new int[]{R.id.my_front_image, R.id.my_back_image, R.id.my_hand_image}) {
            Views.pickPicture(pics, pics.findViewById(slot));
        }
        Views.click(pics, R.id.but_next);

        IdCardEditActivity edit = Views.openStarted(pics, IdCardEditActivity.class);
        // The number typed on the first screen reaches the edit screen unchanged.
        assertEquals("11010519491231002X", Views.textOf(edit, R.id.idcard_edit));
        Views.click(edit, R.id.but_next);
        Views.waitToast("身份认证提交成功，正在审核");
        assertTrue(TestServer.requested("verify/idcard"));

        // Opened on its own, this screen's next button only finishes it.
        IdCardFailActivity fail = Views.open(IdCardFailActivity.class);
        Views.click(fail, R.id.but_next);
        assertTrue(fail.isFinishing());
    }

    @Test
    public void idPhotosWithAddressAreSubmitted() throws Exception {
        TestServer.logIn(context());
        IdCardPicActivity2 card = Views.open(IdCardPicActivity2.class);
        Views.pickPicture(card, card.findViewById(R.id.my_front_image_cardView));
        Views.pickPicture(card, card.findViewById(R.id.my_back_image_cardView));
        // Picking both sides changes the back label to the success text.
        assertEquals("提交成功", Views.textOf(card, R.id.back_tv));

        Views.type(card, R.id.name_edit, "张伟");
        Views.type(card, R.id.card_num_edit, "11010519491231002X");
        Views.click(card, R.id.but_next);
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        // The address check runs before any request, so the server records no verify call.
        assertFalse(TestServer.requested("verify/idcard"));

        Views.click(card, R.id.address_value_tv);
        WheelView<?> area = Views.dialog(R.id.address_select_area_wheel).findViewById(R.id.address_select_area_wheel);
        // The area wheel fills later, so wait for a selection before confirming; otherwise sure
        // would read an empty wheel.
        TestServer.idleUntil(() -> area.getSelectionItem() != null);
        Views.clickInDialog(R.id.address_select_sure_tv);
        // The default selection gives the first province, city and district, joined with no
        // separators.
        assertEquals("河北省石家庄市路南区", Views.textOf(card, R.id.address_value_tv));
        Views.type(card, R.id.detail_edit, "新华道10号");
        Views.click(card, R.id.but_next);
        Views.waitToast("身份认证提交成功，正在审核");
        assertTrue(card.isFinishing());
    }
}
