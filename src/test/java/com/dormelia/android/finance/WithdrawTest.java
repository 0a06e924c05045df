/*
 * Walks the withdrawal flow from TiXianActivity: checking the amount, asking for the trade
 * password and ending on the result screen, or sending the user to set a password when none is
 * set. One test builds the SMS-code screen's intent itself, carrying the server's stored
 * appsms/withdraw reply as smsData. The last test removes the withdrawal card from the bank-card
 * reply and binds one through ChangeTixianActivity and the branch picker ChoseBankAddActivity,
 * passing each picker's result back by hand. withdrawScreen() opens the screen and idles until the
 * tip text is filled, which marks that its data has arrived.
 */
package com.dormelia.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;
import com.dormelia.android.AppTest;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.mywidget.dialog.TradePassDialog;
import com.dormelia.android.ui.activity.ChangeTixianActivity;
import com.dormelia.android.ui.activity.ChoseBankAddActivity;
import com.dormelia.android.ui.activity.CodeMsgActivity;
import com.dormelia.android.ui.activity.FuKuanFinishActivity;
import com.dormelia.android.ui.activity.ModifyOrderPassActivity;
import com.dormelia.android.ui.activity.SelectAddressListActivity;
import com.dormelia.android.ui.activity.TiXianActivity;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Legacy flow: withdraw to the withdrawal card, change that card and its branch. */
public class WithdrawTest extends AppTest {

    @Before
    public void logIn() {
        TestServer.logIn(context());
    }

    private Activity withdrawScreen() throws Exception {
        Activity screen = Views.open(TiXianActivity.class);
        // The tip text stays empty until the reply is shown, so any length above zero is enough.
        TestServer.idleUntil(() -> Views.textOf(screen, R.id.tixian_tip_tv).length() > 0);
        return screen;
    }

