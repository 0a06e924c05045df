package com.dormelia.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.mywidget.dialog.TradePassDialog;
import com.dormelia.android.ui.activity.ChongZhiActivity;
import com.dormelia.android.ui.activity.CodeMsgActivity;
import com.dormelia.android.ui.activity.FuKuanFinishActivity;
import com.dormelia.android.ui.activity.FuKuanFinishActivity2;
import com.dormelia.android.ui.activity.PayMoneyChoseWayActivity;
import com.dormelia.android.ui.activity.PayMoneyChoseWayActivity2;
import com.dormelia.android.ui.activity.ZhuanZhangFuKuanActivity;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Legacy flow L1: pay an order by balance, quick-pay card or transfer; top up the balance. */
public class PayOrderTest extends FinanceTest {

    /** OrderDetailActivity's 去付款: the order map as DATA (bidnum in fen). */
    private Activity payScreen(String bidnum) throws Exception {
        Map<String, Object> order = new HashMap<>();
        order.put("billno", "CG202405180003");
        order.put("bidnum", bidnum);
        Activity pay = Robolectric.buildActivity(PayMoneyChoseWayActivity2.class,
                new Intent().putExtra("DATA", (Serializable) order)).setup().get();
        RecyclerView ways = pay.findViewById(R.id._rcv_pay_way);
        TestServer.idleUntil(() -> ways.getAdapter().getItemCount() == 3 && MbsConstans.MONEY_INFO != null);
        layout(pay);
        return pay;
    }

