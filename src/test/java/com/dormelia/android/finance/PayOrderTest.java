/*
 * Exercises paying an order from the pay-way screen by balance or quick-pay card, topping up when
 * the balance is short, and the older pay screen with its transfer option. Every test starts
 * logged in through the @Before method. payScreen opens the newer pay screen with an order map,
 * waits for its three pay ways and the balance info, then lays it out so rows can be clicked by
 * index. Balance payment goes through the trade-password dialog. Card payment and top-up go
 * through the code screen with code_type 8 or 7, and each flow ends on a finish screen that is
 * then opened and checked.
 */
package com.dormelia.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;
import com.dormelia.android.AppTest;
import com.dormelia.android.TestServer;
import com.dormelia.android.Views;
import com.dormelia.android.mywidget.dialog.TradePassDialog;
import com.dormelia.android.ui.activity.ChongZhiActivity;
import com.dormelia.android.ui.activity.CodeMsgActivity;
import com.dormelia.android.ui.activity.FuKuanFinishActivity;
import com.dormelia.android.ui.activity.FuKuanFinishActivity2;
import com.dormelia.android.ui.activity.PayMoneyChoseWayActivity;
import com.dormelia.android.ui.activity.PayMoneyChoseWayActivity2;
import com.dormelia.android.ui.activity.ZhuanZhangFuKuanActivity;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Legacy flow: pay an order by balance, quick-pay card or transfer; top up the balance. */
public class PayOrderTest extends AppTest {

    @Before
    public void logIn() {
        TestServer.logIn(context());
    }

    /** OrderDetailActivity's 去付款: the order map as DATA (bidnum in fen). */
    private Activity payScreen(String bidnum) throws Exception {
        // With bidnum "120000" the result shows ¥120,000.00; "8600000" exceeds the ¥5,000,000.00
        // balance, which makes the balance payment fail.
        Map<String, Object> order = new HashMap<>();
        order.put("billno", "CG202405180003");
        order.put("bidnum", bidnum);
        Activity pay = Views.open(PayMoneyChoseWayActivity2.class,
                new Intent().putExtra("DATA", (Serializable) order));
        RecyclerView ways = pay.findViewById(R.id._rcv_pay_way);
        // Both replies are needed, the pay-way list and the balance info; the layout afterwards
        // creates the row views that rowAt reads.
        TestServer.idleUntil(() -> ways.getAdapter().getItemCount() == 3 && MbsConstans.MONEY_INFO != null);
        Views.layout(pay);
        return pay;
    }

    private void choose(Activity pay, int index) {
        // The click goes to the row's ll_lay child; index 0 is balance and 1 is the card on this
        // screen.
        Views.click(Views.rowAt(pay.findViewById(R.id._rcv_pay_way), index).findViewById(R.id.ll_lay));
    }

    /** Enters the trade password in the dialog that asks for it. */
    private void enterTradePassword() throws Exception {
        // The password field is reached through the shown dialog that contains trade_pass_edit;
        // six digits submit it.
        Views.type(((TradePassDialog) Views.dialog(R.id.trade_pass_edit)).mPasswordEditText, "123456");
    }

    /** Types the code on the code screen, which then verifies it by itself. */
    private Activity enterCode(Intent code) {
        Activity screen = Views.open(CodeMsgActivity.class, code);
        // Six digits fill the code, and the screen submits it without a button press.
        Views.type(screen, R.id.vet_code2, "123456");
        return screen;
    }

    @Test
    public void balancePaymentAsksTheTradePasswordThenShowsTheResult() throws Exception {
        Activity pay = payScreen("120000");
        // Searching the whole list returns the first money_tv, which is the balance row's.
        TextView balance = pay.findViewById(R.id._rcv_pay_way).findViewById(R.id.money_tv);
        assertEquals("¥5,000,000.00", balance.getText().toString());

        // Paying before choosing a way only toasts.
        Views.click(pay, R.id.bt_pay);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        choose(pay, 0);
        Views.click(pay, R.id.bt_pay);
        enterTradePassword();
        Intent done = Views.started(pay, FuKuanFinishActivity2.class);
        assertTrue(TestServer.requested("order/balancePay"));
        assertTrue(pay.isFinishing());

        Activity result = Views.open(FuKuanFinishActivity2.class, done);
        assertEquals("订单支付成功", Views.textOf(result, R.id.result_tv));
        assertEquals("¥120,000.00", Views.textOf(result, R.id.money_tv));
    }

    @Test
    public void withoutATradePasswordTheBalancePaymentLeadsToSettingOne() throws Exception {
        // Marking the user as having no trade password makes the balance choice show a dialog
        // offering to set one.
        MbsConstans.USER_MAP.put("trdpwdsta", "0");
        Activity noPass = payScreen("120000");
        choose(noPass, 0);
        Views.click(noPass, R.id.bt_pay);
        assertEquals("设置交易密码", Views.dialogText(R.id.cancel));
    }

