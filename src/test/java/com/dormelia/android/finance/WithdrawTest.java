package com.dormelia.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;
import com.dormelia.android.TestServer;
import com.dormelia.android.mywidget.dialog.TradePassDialog;
import com.dormelia.android.ui.activity.ChangeTixianActivity;
import com.dormelia.android.ui.activity.ChoseBankAddActivity;
import com.dormelia.android.ui.activity.CodeMsgActivity;
import com.dormelia.android.ui.activity.FuKuanFinishActivity;
import com.dormelia.android.ui.activity.SelectAddressListActivity;
import com.dormelia.android.ui.activity.TiXianActivity;
import com.dormelia.android.utils.MbsConstans;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Legacy flow L2: withdraw to the withdrawal card, change that card and its branch. */
public class WithdrawTest extends FinanceTest {

    private Activity withdrawScreen() throws Exception {
        Activity screen = Robolectric.buildActivity(TiXianActivity.class).setup().get();
        TestServer.idleUntil(() -> text(screen, R.id.tixian_tip_tv).length() > 0 && text(screen, R.id.bank_name_tv).length() > 0);
        return screen;
    }

    @Test
    public void withdrawingChecksTheAmountAndTheTradePassword() throws Exception {
        Activity screen = withdrawScreen();
        assertEquals("中国工商银行(****5678)", text(screen, R.id.bank_name_tv));
        assertEquals("可提现余额5,000,000.00", text(screen, R.id.tixian_tip_tv));

        click(screen, R.id.but_next);
        assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.money_edit)).setText("0");
        click(screen, R.id.but_next);
        assertEquals("请输入有效金额", ShadowToast.getTextOfLatestToast());

        ((TextView) screen.findViewById(R.id.money_edit)).setText("1500");
        click(screen, R.id.but_next);
        ((TradePassDialog) ShadowDialog.getLatestDialog()).mPasswordEditText.setText("123456");
        TestServer.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(TestServer.requested("fund/withdraw"));
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        Intent done = shadowOf(screen).getNextStartedActivity();
        assertEquals(FuKuanFinishActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("2", done.getStringExtra("type"));

        // 结果页告知余额已变，提现页随之关闭
        Activity result = Robolectric.buildActivity(FuKuanFinishActivity.class, done).setup().get();
        idle();
        assertEquals("提现申请已提交，请等待银行处理", text(result, R.id.result_tv));
        assertEquals("¥1,500.00", text(result, R.id.money_tv));
        assertEquals("中国工商银行(****5678)", text(result, R.id.bank_tv));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutATradePasswordTheUserIsSentToSetOne() throws Exception {
        MbsConstans.USER_MAP.put("trdpwdsta", "0");
        Activity screen = withdrawScreen();
        ((TextView) screen.findViewById(R.id.money_edit)).setText("1500");
        click(screen, R.id.but_next);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("设置交易密码", text(tip.getWindow().getDecorView(), R.id.cancel));
        tip.findViewById(R.id.cancel).performClick();
        Intent set = shadowOf(screen).getNextStartedActivity();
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
        Activity screen = Robolectric.buildActivity(CodeMsgActivity.class, code).setup().get();
        ((TextView) screen.findViewById(R.id.vet_code2)).setText("1234");
        TestServer.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(TestServer.requested("appsms"));
        assertTrue(TestServer.requested("fund/withdraw"));
        Intent done = shadowOf(screen).getNextStartedActivity();
        assertEquals("1500", done.getStringExtra("money"));
        assertEquals("6222020200112345678", done.getStringExtra("accid"));
    }

    @Test
    public void changingTheWithdrawalCardPicksCardCityAndBranch() throws Exception {
        Activity change = Robolectric.buildActivity(ChangeTixianActivity.class).setup().get();
        TestServer.idleUntil(() -> TestServer.requested("fund/bankCards"));
        idle();
        assertEquals("华北钢材贸易有限公司", text(change, R.id.card_user_tv));

        click(change, R.id.select_bank_lay);
        Dialog cards = ShadowDialog.getLatestDialog();
        RecyclerView list = cards.findViewById(R.id.bank_card_select_recycler);
        layout(change);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_layout).performClick();
        assertEquals("中国建设银行", text(change, R.id.bank_card_edit));

        click(change, R.id.bank_dian_lay);
        Intent pick = shadowOf(change).getNextStartedActivity();
        assertEquals("105", pick.getStringExtra("bankid"));
        Activity branch = Robolectric.buildActivity(ChoseBankAddActivity.class, pick).setup().get();

        click(branch, R.id.bank_dian_lay);
        assertEquals("请先选择开户行所在城市", ShadowToast.getTextOfLatestToast());
        click(branch, R.id.choose_city_lay);
        Intent city = shadowOf(branch).getNextStartedActivity();
        assertEquals(SelectAddressListActivity.class.getName(), city.getComponent().getClassName());
        Map<String, Object> region = new HashMap<>();
        region.put("provid", "110000");
        region.put("provname", "北京市");
        region.put("cityid", "110100");
        region.put("cityname", "北京市");
        shadowOf(branch).receiveResult(city, Activity.RESULT_OK, new Intent().putExtra("DATA", (Serializable) region));
        assertEquals("北京市北京市", text(branch, R.id.address_value_tv));

        click(branch, R.id.but_sure);
        assertEquals("开户网点不能为空", ShadowToast.getTextOfLatestToast());
        click(branch, R.id.bank_dian_lay);
        TestServer.idleUntil(() -> TestServer.requested("fund/openBankWD") && ShadowDialog.getLatestDialog() != cards);
        ShadowDialog.getLatestDialog().findViewById(R.id.my_select_sure_tv).performClick();
        assertEquals("中国工商银行北京朝阳支行", text(branch, R.id.bank_dian_value_tv));
        click(branch, R.id.but_sure);
        Intent back = shadowOf(branch).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(branch).getResultCode());
        assertEquals("110100", ((Map<String, Object>) back.getSerializableExtra("DATA2")).get("citycode"));

        shadowOf(change).receiveResult(pick, Activity.RESULT_OK, back);
        assertEquals("中国工商银行北京朝阳支行", text(change, R.id.bank_dian_value_tv));
        TestServer.get().clear();
        click(change, R.id.but_next);
        TestServer.idleUntil(change::isFinishing);
        assertTrue(TestServer.requested("fund/bindWithdrawCard"));
    }
}
