package com.dormelia.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.ui.activity.BankCardActivity;
import com.dormelia.android.ui.activity.BankNameListActivity;
import com.dormelia.android.ui.activity.BankOpenActivity;
import com.dormelia.android.ui.activity.CodeMsgActivity;
import com.dormelia.android.ui.activity.DzAccountDetailActivity;
import com.dormelia.android.ui.activity.TradeDetailActivity;
import com.dormelia.android.ui.activity.TradeListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.Map;

/** Job 36: the fund account, its withdrawal cards (and adding one) and its transaction records. */
public class FundAccountTest extends FinanceTest {

    @Test
    public void accountShowsBalancesHidesThemAndOpensCardsAndRecords() throws Exception {
        Activity account = Robolectric.buildActivity(DzAccountDetailActivity.class,
                new Intent(context(), DzAccountDetailActivity.class)).setup().get();
        TestServer.idleUntil(() -> text(account, R.id.kyye_tv).startsWith("¥"));

        assertEquals("¥1,256,800.50", text(account, R.id.kyye_tv));
        assertEquals("¥32,000.00", text(account, R.id.djje_tv));
        assertEquals("9558820200001234567", text(account, R.id.dzjzb_num_tv));
        assertEquals("已绑定", text(account, R.id.tx_state_tv));

        click(account, R.id.show_tv);
        assertEquals("******", text(account, R.id.kyye_tv));
        click(account, R.id.show_tv);
        assertEquals("¥1,256,800.50", text(account, R.id.kyye_tv));

        // 电子记账簿说明
        click(account, R.id.tips_view);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        click(account, R.id.txzh_lay);
        Intent cards = shadowOf(account).getNextStartedActivity();
        assertEquals(BankCardActivity.class.getName(), cards.getComponent().getClassName());
        Activity cardList = Robolectric.buildActivity(BankCardActivity.class, cards).setup().get();
        idle();
        assertEquals(2, ((RecyclerView) cardList.findViewById(R.id.refresh_list_view)).getAdapter().getItemCount() - 1);
        // 卡片行里也有 bind_tv_lay，列表下面的"添加银行卡"是 content 的第二个子视图
        ((ViewGroup) cardList.findViewById(R.id.content)).getChildAt(1).performClick();
        idle();
        Intent open = shadowOf(cardList).getNextStartedActivity();
        assertEquals(BankOpenActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("10", open.getStringExtra("backtype"));

        click(account, R.id.jymx_lay);
        assertEquals(TradeListActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tradeRecordsFilterByDateAndOpenADetail() throws Exception {
        Activity list = Robolectric.buildActivity(TradeListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.refresh_list_view);
        TestServer.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 3);
        layout(list);

        // 一行：付款--对方，金额带方向
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(1);
        assertEquals("付款--河北钢铁集团有限公司", ((TextView) row.itemView.findViewById(R.id.trade_type_tv)).getText().toString());
        assertEquals("- ¥86,000.00", ((TextView) row.itemView.findViewById(R.id.money_tv)).getText().toString());

        // 筛选：最近一个月
        click(list, R.id.shuaixuan_lay);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.one_month_tv).performClick();
        pop.findViewById(R.id.sure_but).performClick();
        TestServer.idleUntil(() -> TestServer.get().requests().size() == 2);
        assertEquals("最近一个月交易记录", text(list, R.id.time_show_tv));

        // 自定义时间，开始晚于结束
        click(list, R.id.shuaixuan_lay);
        pop.findViewById(R.id.set_time_tv).performClick();
        ((TextView) pop.findViewById(R.id.start_time_value_tv)).setText("2024-05-20");
        ((TextView) pop.findViewById(R.id.end_time_value_tv)).setText("2024-05-01");
        pop.findViewById(R.id.sure_but).performClick();
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());

        row.itemView.findViewById(R.id.trade_lay).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(TradeDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity d = Robolectric.buildActivity(TradeDetailActivity.class, detail).setup().get();
        assertEquals("付款 -- 成功", text(d, R.id.zt_tv));
        assertEquals("CG202405180003", text(d, R.id.ddbh_tv));
    }

    @Test
    public void addingACardChecksItsFieldsThenSendsTheBindCode() throws Exception {
        Activity open = Robolectric.buildActivity(BankOpenActivity.class,
                new Intent().putExtra("backtype", "10")).setup().get();
        assertEquals("华北钢材贸易有限公司", text(open, R.id.card_user_tv));

        click(open, R.id.but_next);
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());

        // 开户银行：银行列表按拼音排好，点一家带回
        click(open, R.id.choose_bank_lay);
        Intent pick = shadowOf(open).getNextStartedActivity();
        assertEquals(BankNameListActivity.class.getName(), pick.getComponent().getClassName());
        Activity banks = Robolectric.buildActivity(BankNameListActivity.class, pick).setup().get();
        RecyclerView rv = banks.findViewById(R.id.refresh_list_view);
        TestServer.idleUntil(() -> rv.getAdapter().getItemCount() > 3);
        layout(banks);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(banks.isFinishing());
        Map<String, Object> bank = (Map<String, Object>) shadowOf(banks).getResultIntent().getSerializableExtra("DATA");
        assertEquals("中国工商银行", bank.get("opnbnknm"));
        shadowOf(open).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("DATA", (Serializable) bank));
        assertEquals("中国工商银行", text(open, R.id.bank_name_value_tv));

        click(open, R.id.but_next);
        assertEquals("银行卡号不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) open.findViewById(R.id.card_no_edit)).setText("6222020200112345678");
        ((TextView) open.findViewById(R.id.phone_edit)).setText("13800138000");
        click(open, R.id.but_next);
        TestServer.idleUntil(() -> shadowOf(open).peekNextStartedActivity() != null);
        Intent code = shadowOf(open).getNextStartedActivity();
        assertEquals(CodeMsgActivity.class.getName(), code.getComponent().getClassName());
        assertEquals(6, code.getIntExtra("code_type", 0));
        assertEquals("102", code.getStringExtra("opnbnkid"));
        assertEquals("10", code.getStringExtra("backtype"));
        assertTrue(TestServer.requested("fund/bindFastCode"));

        Activity sms = Robolectric.buildActivity(CodeMsgActivity.class, code).setup().get();
        ((TextView) sms.findViewById(R.id.vet_code2)).setText("123456");
        TestServer.idleUntil(() -> TestServer.requested("fund/bindFastCard"));
        idle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }
}
