/*
 * Covers the fund account screen, its withdrawal-card list, adding a card and the transaction
 * records. account() opens the screen from a tab and waits for the available balance; cards() goes
 * on from there to BankCardActivity and lets pending replies settle before layout. The no-card
 * test swaps the account reply with TestServer.serve before account() runs, so the first load
 * already gets it. Adding a card goes through the bank picker, whose result the test hands back to
 * the form itself, and then through the SMS-code screen that completes the binding.
 */
package com.dormelia.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dormelia.android.AppTest;
import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.Map;

/** The fund account, its withdrawal cards (and adding one) and its transaction records. */
@Config(qualifiers = "w400dp-h3000dp")
public class FundAccountTest extends AppTest {

    @Before
    public void logIn() {
        TestServer.logIn(context());
    }

    private DzAccountDetailActivity account() throws Exception {
        DzAccountDetailActivity account = Views.fromTab(R.id.btn_container_return, "资金账户", DzAccountDetailActivity.class);
        // The available balance is the value kyye_tv shows; once it appears, the account reply has
        // been rendered.
        Views.waitFor(account, "¥1,256,800.50");
        return account;
    }

    /** 提现账户: the card list, laid out. */
    private Activity cards(Activity account) throws Exception {
        Views.tap(account, "提现账户");
        Activity cards = Views.openStarted(account, BankCardActivity.class);
        // Settling, rather than waiting for a text, lets the same helper serve both a filled card
        // list and its empty state.
        TestServer.settle();
        Views.layout(cards);
        return cards;
    }

    @Test
    public void accountShowsBalancesHidesThemAndOpensCardsAndRecords() throws Exception {
        DzAccountDetailActivity account = account();
        String shown = Views.screenText(account);
        // With the default fixture the screen shows the frozen amount and ledger number, and the
        // withdrawal entry reads as bound.
        assertTrue(shown, shown.contains("冻结金额\n¥32,000.00\n电子记账簿：\n9558820200001234567\n"));
        assertTrue(shown, shown.contains("提现账户\n已绑定\n"));

        // Hiding masks the balance as six asterisks; showing it again restores the exact formatted
        // figure.
        Views.tap(account, "隐藏余额");
        assertEquals("******", Views.textOf(account, R.id.kyye_tv));
        Views.tap(account, "显示余额");
        assertEquals("¥1,256,800.50", Views.textOf(account, R.id.kyye_tv));

        // 电子记账簿说明
        Views.click(account, R.id.tips_view);
        // The tip dialog repeats the ledger number that the screen shows.
        assertEquals("9558820200001234567", Views.dialogText(R.id.dzjzb_account_tv));
        Views.clickInDialog(R.id.sure);

        // 提现卡：默认卡标出，只有它能变更；卡行里没有"绑定"
        Activity cards = cards(account);
        String icbc = Views.rowText(Views.row(cards, "中国工商银行"));
        // Only the default card row carries the change button and the default label; the other row
        // lacks both.
        assertEquals("中国工商银行 | 变更 | **** **** **** 5678 | 默认卡 | 华北钢材贸易有限公司", icbc);
        assertEquals("中国建设银行 | **** **** **** 5432 | 华北钢材贸易有限公司",
                Views.rowText(Views.row(cards, "中国建设银行")));
        Views.tap(Views.row(cards, "中国工商银行"), "变更");
        // Changing a card cannot be done in the app: the tap only shows a message dialog.
        assertEquals("请到示例平台PC端变更提现账户", Views.dialogText(android.R.id.message));

        Views.tap(account, "交易明细");
        Views.started(account, TradeListActivity.class);
    }

    @Test
    public void withNoCardTheUserCanStillAddOne() throws Exception {
        // Replaces the account reply so the account reports no card; the card list then shows its
        // empty state with the add entry.
        TestServer.serve("fund-no-card", "appcustacc/myacc-ui");
        DzAccountDetailActivity account = account();
        assertTrue(Views.screenText(account).contains("提现账户\n未绑定\n"));
        Activity cards = cards(account);
        assertTrue(Views.screenText(cards), Views.screenText(cards).contains("暂无数据\n+ 添加银行账户\n"));
        Views.tap(cards, "+ 添加银行账户");
        // Adding from the card list passes backtype "10" to the form.
        assertEquals("10", Views.started(cards, BankOpenActivity.class).getStringExtra("backtype"));
    }

