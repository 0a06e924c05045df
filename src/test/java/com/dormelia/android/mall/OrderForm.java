package com.dormelia.android.mall;

import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.WriteOrderActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The order form (WriteOrderActivity) as the order jobs use it. */
final class OrderForm {
    private OrderForm() {
    }

    static WriteOrderActivity open(String loadPath) throws Exception {
        WriteOrderActivity form = Robolectric.buildActivity(WriteOrderActivity.class).setup().get();
        TestServer.idleUntil(() -> TestServer.requested(loadPath) && Views.text(form, "盘螺HRB400E") != null);
        return form;
    }

    /** Picks the first offer of each choice the form asks for, then submits. */
    static void fillAndSubmit(WriteOrderActivity form) {
        int[] choices = {R.id.dklx_lay, R.id.thfs_lay, R.id.ysfs_lay, R.id.zffs_lay, R.id.sfdjdk_lay,
                R.id.jlyq_lay, R.id.htqddd_lay};
        for (int id : choices) {
            form.findViewById(id).performClick();
            Views.text(form, "");
            ShadowDialog.getLatestDialog().findViewById(R.id.my_select_sure_tv).performClick();
        }
        form.findViewById(R.id.fkrq_lay).performClick();
        Views.text(form, "");
        ShadowDialog.getLatestDialog().findViewById(R.id.date_select_sure_tv).performClick();
        form.findViewById(R.id.submit_order).performClick();
        Views.text(form, "");
    }
}
