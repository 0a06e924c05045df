/*
 * Drives four screens directly from hand-built intents and checks what each shows or hands back.
 * Two attachment screens receive a list of file-type rows as the serializable DATA extra and
 * return that list, edited, in their result intent. fileTypes builds that input, and returnedFiles
 * reads one row's files back out. This way, both attachment tests send and read the same shape.
 * The web page and details tests only check what is displayed and that back finishes the page.
 */
package com.dormelia.android.warelegacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.AddFileActivity;
import com.dormelia.android.ui.activity.DpDetailActivity;
import com.dormelia.android.ui.activity.ModifyFileActivity;
import com.dormelia.android.ui.activity.WebViewActivity2;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The leftover screens nothing starts, each from its intent: attachments, web page, company details. */
public class LeftoverScreensTest extends AppTest {

    /**
     * Builds two file-type rows keyed filetype, name and isreq, and only the first row has isreq
     * "1". With withFile, each row also gets a resultData list holding one map whose remotepath
     * comes from the type code, so "001" gives "/upload/001.jpg". That list is copied into an
     * ArrayList so it is mutable, unlike the singleton it wraps.
     */
    private static ArrayList<Map<String, Object>> fileTypes(boolean withFile) {
        ArrayList<Map<String, Object>> types = new ArrayList<>();
        for (String[] t : new String[][]{{"001", "磅单", "1"}, {"002", "质检报告", "0"}}) {
            Map<String, Object> type = new HashMap<>();
            type.put("filetype", t[0]);
            type.put("name", t[1]);
            type.put("isreq", t[2]);
            if (withFile) {
                type.put("resultData", new ArrayList<>(Collections.singletonList(
                        Collections.singletonMap("remotepath", "/upload/" + t[0] + ".jpg"))));
            }
            types.add(type);
        }
        return types;
    }

    /**
     * Takes the result intent the finished activity set, reads its DATA extra as a list, picks the
     * row at position type (0 is the first file type) and returns that row's resultData. A missing
     * result or a different shape throws, which fails the test.
     */
    private static List<?> returnedFiles(Activity activity, int type) {
        Map<?, ?> row = (Map<?, ?>) ((List<?>) shadowOf(activity).getResultIntent().getSerializableExtra("DATA")).get(type);
        return (List<?>) row.get("resultData");
    }

    @Test
    public void addFileAsksForTheRequiredTypeUploadsAPictureAndReturnsIt() throws Exception {
        // The cast picks the Serializable overload of putExtra, so the whole list travels as one
        // extra.
        Intent intent = new Intent(context(), AddFileActivity.class).putExtra("DATA", (Serializable) fileTypes(false));
        AddFileActivity add = Views.open(AddFileActivity.class, intent);
        // Confirming before any upload must be refused for the first type, whose isreq is "1", and
        // the toast names that type.
        Views.click(add, R.id.right_lay);
        assertEquals("请上传磅单", ShadowToast.getTextOfLatestToast());

        // Picking a picture for the first grid must reveal that grid's delete control, showing the
        // upload landed.
        Views.pickPicture(add, add.findViewById(R.id.grid_image2_add_tv));
        assertEquals(View.VISIBLE, add.findViewById(R.id.grid_image2_del_tv).getVisibility());

        Views.click(add, R.id.right_lay);
        // With the required file present, the second confirm finishes the screen, and the first
        // row's first returned file carries the uploaded remote path.
        assertTrue(add.isFinishing());
        assertEquals("/upload/2024/05/a1b2c3.jpg", ((Map<?, ?>) returnedFiles(add, 0).get(0)).get("remotepath"));
    }

    @Test
    public void modifyFileShowsTheFilesAndReturnsThemWithoutADeletedOne() {
        Intent intent = new Intent(context(), ModifyFileActivity.class).putExtra("DATA", (Serializable) fileTypes(true));
        ModifyFileActivity modify = Views.open(ModifyFileActivity.class, intent);
        // Deleting the first grid's file and then pressing back must still set a result. The first
        // type comes back empty while the second keeps its single file.
        Views.click(modify, R.id.grid_image2_del_tv);
        Views.click(modify, R.id.left_back_lay);
        assertTrue(returnedFiles(modify, 0).isEmpty());
        assertEquals(1, returnedFiles(modify, 1).size());
    }

    @Test
    public void webPageOpensTheUrlUnderItsTitle() {
        Intent intent = new Intent(context(), WebViewActivity2.class)
                .putExtra("url", "https://app.example/notice/1").putExtra("title", "平台公告");
        WebViewActivity2 web = Views.open(WebViewActivity2.class, intent);
        assertNotNull(Views.text(web, "平台公告"));
        // The WebView is taken as the container's first child, so this depends on the page being
        // added at index 0.
        WebView page = (WebView) ((RelativeLayout) web.findViewById(R.id.rl_web_container)).getChildAt(0);
        // The shadow records the last URL loaded, proving the url extra reached the WebView
        // unchanged.
        assertEquals("https://app.example/notice/1", shadowOf(page).getLastLoadedUrl());
        Views.click(web, R.id.left_back_lay);
        assertTrue(web.isFinishing());
    }

    @Test
    public void companyDetailsShowTheCounterpart() {
        Map<String, Object> company = new HashMap<>();
        company.put("companyName", "江苏沙钢销售有限公司");
        company.put("contactName", "陈刚");
        company.put("contactPhone", "13812345678");
        company.put("addr", "江苏省张家港市锦丰镇");
        // Only the name and address are asserted below; the contact fields are sent but not
        // checked.
        Intent intent = new Intent(context(), DpDetailActivity.class).putExtra("DATA", (Serializable) company);
        DpDetailActivity detail = Views.open(DpDetailActivity.class, intent);
        assertNotNull(Views.text(detail, "江苏沙钢销售有限公司"));
        assertNotNull(Views.text(detail, "江苏省张家港市锦丰镇"));
    }
}