    private void choose(Activity pay, int index) {
        RecyclerView ways = pay.findViewById(R.id._rcv_pay_way);
        ways.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.ll_lay).performClick();
        idle();
    }

    /** Types the code on the code screen, which then verifies it by itself. */
    private Activity enterCode(Intent code) {
        Activity screen = Robolectric.buildActivity(CodeMsgActivity.class, code).setup().get();
        ((TextView) screen.findViewById(R.id.vet_code2)).setText("123456");
        return screen;
    }

    @Test
    public void balancePaymentAsksTheTradePasswordThenShowsTheResult() throws Exception {
        Activity pay = payScreen("120000");
        TextView balance = pay.findViewById(R.id._rcv_pay_way).findViewById(R.id.money_tv);
        assertEquals("¥5,000,000.00", balance.getText().toString());

        click(pay, R.id.bt_pay);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        choose(pay, 0);
        click(pay, R.id.bt_pay);
        TradePassDialog pass = (TradePassDialog) ShadowDialog.getLatestDialog();
        pass.mPasswordEditText.setText("123456");
        TestServer.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertTrue(TestServer.requested("order/balancePay"));
        Intent done = shadowOf(pay).getNextStartedActivity();
        assertEquals(FuKuanFinishActivity2.class.getName(), done.getComponent().getClassName());
        assertTrue(pay.isFinishing());

        Activity result = Robolectric.buildActivity(FuKuanFinishActivity2.class, done).setup().get();
        assertEquals("订单支付成功", text(result, R.id.result_tv));
        assertEquals("¥120,000.00", text(result, R.id.money_tv));
    }

    @Test
    public void aShortBalanceOrNoTradePasswordStopsTheBalancePayment() throws Exception {
        Activity pay = payScreen("8600000");
        choose(pay, 0);
        click(pay, R.id.bt_pay);
        ((TradePassDialog) ShadowDialog.getLatestDialog()).mPasswordEditText.setText("123456");
        assertEquals("账户余额不足，请充值", ShadowToast.getTextOfLatestToast());
        assertTrue(!TestServer.requested("order/balancePay"));
        Intent topUp = shadowOf(pay).getNextStartedActivity();
        assertEquals(ChongZhiActivity.class.getName(), topUp.getComponent().getClassName());
        assertEquals(10, topUp.getIntExtra("TYPE", 0));

        MbsConstans.USER_MAP.put("trdpwdsta", "0");
        Activity noPass = payScreen("120000");
        choose(noPass, 0);
        click(noPass, R.id.bt_pay);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("设置交易密码", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.cancel));
    }

    @Test
    public void cardPaymentGoesThroughTheSmsCode() throws Exception {
        Activity pay = payScreen("120000");
        choose(pay, 1);
        click(pay, R.id.bt_pay);
        TestServer.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent code = shadowOf(pay).getNextStartedActivity();
        assertEquals(8, code.getIntExtra("code_type", 0));
        assertEquals("6222020200112345678", code.getStringExtra("accid"));
        assertEquals("CG202405180003", code.getStringExtra("billno"));

        Activity screen = enterCode(code);
        TestServer.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(TestServer.requested("order/fastPayVerify"));
        Intent done = shadowOf(screen).getNextStartedActivity();
        assertEquals(FuKuanFinishActivity2.class.getName(), done.getComponent().getClassName());
        assertEquals("120000", done.getStringExtra("money"));
    }

    @Test
    public void topUpChecksTheAmountThenPaysByCardCode() throws Exception {
        Activity pay = payScreen("8600000");
        Activity topUp = Robolectric.buildActivity(ChongZhiActivity.class,
                new Intent().putExtra("TYPE", 10)).setup().get();
        TestServer.idleUntil(() -> text(topUp, R.id.tv_yue_money).length() > 0);
        assertEquals("中国工商银行(****5678)", text(topUp, R.id.tv_card));
        assertEquals("可用余额¥5,000,000.00", text(topUp, R.id.tv_yue_money));

        click(topUp, R.id.but_next);
        assertEquals("充值金额不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) topUp.findViewById(R.id.et_inputmoney)).setText("0");
        click(topUp, R.id.but_next);
        assertEquals("请输入有效金额", ShadowToast.getTextOfLatestToast());

        ((TextView) topUp.findViewById(R.id.et_inputmoney)).setText("5000");
        click(topUp, R.id.but_next);
        TestServer.idleUntil(() -> shadowOf(topUp).peekNextStartedActivity() != null);
        Intent code = shadowOf(topUp).getNextStartedActivity();
        assertEquals(7, code.getIntExtra("code_type", 0));
        assertEquals("10", code.getStringExtra("TYPE"));
        assertEquals("13800138000", code.getStringExtra("phone"));

        Activity screen = enterCode(code);
        TestServer.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(TestServer.requested("fund/fastPay"));
        // 从付款界面来的：回到付款界面，充值页关闭
        assertTrue(topUp.isFinishing());
        Intent done = shadowOf(screen).getNextStartedActivity();
        assertEquals(FuKuanFinishActivity.class.getName(), done.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(FuKuanFinishActivity.class, done).setup().get();
        assertEquals("充值成功", text(result, R.id.result_tv));
        assertEquals("¥5,000.00", text(result, R.id.money_tv));
        assertEquals("中国工商银行(****5678)", text(result, R.id.bank_tv));
    }

    @Test
    public void olderPayScreenOffersTransferAndShowsTheTransferAccount() throws Exception {
        Activity pay = Robolectric.buildActivity(PayMoneyChoseWayActivity.class, new Intent()
                .putExtra("money", "1200").putExtra("memo", "货款").putExtra("rclno", "CG202405180003")
                .putExtra("name", "河北钢铁集团有限公司")).setup().get();
        idle();
        layout(pay);
        RecyclerView ways = pay.findViewById(R.id._rcv_pay_way);
        assertEquals(4, ways.getAdapter().getItemCount());
        ways.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_lay).performClick();
        click(pay, R.id.bt_pay);
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
        layout(pay);
        ways.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_lay).performClick();
        click(pay, R.id.bt_pay);
        assertEquals("当前无可用的提现卡", ShadowToast.getTextOfLatestToast());

        // 有提现卡时转账页给出收款账户和大写金额
        Map<String, Object> card = new HashMap<>(TestServer.reply("fund/bankCards"));
        card = ((java.util.List<Map<String, Object>>) card.get("cardList")).get(0);
        Activity transfer = Robolectric.buildActivity(ZhuanZhangFuKuanActivity.class, new Intent()
                .putExtra("money", "1200").putExtra("DATA", (Serializable) new HashMap<>(card))).setup().get();
        assertEquals("6222020200112345678", text(transfer, R.id.tv_account));
        assertEquals("中国工商银行", text(transfer, R.id.tv_bankcard));
        assertEquals("1,200.00元", text(transfer, R.id.tv_money));
        assertEquals("壹仟贰佰元整", text(transfer, R.id.tv_money_big));
    }
}
