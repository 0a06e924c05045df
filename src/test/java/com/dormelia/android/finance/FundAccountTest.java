package com.dormelia.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;
import com.dormelia.android.AppTest;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.mywidget.dialog.DzjzbDialog;
import com.dormelia.android.ui.activity.BankCardActivity;
import com.dormelia.android.ui.activity.BankNameListActivity;
import com.dormelia.android.ui.activity.BankOpenActivity;
import com.dormelia.android.ui.activity.CodeMsgActivity;
import com.dormelia.android.ui.activity.DzAccountDetailActivity;
import com.dormelia.android.ui.activity.TradeDetailActivity;
import com.dormelia.android.ui.activity.TradeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.Map;

/** Job 36: the fund account, its withdrawal cards (and adding one) and its transaction records. */
public class FundAccountTest extends AppTest {

    @Before
    public void logIn() {
        TestServer.logIn(context());
    }

    @Test
    public void accountShowsBalancesHidesThemAndOpensCardsAndRecords() throws Exception {
        Activity account = Views.open(DzAccountDetailActivity.class);
        TestServer.idleUntil(() -> Views.textOf(account, R.id.kyye_tv).startsWith("¥"));

        assertEquals("¥1,256,800.50", Views.textOf(account, R.id.kyye_tv));
        assertEquals("¥32,000.00", Views.textOf(account, R.id.djje_tv));
        assertEquals("9558820200001234567", Views.textOf(account, R.id.dzjzb_num_tv));
        assertEquals("已绑定", Views.textOf(account, R.id.tx_state_tv));

        Views.click(account, R.id.show_tv);
        assertEquals("******", Views.textOf(account, R.id.kyye_tv));
        Views.click(account, R.id.show_tv);
        assertEquals("¥1,256,800.50", Views.textOf(account, R.id.kyye_tv));

        // 电子记账簿说明
        Views.click(account, R.id.tips_view);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof DzjzbDialog && tips.isShowing());

        Views.click(account, R.id.txzh_lay);
        Activity cardList = Views.openStarted(account, BankCardActivity.class);
        TestServer.settle();
        assertEquals(2, ((RecyclerView) cardList.findViewById(R.id.refresh_list_view)).getAdapter().getItemCount() - 1);
        // 卡片行里也有 bind_tv_lay，列表下面的"添加银行卡"是 content 的第二个子视图
        Views.click(((ViewGroup) cardList.findViewById(R.id.content)).getChildAt(1));
        Intent open = Views.started(cardList, BankOpenActivity.class);
        assertEquals("10", open.getStringExtra("backtype"));

        Views.click(account, R.id.jymx_lay);
        Views.started(account, TradeListActivity.class);
    }

    @Test
    public void tradeRecordsFilterByDateAndOpenADetail() throws Exception {
        Activity list = Views.open(TradeListActivity.class);
        RecyclerView rv = list.findViewById(R.id.refresh_list_view);
        TestServer.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 3);
        Views.layout(list);

        // 一行：付款--对方，金额带方向
        View row = Views.rowAt(rv, 1);
        assertEquals("付款--河北钢铁集团有限公司", Views.textOf(row, R.id.trade_type_tv));
        assertEquals("- ¥86,000.00", Views.textOf(row, R.id.money_tv));

        // 筛选：最近一个月
        Views.click(list, R.id.shuaixuan_lay);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Views.click(pop.findViewById(R.id.one_month_tv));
        TestServer.clear();
        Views.click(pop.findViewById(R.id.sure_but));
        TestServer.idleUntil(() -> TestServer.requested("appcustacc/trdflow-ui"));
        assertEquals("最近一个月交易记录", Views.textOf(list, R.id.time_show_tv));

        // 自定义时间，开始晚于结束
        Views.click(list, R.id.shuaixuan_lay);
        Views.click(pop.findViewById(R.id.set_time_tv));
        ((TextView) pop.findViewById(R.id.start_time_value_tv)).setText("2024-05-20");
        ((TextView) pop.findViewById(R.id.end_time_value_tv)).setText("2024-05-01");
        Views.click(pop.findViewById(R.id.sure_but));
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());

        Views.layout(list);
        Views.click(Views.rowAt(rv, 1).findViewById(R.id.trade_lay));
        Activity d = Views.openStarted(list, TradeDetailActivity.class);
        assertEquals("付款 -- 成功", Views.textOf(d, R.id.zt_tv));
        assertEquals("CG202405180003", Views.textOf(d, R.id.ddbh_tv));
    }

    @Test
    public void addingACardChecksItsFieldsThenSendsTheBindCode() throws Exception {
        Activity open = Views.open(BankOpenActivity.class,
                new Intent().putExtra("backtype", "10"));
        assertEquals("华北钢材贸易有限公司", Views.textOf(open, R.id.card_user_tv));

        Views.click(open, R.id.but_next);
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());

        // 开户银行：银行列表按拼音排好，点一家带回
        Views.click(open, R.id.choose_bank_lay);
        Intent pick = Views.started(open, BankNameListActivity.class);
        Activity banks = Views.open(BankNameListActivity.class, pick);
        RecyclerView rv = banks.findViewById(R.id.refresh_list_view);
        TestServer.idleUntil(() -> rv.getAdapter().getItemCount() > 3);
        Views.layout(banks);
        Views.click(Views.rowAt(rv, 2));
        assertTrue(banks.isFinishing());
        Map<String, Object> bank = (Map<String, Object>) shadowOf(banks).getResultIntent().getSerializableExtra("DATA");
        assertEquals("中国工商银行", bank.get("opnbnknm"));
        shadowOf(open).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("DATA", (Serializable) bank));
        assertEquals("中国工商银行", Views.textOf(open, R.id.bank_name_value_tv));

        Views.click(open, R.id.but_next);
        assertEquals("银行卡号不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) open.findViewById(R.id.card_no_edit)).setText("6222020200112345678");
        ((TextView) open.findViewById(R.id.phone_edit)).setText("13800138000");
        Views.click(open, R.id.but_next);
        Intent code = Views.started(open, CodeMsgActivity.class);
        assertEquals(6, code.getIntExtra("code_type", 0));
        assertEquals("102", code.getStringExtra("opnbnkid"));
        assertEquals("10", code.getStringExtra("backtype"));
        assertTrue(TestServer.requested("fund/bindFastCode"));

        Activity sms = Views.open(CodeMsgActivity.class, code);
        ((TextView) sms.findViewById(R.id.vet_code2)).setText("123456");
        Views.waitToast("添加成功");
        assertTrue(TestServer.requested("fund/bindFastCard"));
    }
}
