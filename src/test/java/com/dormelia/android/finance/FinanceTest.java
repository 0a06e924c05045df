package com.dormelia.android.finance;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dormelia.android.AppTest;
import com.dormelia.android.TestServer;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Before;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Base of the finance tests: logged in, with small view helpers. */
public abstract class FinanceTest extends AppTest {

    @Before
    public void logIn() {
        TestServer.logIn(context());
    }

    /** The rights the logged-in user has (what user/getResource gives), by rescode. */
    protected void rights(String... codes) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String code : codes) {
            Map<String, Object> m = new HashMap<>();
            m.put("rescode", code);
            list.add(m);
        }
        MbsConstans.AUTH_LIST = list;
    }

    protected String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** Lays the window out on a tall screen, so lists have their rows. */
    protected void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
    }
}