    @Test
    public void cardPaymentGoesThroughTheSmsCode() throws Exception {
        Activity pay = payScreen("120000");
        choose(pay, 1);
        Views.click(pay, R.id.bt_pay);
        Intent code = Views.started(pay, CodeMsgActivity.class);
        // The card code screen gets code_type 8 with the card number as accid and the order's
        // billno.
        assertEquals(8, code.getIntExtra("code_type", 0));
        assertEquals("6222020200112345678", code.getStringExtra("accid"));
        assertEquals("CG202405180003", code.getStringExtra("billno"));

        Intent done = Views.started(enterCode(code), FuKuanFinishActivity2.class);
        assertTrue(TestServer.requested("order/fastPayVerify"));
        // The paid amount is passed on unchanged as the bidnum string.
        assertEquals("120000", done.getStringExtra("money"));
    }

    @Test
    public void topUpChecksTheAmountThenPaysByCardCode() throws Exception {
        // 余额不足以付款：先充值
        Activity pay = payScreen("8600000");
        choose(pay, 0);
        Views.click(pay, R.id.bt_pay);
        enterTradePassword();
        // A short balance toasts, skips balancePay and starts the top-up screen.
        assertEquals("账户余额不足，请充值", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requested("order/balancePay"));
        Activity topUp = Views.openStarted(pay, ChongZhiActivity.class);
        // The test waits until the balance reply has filled in its text.
        TestServer.idleUntil(() -> Views.textOf(topUp, R.id.tv_yue_money).length() > 0);
        assertEquals("中国工商银行(****5678)", Views.textOf(topUp, R.id.tv_card));
        assertEquals("可用余额¥5,000,000.00", Views.textOf(topUp, R.id.tv_yue_money));

        // An empty amount and "0" are refused with different toasts before 5000 is accepted.
        Views.click(topUp, R.id.but_next);
        assertEquals("充值金额不能为空", ShadowToast.getTextOfLatestToast());
        Views.type(topUp, R.id.et_inputmoney, "0");
        Views.click(topUp, R.id.but_next);
        assertEquals("请输入有效金额", ShadowToast.getTextOfLatestToast());

        Views.type(topUp, R.id.et_inputmoney, "5000");
        Views.click(topUp, R.id.but_next);
        Intent code = Views.started(topUp, CodeMsgActivity.class);
        // The top-up code uses code_type 7 with TYPE "10" and the user's phone.
        assertEquals(7, code.getIntExtra("code_type", 0));
        assertEquals("10", code.getStringExtra("TYPE"));
        assertEquals("13800138000", code.getStringExtra("phone"));

        Intent done = Views.started(enterCode(code), FuKuanFinishActivity.class);
        assertTrue(TestServer.requested("fund/fastPay"));
        // 从付款界面来的：回到付款界面，充值页关闭
        assertTrue(topUp.isFinishing());
        Activity result = Views.open(FuKuanFinishActivity.class, done);
        assertEquals("充值成功", Views.textOf(result, R.id.result_tv));
        assertEquals("¥5,000.00", Views.textOf(result, R.id.money_tv));
        assertEquals("中国工商银行(****5678)", Views.textOf(result, R.id.bank_tv));
    }

    @Test
    public void olderPayScreenOffersTransferAndShowsTheTransferAccount() throws Exception {
        // PayMoneyChoseWayActivity as its (missing) caller would open it
        Activity pay = Views.open(PayMoneyChoseWayActivity.class, new Intent()
                .putExtra("money", "1200").putExtra("memo", "货款").putExtra("rclno", "CG202405180003")
                .putExtra("name", "河北钢铁集团有限公司"));
        // Replies are settled and the list laid out before counting the four ways.
        TestServer.settle();
        Views.layout(pay);
        RecyclerView ways = pay.findViewById(R.id._rcv_pay_way);
        assertEquals(4, ways.getAdapter().getItemCount());
        // Way 1 is not available on this screen and only toasts.
        choose(pay, 1);
        Views.click(pay, R.id.bt_pay);
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
        // The list is laid out again before each choice so rowAt finds the current rows.
        Views.layout(pay);
        // 余额：已设交易密码，输入后即付
        choose(pay, 0);
        Views.click(pay, R.id.bt_pay);
        enterTradePassword();
        TestServer.idleUntil(() -> TestServer.requested("order/balancePay"));
        Views.layout(pay);
        // Way 3 is transfer; with no withdrawal card loaded it toasts instead of opening.
        choose(pay, 3);
        Views.click(pay, R.id.bt_pay);
        assertEquals("当前无可用的提现卡", ShadowToast.getTextOfLatestToast());

        // 有提现卡时（此界面只在 backTo 刷新后才取卡）转账页给出收款账户和大写金额
        Map<String, Object> card = ((List<Map<String, Object>>) TestServer.reply("fund/bankCards").get("cardList")).get(0);
        Activity transfer = Views.open(ZhuanZhangFuKuanActivity.class, new Intent()
                .putExtra("money", "1200").putExtra("DATA", (Serializable) new HashMap<>(card)));
        // The transfer screen lists the payee account and bank, 1200 formatted as 1,200.00元, and
        // the same amount in Chinese capital numerals.
        assertTrue(Views.screenText(transfer).contains("户名\n华北钢材贸易有限公司\n账号\n6222020200112345678\n"
                + "开户行\n中国工商银行\n转账金额\n1,200.00元\n大写金额\n壹仟贰佰元整\n"));
    }
}
