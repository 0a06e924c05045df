/*
 * Checks the sales order row rules by binding OrderXsAdapter directly to a map row, with no server
 * involved, and checks the contract date order on the confirm screen. bind builds an adapter with
 * the given permission codes and an empty node map, creates one view holder in a bare FrameLayout
 * and binds position 0. order turns alternating key and value strings into that row. The date test
 * opens the screen through ConfirmSalesOrderTest.open.
 */
package com.dormelia.android.salesbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.ui.activity.OrderXsSureActivity;
import com.dormelia.android.ui.adapter.OrderXsAdapter;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/** Rules the sales jobs rest on: a sales order's status text and actions, the contract dates' order. */
@Config(qualifiers = "w360dp-h2400dp")
public class SalesRulesTest extends AppTest {

    /**
     * Each call builds a fresh adapter, so permission codes from one binding never carry into the
     * next. View type 0 is requested for the holder.
     */
    private View bind(Map<String, Object> row, String... auth) {
        OrderXsAdapter adapter = new OrderXsAdapter(context());
        adapter.setAuthList(Arrays.asList(auth));
        adapter.setNodesInfoMap(new HashMap<>());
        adapter.setDataList(Arrays.asList(row));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context()), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    /**
     * Reads the arguments as key, value pairs; for example, order("a", "1") gives {a=1}. An odd
     * count throws ArrayIndexOutOfBoundsException on the missing value.
     */
    private static Map<String, Object> order(String... keyValues) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            row.put(keyValues[i], keyValues[i + 1]);
        }
        return row;
    }

    /**
     * Only VISIBLE counts as shown, so GONE and INVISIBLE both count as hidden.
     */
    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void statusTextAndActionsOfASalesOrder() {
        View toConfirm = bind(order("orderState", "0", "cancelState", "0", "tradeType", "0"));
        assertEquals("订单确认", Views.textOf(toConfirm, R.id.state_tv));
        assertTrue(shown(toConfirm, R.id.ddqr_tv) && shown(toConfirm, R.id.qxdd_tv));

        // With cancelState 2, the status column reads 取消待确认 and both the ship and finish buttons
        // are hidden.
        View cancelAsked = bind(order("orderState", "2", "cancelState", "2"));
        assertEquals("取消待确认", Views.textOf(cancelAsked, R.id.zt_tv));
        assertTrue(!shown(cancelAsked, R.id.fh_tv) && !shown(cancelAsked, R.id.wcjy_tv));

        // 先款后货：已付多于已发才可发货，且须有确认订单权限
        Map<String, Object> paid = order("orderState", "2", "cancelState", "0", "tradeType", "0", "paymentType", "0",
                "payNum", "30", "deliverNum", "4", "finishInitiator", "");
        // Paid 30 against delivered 4 lets the row ship. fh_tv appears only when R0080001001 is
        // granted and wcjy_tv appears with R0080001002 alone, so each code gates one button.
        assertTrue(shown(bind(paid, "R0080001001", "R0080001002"), R.id.fh_tv));
        assertTrue(shown(bind(paid, "R0080001002"), R.id.wcjy_tv));
        assertTrue(!shown(bind(paid, "R0080001002"), R.id.fh_tv));
        assertTrue(!shown(bind(paid, "R0080001001"), R.id.wcjy_tv));

        // tradeType 4 reads 竞卖交易, and an unsigned contract with a createTime shows a deadline tip.
        // Only the tip's fixed ending is compared.
        View sellAuction = bind(order("orderState", "1", "tradeType", "4", "contractState", "0", "createTime", "2024-05-08 10:00:00"));
        assertEquals("竞卖交易", Views.textOf(sellAuction, R.id.ddlx_tv));
        assertTrue(Views.textOf(sellAuction, R.id.jjjy_tip_tv).endsWith("前完成签署，超时自动取消订单"));
    }

    @Test
    public void theContractCannotStartAfterItEnds() throws Exception {
        TestServer.logIn(context());
        OrderXsSureActivity sure = ConfirmSalesOrderTest.open();
        // 结束日期选今天，开始日期选明天
        Views.choose(sure, R.id.date_select_sure_tv, R.id.htjsrq_lay);
        Views.click(sure, R.id.htksrq_lay);
        // Tomorrow is taken from the current calendar, one day after the end date chosen above.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        ((DatePicker) Views.dialog(R.id.date_select_picker).findViewById(R.id.date_select_picker))
                .updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        Views.clickInDialog(R.id.date_select_sure_tv);
        // The error shows as a dialog message rather than a toast, and htksrq_tv stays empty
        // because the start date was refused.
        assertEquals("合同开始日期不能大于合同结束日期", Views.dialogText(android.R.id.message));
        assertEquals("", Views.textOf(sure, R.id.htksrq_tv));
    }
}