    @Test
    public void withdrawingChecksTheAmountAndTheTradePassword() throws Exception {
        Activity screen = withdrawScreen();
        // 已有提现卡：显示这张卡，不再请用户绑定
        assertTrue(Views.screenText(screen).startsWith("提现\n中国工商银行(****5678)\n提现金额\n[请输入提现金额]\n可提现余额5,000,000.00\n"));
        // textWith returning null shows that the bind-card prompt is absent when a card exists.
        assertNull(Views.textWith(screen, "绑定银行卡"));

        Views.click(screen, R.id.but_next);
        assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
        // "0" is not empty, so it passes the first check and fails the valid-amount check.
        Views.type(screen, R.id.money_edit, "0");
        Views.click(screen, R.id.but_next);
        assertEquals("请输入有效金额", ShadowToast.getTextOfLatestToast());

        Views.type(screen, R.id.money_edit, "1500");
        Views.click(screen, R.id.but_next);
        // The trade-password dialog submits as soon as six digits are typed into its password
        // field, with no further click.
        Views.type(((TradePassDialog) Views.dialog(R.id.trade_pass_edit)).mPasswordEditText, "123456");
        Intent done = Views.started(screen, FuKuanFinishActivity.class);
        assertTrue(TestServer.requested("fund/withdraw"));
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // The result screen is started with type "2" for a withdrawal.
        assertEquals("2", done.getStringExtra("type"));

        // 结果页告知余额已变，提现页随之关闭
        Activity result = Views.open(FuKuanFinishActivity.class, done);
        // Settling lets the result screen load before its fields are read.
        TestServer.settle();
        assertEquals("提现申请已提交，请等待银行处理", Views.textOf(result, R.id.result_tv));
        assertEquals("¥1,500.00", Views.textOf(result, R.id.money_tv));
        assertEquals("中国工商银行(****5678)", Views.textOf(result, R.id.bank_tv));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutATradePasswordTheUserIsSentToSetOne() throws Exception {
        // Setting trdpwdsta to "0" in the shared user map before the screen opens makes the
        // account count as having no trade password.
        MbsConstans.USER_MAP.put("trdpwdsta", "0");
        Activity screen = withdrawScreen();
        Views.type(screen, R.id.money_edit, "1500");
        Views.click(screen, R.id.but_next);
        // The dialog's cancel button carries the set-password label, so cancelling is the path to
        // setup.
        assertEquals("设置交易密码", Views.dialogText(R.id.cancel));
        Views.clickInDialog(R.id.cancel);
        Intent set = Views.started(screen, ModifyOrderPassActivity.class);
        // The setup screen gets TYPE "1" and BACK_TYPE "2".
        assertEquals("1", set.getStringExtra("TYPE"));
        assertEquals("2", set.getStringExtra("BACK_TYPE"));
    }

    @Test
    public void smsConfirmedWithdrawalEndsOnTheResult() throws Exception {
        // TiXianActivity's appsms/withdraw answer opens the code screen so
        Intent code = new Intent(context(), CodeMsgActivity.class).putExtra("code_type", 10)
                .putExtra("amount", "1500").putExtra("showPhone", "13800138000")
                .putExtra("accid", "6222020200112345678").putExtra("bankName", "中国工商银行")
                .putExtra("smsData", (Serializable) new HashMap<>(TestServer.reply("appsms/withdraw")));
        Activity screen = Views.open(CodeMsgActivity.class, code);
        // Typing the four-digit code makes the screen send it and go on to the result screen
        // without a further click.
        Views.type(screen, R.id.vet_code2, "1234");
        Intent done = Views.started(screen, FuKuanFinishActivity.class);
        assertTrue(TestServer.requested("appsms"));
        assertTrue(TestServer.requested("fund/withdraw"));
        // The amount and the account number given in the extras are passed on to the result
        // screen.
        assertEquals("1500", done.getStringExtra("money"));
        assertEquals("6222020200112345678", done.getStringExtra("accid"));
    }

    @Test
    public void withoutAWithdrawalCardTheUserBindsOneWithItsBranch() throws Exception {
        // Replaces the bank-card reply so there is no withdrawal card and the bind prompt appears.
        TestServer.serve("withdraw-no-withdrawal-card", "fund/bankCards");
        Activity screen = withdrawScreen();
        assertTrue(Views.screenText(screen).startsWith("提现\n+ 绑定银行卡\n您还未绑定提现卡，请选择一张银行卡绑定为您的提现卡\n提现金额\n"));
        Views.tap(screen, "+ 绑定银行卡");
        Activity change = Views.openStarted(screen, ChangeTixianActivity.class);
        TestServer.settle();
        assertTrue(Views.screenText(change).contains("持卡人\n华北钢材贸易有限公司\n"));

        Views.tap(change, "选择银行");
        // In the bank selection dialog the row at index 1, the second row, is picked, and the bank
        // field then shows that bank.
        RecyclerView list = Views.dialog(R.id.bank_card_select_recycler).findViewById(R.id.bank_card_select_recycler);
        Views.click(Views.rowAt(list, 1).findViewById(R.id.ll_layout));
        assertEquals("中国建设银行", Views.textOf(change, R.id.bank_card_edit));

        Views.tap(change, "开户网点");
        Intent pick = Views.started(change, ChoseBankAddActivity.class);
        // The branch picker is started with bankid "105", the id of the bank chosen above.
        assertEquals("105", pick.getStringExtra("bankid"));
        Activity branch = Views.open(ChoseBankAddActivity.class, pick);

        Views.click(branch, R.id.bank_dian_lay);
        // Choosing a branch before a city is refused.
        assertEquals("请先选择开户行所在城市", ShadowToast.getTextOfLatestToast());
        Views.click(branch, R.id.choose_city_lay);
        Intent city = Views.started(branch, SelectAddressListActivity.class);
        Map<String, Object> region = new HashMap<>();
        region.put("provid", "110000");
        region.put("provname", "北京市");
        region.put("cityid", "110100");
        region.put("cityname", "北京市");
        // The city result is handed back with province and city ids and names; the address field
        // shows the two names joined.
        shadowOf(branch).receiveResult(city, Activity.RESULT_OK, new Intent().putExtra("DATA", (Serializable) region));
        assertEquals("北京市北京市", Views.textOf(branch, R.id.address_value_tv));

        Views.click(branch, R.id.but_sure);
        // Confirming without a branch is refused.
        assertEquals("开户网点不能为空", ShadowToast.getTextOfLatestToast());
        Views.click(branch, R.id.bank_dian_lay);
        // Opening the branch choice requests fund/openBankWD; confirming the dialog without
        // touching a row fills in the branch name.
        Views.clickInDialog(R.id.my_select_sure_tv);
        assertTrue(TestServer.requested("fund/openBankWD"));
        assertEquals("中国工商银行北京朝阳支行", Views.textOf(branch, R.id.bank_dian_value_tv));
        Views.click(branch, R.id.but_sure);
        Intent back = shadowOf(branch).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(branch).getResultCode());
        // The branch screen's result carries a DATA2 map whose citycode is the chosen city's id.
        assertEquals("110100", ((Map<String, Object>) back.getSerializableExtra("DATA2")).get("citycode"));

        // The result is handed back to the change screen as the answer to the branch-picker
        // intent.
        shadowOf(change).receiveResult(pick, Activity.RESULT_OK, back);
        assertEquals("中国工商银行北京朝阳支行", Views.textOf(change, R.id.bank_dian_value_tv));
        // Clearing here ties the bind check to the final step only.
        TestServer.clear();
        Views.tap(change, "下一步");
        TestServer.idleUntil(change::isFinishing);
        assertTrue(TestServer.requested("fund/bindWithdrawCard"));
    }
}
