/*
 * Drives the wallet from the home screen's last tab through recharge, withdrawal and the account
 * statement, against the test server. The shadowed billing task reports every payment as paid.
 * Shared helpers open the me tab, open the wallet from it, open the withdrawal form through the
 * payment-method popup, and fill and submit that form. Each helper returns the screen it opened so
 * the tests can chain them. The tests read views, toasts and started intents, and the recharge
 * test also polls until payment finishes. Every screen is closed after each test.
 */
package com.pelrelia.wanquan.moudle.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TabWidget;
import android.widget.TextView;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.RegistBean;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.wallet.activity.MeAccountDetailActivity;
import com.pelrelia.wanquan.moudle.wallet.activity.MeWalletActivity;
import com.pelrelia.wanquan.moudle.wallet.activity.MeWalletPayScuuessActivity;
import com.pelrelia.wanquan.moudle.wallet.activity.UploadCardActivity;
import com.pelrelia.wanquan.moudle.wallet.activity.WithDrawActivity;
import com.pelrelia.wanquan.moudle.wallet.activity.WithDrawRuleActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/**
 * The wallet: balance, recharge, withdrawal and the account statement. Billing here answers paid
 * (PaidPayTask, tests only), so a recharge puts money in the wallet as the billing service's
 * notification to the server does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PaidPayTask.class)
public class MeWalletActivityTest {

    /**
     * Closes all screens after each test, so leftover activities or popups do not carry into the
     * next test.
     */
    @After
    public void leave() {
        AppTestSupport.closeAll();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv)).getText().toString();
    }

    /**
     * The payment-method chooser is a PopupWindow, tracked by the application's shadow rather than
     * by the activity's.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The home screen on its "me" tab, for the user signed in. */
    private static MainActivity meTab() {
        // The last tab index is the tab count minus one; with the five tabs the start test counts,
        // that is index 4.
        MainActivity main = AppTestSupport.open(MainActivity.class);
        AppTestSupport.settle(2500);
        TabWidget tabs = ((FragmentTabHost) main.findViewById(R.id.fragment_home_tab_host)).getTabWidget();
        tabs.getChildTabViewAt(tabs.getTabCount() - 1).performClick();
        AppTestSupport.settle(1500);
        return main;
    }

    /** Opens the wallet from the "me" tab's wallet row. */
    private static MeWalletActivity openWallet(MainActivity main) {
        main.findViewById(R.id.wallet).performClick();
        MeWalletActivity wallet = AppTestSupport.open(MeWalletActivity.class, shadowOf(main).getNextStartedActivity());
        AppTestSupport.settle(1500);
        return wallet;
    }

    /** Taps 提现 and picks Alipay; answers the withdrawal form it opens. */
    private static WithDrawActivity withdrawForm(MeWalletActivity wallet) {
        // In the popup, btn_pop_album is the Alipay choice. The helper fails if the form is not
        // the next screen started.
        wallet.findViewById(R.id.ll_withdraw).performClick();
        popup().getContentView().findViewById(R.id.btn_pop_album).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WithDrawActivity.class.getName(), next.getComponent().getClassName());
        return AppTestSupport.open(WithDrawActivity.class, next);
    }

    /**
     * Fills the payee account, name and amount, submits, and waits for the server's answer. The
     * caller then reads the toast.
     */
    private static void withdraw(WithDrawActivity form, String money) {
        ((EditText) form.findViewById(R.id.et_account)).setText("payee@example.com");
        ((EditText) form.findViewById(R.id.et_name)).setText("收款人");
        ((EditText) form.findViewById(R.id.et_money)).setText(money);
        form.findViewById(R.id.bt_withdraw).performClick();
        AppTestSupport.settle(1500);
    }

    /** Balance and name from the server; the statement opens from the title bar. */
    @Test
    public void walletShowsBalanceAndOpensStatement() throws Exception {
        AppTestSupport.signIn("13715010011", "许安");
        MeWalletActivity wallet = openWallet(meTab());
        AppTestSupport.screenshot(wallet, "wallet");
        assertEquals("许安", shown(wallet, R.id.tv_name));
        // A new account shows 0.0 both as its balance and as its frozen amount.
        assertEquals("0.0", shown(wallet, R.id.tv_remaining));
        assertEquals("0.0", shown(wallet, R.id.tv_freeze));

        wallet.findViewById(R.id.complete).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(MeAccountDetailActivity.class.getName(), next.getComponent().getClassName());
        MeAccountDetailActivity statement = AppTestSupport.open(MeAccountDetailActivity.class, next);
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(statement, "statement");
        RecyclerView rows = (RecyclerView) statement.findViewById(R.id.recycler_account_detail);
        // Only the footer: no money has moved, and no further page is offered.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** The title bar's 账户明细 sits right of the back arrow, not over it. */
    @Test
    public void statementActionSitsRightOfTheBackArrow() throws Exception {
        AppTestSupport.signIn("13715010091", "程远");
        MeWalletActivity wallet = openWallet(meTab());
        View back = wallet.findViewById(R.id.title_finish);
        TextView statement = (TextView) wallet.findViewById(R.id.complete);
        assertEquals("账户明细", statement.getText().toString());
        int[] backAt = new int[2];
        int[] statementAt = new int[2];
        back.getLocationInWindow(backAt);
        statement.getLocationInWindow(statementAt);
        // The check passes only if the action starts at or after the back arrow's right edge. For
        // example, with the arrow at x=0 and 48 pixels wide, the action must start at x=48 or
        // later. The message shows both x positions.
        assertTrue(statementAt[0] + " / " + backAt[0], statementAt[0] >= backAt[0] + back.getWidth());
    }

    /**
     * A paid Alipay recharge shows the success screen and the new balance; part of it
     * is withdrawn, and the statement heads each row with its kind.
     */
    @Test
    public void aPaidRechargeCanBeWithdrawnAndIsListed() throws Exception {
        AppTestSupport.signIn("13715010012", "韩露");
        final HashMap<String, String> photos = new HashMap<>();
        photos.put("secretkey", Global.getSecretkey());
        // Registers an ID photo name on the server before the wallet opens. This account can then
        // reach the withdrawal form directly, unlike the account in withdrawalWaitsForTheIdPhotos.
        photos.put("idcard_pic", "[\"card12\"]");
        AppTestSupport.call(new AppTestSupport.Call<RegistBean>() {
            public void run(Response<RegistBean> r) {
                UserAccess.verifyTrueName(photos, r);
            }
        });
        MeWalletActivity wallet = openWallet(meTab());
        wallet.findViewById(R.id.chongzhi).performClick();
        // In the recharge popup, the same button id chooses Alipay, and the amount dialog that
        // follows gets 20.
        popup().getContentView().findViewById(R.id.btn_pop_album).performClick();
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.et_money)).setText("20");
        amount.findViewById(R.id.tv_submit).performClick();
        // Polls in 100 ms steps, up to 100 times (about 10 seconds), until the payment flow starts
        // the success screen. It stops as soon as one start is queued.
        for (int i = 0; i < 100 && shadowOf(wallet).peekNextStartedActivity() == null; i++) {
            AppTestSupport.settle(100);
        }
        Intent paid = shadowOf(wallet).getNextStartedActivity();
        assertEquals(MeWalletPayScuuessActivity.class.getName(), paid.getComponent().getClassName());
        MeWalletPayScuuessActivity success = AppTestSupport.open(MeWalletPayScuuessActivity.class, paid);
        AppTestSupport.screenshot(success, "recharge-paid");
        success.findViewById(R.id.tv_finish).performClick();
        assertTrue(success.isFinishing());
        AppTestSupport.settle(1000);
        // Closing the success screen lets the wallet show the recharged 20.0.
        assertEquals("20.0", shown(wallet, R.id.tv_remaining));

        WithDrawActivity form = withdrawForm(wallet);
        // The form shows the balance left by the recharge.
        assertEquals("可用余额20.0元", shown(form, R.id.tv_remaining));
        // Withdrawing 5 of the 20 is accepted and awaits review.
        withdraw(form, "5");
        assertEquals("申请成功，等待审核", toast());
        assertTrue(form.isFinishing());

        wallet.findViewById(R.id.complete).performClick();
        MeAccountDetailActivity statement = AppTestSupport.open(MeAccountDetailActivity.class,
                shadowOf(wallet).getNextStartedActivity());
        AppTestSupport.settle(1500);
        AppTestSupport.screenshot(statement, "statement-rows");
        RecyclerView rows = (RecyclerView) statement.findViewById(R.id.recycler_account_detail);
        // Rows run newest first: the withdrawal (−5.0) sits at position 0 and the recharge (20.0)
        // at position 1.
        String[][] expected = {{"提现", "¥-5.0", "支付宝提现"}, {"充值", "¥20.0", "支付宝充值"}};
        for (int i = 0; i < expected.length; i++) {
            // Rows are read through the layout manager, so both must already be laid out on
            // screen.
            View row = rows.getLayoutManager().findViewByPosition(i);
            assertEquals(expected[i][0], ((TextView) row.findViewById(R.id.type)).getText().toString());
            assertEquals(expected[i][1], ((TextView) row.findViewById(R.id.money)).getText().toString());
            assertEquals(expected[i][2], ((TextView) row.findViewById(R.id.message)).getText().toString());
        }
    }

    /**
     * A real name given without ID photos can't withdraw: 提现 leads to the ID-photo
     * upload, after which the wallet opens the withdrawal form, whose server refuses more than
     * the balance.
     */
    @Test
    public void withdrawalWaitsForTheIdPhotos() throws Exception {
        AppTestSupport.signIn("13715010013", "梁宇");
        MainActivity main = meTab();
        MeWalletActivity wallet = openWallet(main);
        wallet.findViewById(R.id.ll_withdraw).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // An account without ID photos gets this prompt instead of the withdrawal popup.
        assertEquals("为保障账户安全，上传证件照片\n进行实名认证后可提现", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        ask.findViewById(R.id.tv_sure).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(UploadCardActivity.class.getName(), next.getComponent().getClassName());

        UploadCardActivity upload = AppTestSupport.open(UploadCardActivity.class, next);
        IdCardPhotoTest.pickFromGallery(upload, upload.findViewById(R.id.img_card), "card13");
        AppTestSupport.settle(2500);
        upload.findViewById(R.id.tv_register).performClick();
        AppTestSupport.settle(1500);
        // After submitting, a confirmation dialog appears, and confirming it closes the upload
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(upload.isFinishing());

        // The old wallet is finished and a new one opened from the same me tab, so the withdrawal
        // tap is handled by a screen created after the upload.
        wallet.finish();
        WithDrawActivity form = withdrawForm(openWallet(main));
        withdraw(form, "5");
        AppTestSupport.screenshot(form, "withdraw");
        // The balance is still 0, so the server refuses the withdrawal of 5 and the form stays
        // open.
        assertEquals("可用余额不足", toast());
        assertFalse(form.isFinishing());

        // The rule link on the form opens the withdrawal-rule screen.
        form.findViewById(R.id.tv_withdrawRule).performClick();
        Intent rule = shadowOf(form).getNextStartedActivity();
        assertEquals(WithDrawRuleActivity.class.getName(), rule.getComponent().getClassName());
        AppTestSupport.screenshot(AppTestSupport.open(WithDrawRuleActivity.class, rule), "withdraw-rule");
    }
}