    @Test
    public void tradeRecordsFilterByDateAndOpenADetail() throws Exception {
        DzAccountDetailActivity account = account();
        Views.tap(account, "交易明细");
        Activity list = Views.openStarted(account, TradeListActivity.class);
        Views.waitFor(list, "付款--河北钢铁集团有限公司");
        Views.layout(list);
        // A record row reads title, time, signed amount, then state.
        assertEquals("付款--河北钢铁集团有限公司 | 2024-05-20 10:12:30 | - ¥86,000.00 | 成功",
                Views.rowText(Views.row(list, "付款--河北钢铁集团有限公司")));

        // 筛选：最近一个月
        Views.tap(list, "筛选");
        // The filter opens as a popup window; its content view is kept and reused for the second
        // filtering below.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Views.tap(pop, "近一个月");
        // Clearing between choosing the range and confirming means the request check below covers
        // only the confirm.
        TestServer.clear();
        Views.tap(pop, "确定");
        TestServer.idleUntil(() -> TestServer.requested("appcustacc/trdflow-ui"));
        // After the re-fetch the header names the chosen range.
        assertEquals("最近一个月交易记录", Views.textOf(list, R.id.time_show_tv));

        // 自定义时间，开始晚于结束
        Views.tap(list, "筛选");
        Views.tap(pop, "自定义时间");
        Views.type(pop.findViewById(R.id.start_time_value_tv), "2024-05-20");
        // The start date is after the end date, so confirming is refused with a toast and no
        // request is awaited.
        Views.type(pop.findViewById(R.id.end_time_value_tv), "2024-05-01");
        Views.tap(pop, "确定");
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());

        // Lays the list out again before the record row is tapped.
        Views.layout(list);
        Views.tap(list, "付款--河北钢铁集团有限公司");
        Activity detail = Views.openStarted(list, TradeDetailActivity.class);
        String shown = Views.screenText(detail);
        // The detail header joins type and state with " -- ".
        assertTrue(shown, shown.contains("付款 -- 成功\n"));
        assertTrue(shown, shown.contains("交易对手\n河北钢铁集团有限公司\n"));
        assertTrue(shown, shown.contains("订单编号\nCG202405180003\n"));
    }

    @Test
    public void addingACardChecksItsFieldsThenSendsTheBindCode() throws Exception {
        Activity cards = cards(account());
        Views.tap(cards, "+ 添加银行账户");
        Activity open = Views.openStarted(cards, BankOpenActivity.class);
        assertTrue(Views.screenText(open).contains("持卡人\n华北钢材贸易有限公司\n"));

        // With nothing filled in, the bank choice is checked first.
        Views.click(open, R.id.but_next);
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());

        // 开户银行：银行列表按拼音排好，点一家带回
        Views.click(open, R.id.choose_bank_lay);
        // The bank picker is only recorded as started; the test then opens it from that same
        // intent.
        Intent pick = Views.started(open, BankNameListActivity.class);
        Activity banks = Views.open(BankNameListActivity.class, pick);
        Views.waitFor(banks, "中国工商银行");
        Views.layout(banks);
        Views.click(Views.row(banks, "中国工商银行"));
        // Clicking a bank finishes the picker with the bank's map under "DATA"; the test passes
        // that map back to the form as a RESULT_OK result for the original intent.
        assertTrue(banks.isFinishing());
        Map<String, Object> bank = (Map<String, Object>) shadowOf(banks).getResultIntent().getSerializableExtra("DATA");
        shadowOf(open).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("DATA", (Serializable) bank));
        assertEquals("中国工商银行", Views.textOf(open, R.id.bank_name_value_tv));

        Views.click(open, R.id.but_next);
        // The card number is checked next; once the card number and phone are typed, the next step
        // goes through.
        assertEquals("银行卡号不能为空", ShadowToast.getTextOfLatestToast());
        Views.type(open, R.id.card_no_edit, "6222020200112345678");
        Views.type(open, R.id.phone_edit, "13800138000");
        Views.click(open, R.id.but_next);
        Intent code = Views.started(open, CodeMsgActivity.class);
        // The code screen starts with code_type 6 and the chosen bank's id "102", after the
        // send-code request has been made.
        assertEquals(6, code.getIntExtra("code_type", 0));
        assertEquals("102", code.getStringExtra("opnbnkid"));
        assertTrue(TestServer.requested("fund/bindFastCode"));

        Activity sms = Views.open(CodeMsgActivity.class, code);
        Views.type(sms, R.id.vet_code2, "123456");
        // Typing the code is enough to finish the bind; no confirm button is clicked before the
        // success toast.
        Views.waitToast("添加成功");
        assertTrue(TestServer.requested("fund/bindFastCard"));
    }
}
