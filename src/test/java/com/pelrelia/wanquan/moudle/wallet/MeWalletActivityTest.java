package com.pelrelia.wanquan.moudle.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.moudle.wallet.activity.MeAccountDetailActivity;
import com.pelrelia.wanquan.moudle.wallet.activity.MeWalletActivity;
import com.pelrelia.wanquan.moudle.wallet.activity.WithDrawActivity;
import com.pelrelia.wanquan.moudle.wallet.activity.WithDrawRuleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet: balance, recharge through the billing stand-ins (never paid), withdrawal and the
 * account statement. Money reaches a wallet only through needs and rewards, so a new user's
 * wallet is empty.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeWalletActivityTest {

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv)).getText().toString();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static MeWalletActivity openWallet(String phone, String name) throws Exception {
        AppTestSupport.signIn(phone, name);
        MeWalletActivity wallet = Robolectric.buildActivity(MeWalletActivity.class).setup().get();
        AppTestSupport.settle(1500);
        return wallet;
    }

    /** F3 and F6: balance and name from the server; the statement opens from the title bar. */
    @Test
    public void walletShowsBalanceAndOpensStatement() throws Exception {
        MeWalletActivity wallet = openWallet("13715010011", "许安");
        AppTestSupport.screenshot(wallet, "F3-wallet");
        assertEquals("许安", ((TextView) wallet.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("0.0", ((TextView) wallet.findViewById(R.id.tv_remaining)).getText().toString());
        assertEquals("0.0", ((TextView) wallet.findViewById(R.id.tv_freeze)).getText().toString());

        wallet.findViewById(R.id.complete).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(MeAccountDetailActivity.class.getName(), next.getComponent().getClassName());
        MeAccountDetailActivity statement = Robolectric.buildActivity(MeAccountDetailActivity.class, next).setup().get();
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(statement, "F6-statement");
        RecyclerView rows = (RecyclerView) statement.findViewById(R.id.recycler_account_detail);
        // Only the footer: no money has moved, and no further page is offered.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** F3: the title bar's 账户明细 sits right of the back arrow, not over it. */
    @Test
    public void statementActionSitsRightOfTheBackArrow() throws Exception {
        MeWalletActivity wallet = openWallet("13715010091", "程远");
        View back = wallet.findViewById(R.id.title_finish);
        TextView statement = (TextView) wallet.findViewById(R.id.complete);
        assertEquals("账户明细", statement.getText().toString());
        int[] backAt = new int[2];
        int[] statementAt = new int[2];
        back.getLocationInWindow(backAt);
        statement.getLocationInWindow(statementAt);
        assertTrue(statementAt[0] + " / " + backAt[0], statementAt[0] >= backAt[0] + back.getWidth());
    }

    /** F4: an Alipay recharge signs an order, the billing stand-in answers unpaid, nothing is paid. */
    @Test
    public void rechargeThroughAlipayStaysUnpaid() throws Exception {
        MeWalletActivity wallet = openWallet("13715010012", "韩露");
        wallet.findViewById(R.id.chongzhi).performClick();
        popup().getContentView().findViewById(R.id.btn_pop_album).performClick();
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.et_money)).setText("20");
        amount.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.settle(2000);

        assertEquals("支付不成功，请重试", toast());
        assertNull(shadowOf(wallet).getNextStartedActivity());
        assertEquals("0.0", ((TextView) wallet.findViewById(R.id.tv_remaining)).getText().toString());
    }

    /** F5: the withdrawal form sends the request; the server refuses more than the balance. */
    @Test
    public void withdrawAsksTheServerAndShowsItsAnswer() throws Exception {
        MeWalletActivity wallet = openWallet("13715010013", "梁宇");
        wallet.findViewById(R.id.ll_withdraw).performClick();
        popup().getContentView().findViewById(R.id.btn_pop_album).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WithDrawActivity.class.getName(), next.getComponent().getClassName());

        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class, next).setup().get();
        assertEquals("可用余额0.0元", ((TextView) withdraw.findViewById(R.id.tv_remaining)).getText().toString());
        ((EditText) withdraw.findViewById(R.id.et_account)).setText("liangyu@example.com");
        ((EditText) withdraw.findViewById(R.id.et_name)).setText("梁宇");
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("5");
        withdraw.findViewById(R.id.bt_withdraw).performClick();
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(withdraw, "F5-withdraw");
        assertEquals("可用余额不足", toast());
        assertFalse(withdraw.isFinishing());

        withdraw.findViewById(R.id.tv_withdrawRule).performClick();
        Intent rule = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(WithDrawRuleActivity.class.getName(), rule.getComponent().getClassName());
        WithDrawRuleActivity rules = Robolectric.buildActivity(WithDrawRuleActivity.class, rule).setup().get();
        AppTestSupport.screenshot(rules, "F5-withdraw-rule");
    }
}
