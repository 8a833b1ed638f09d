/*
 * Checks recharge and withdraw, both reached through the account page as a user would reach them.
 * Payment needs a merchant key in the ltoa.pay.privateKey system property, which is set fresh
 * before each test. After each test that key is cleared, together with PayTask's paid switch,
 * which decides whether a payment reports success. The withdraw tests fill in the form, request a
 * verification code, and read that code back from the server's account.
 */
package cn.com.zenvifen.ltoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.KeyPairGenerator;
import java.util.Base64;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.Waits;
import ltoa.server.StandInServer.Account;

@RunWith(RobolectricTestRunner.class)
public class RechargeWithdrawTest {

    /** The merchant key PaymentHelper signs orders with (not part of the app). */
    @Before
    public void merchantKey() throws Exception {
        // A fresh 1024-bit RSA pair per test; only the private key is stored, in its encoded
        // PKCS#8 form as Base64 text.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        System.setProperty("ltoa.pay.privateKey",
                Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded()));
    }

    @After
    public void noMerchantKey() {
        System.clearProperty("ltoa.pay.privateKey");
        // Resets the paid switch so that a test which set it cannot make the next test's payment
        // succeed.
        PayTask.setPaid(false);
    }

    /** Home's header account button, then the account page's button once its answer is shown. */
    private static <T extends Activity> T fromAccountPage(int button, Class<T> type) throws Exception {
        HomeActivity home = Waits.home().get();
        home.findViewById(R.id.ib_account).performClick();
        MyAccountActivity page = Robolectric.buildActivity(MyAccountActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Waits for the account answer, since rows such as withdraw depend on server flags.
        Waits.until(() -> page.mobileText.getText().length() > 0);
        page.findViewById(button).performClick();
        // Builds the screen that the button started, from its recorded intent.
        return Robolectric.buildActivity(type, shadowOf(page).getNextStartedActivity()).setup().get();
    }

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no alert has been shown; otherwise the message is read through the shadow.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    @Test
    public void rechargeThePaymentProviderLeavesUnpaidCreditsNothing() throws Exception {
        Account account = Waits.login("13800060005");
        RechargeActivity recharge = fromAccountPage(R.id.recharge, RechargeActivity.class);
        recharge.findViewById(R.id.recharge_pay).performClick();
        // PayTask is unpaid by default, so the attempt ends in the failure toast.
        Waits.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // Nothing is credited, so the balance stays at the starting 1000, and the screen stays
        // open.
        assertEquals(1000, account.balance);
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void aPaidRechargeOfTheChosenAmountIsCredited() throws Exception {
        Account account = Waits.login("13800060006");
        RechargeActivity recharge = fromAccountPage(R.id.recharge, RechargeActivity.class);
        GridView amounts = recharge.findViewById(R.id.recharge_amount);
        // Grid position 1 is the 2000 option, credited below as 1000 + 2000.
        amounts.performItemClick(null, 1, 1);
        PayTask.setPaid(true);
        recharge.findViewById(R.id.recharge_pay).performClick();
        // Success is reported in an alert message, not a toast.
        Waits.until(() -> "充值成功".equals(dialogMessage()));

        assertEquals(1000 + 2000, account.balance);
        // Confirming the alert closes the recharge screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(recharge::isFinishing);
    }

    @Test
    public void theOtherPaymentOptionIsNotOfferedYet() throws Exception {
        Waits.login("13800060007");
        RechargeActivity recharge = fromAccountPage(R.id.recharge, RechargeActivity.class);
        // The other provider is refused at once, even with payment set to succeed, so the toast is
        // read without waiting.
        recharge.findViewById(R.id.recharge_other).performClick();
        PayTask.setPaid(true);
        recharge.findViewById(R.id.recharge_pay).performClick();
        assertEquals("功能暂未开发", ShadowToast.getTextOfLatestToast());
    }

    /** The withdraw screen with the form filled in and a code sent to the phone the account page stored. */
    private static WithdrawActivity withdrawForm() throws Exception {
        WithdrawActivity withdraw = fromAccountPage(R.id.withdraw, WithdrawActivity.class);
        // The balance text fills in once the withdraw screen's request has answered.
        Waits.until(() -> ((TextView) withdraw.findViewById(R.id.balance_text)).length() > 0);
        ((EditText) withdraw.findViewById(R.id.account_input)).setText("pay@example.com");
        ((EditText) withdraw.findViewById(R.id.real_name_input)).setText("张三");
        withdraw.findViewById(R.id.send_code_button).performClick();
        // The code is kept on the server's account as captchaCode, where the tests read it.
        Waits.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return withdraw;
    }

    @Test
    public void withdrawTakesTheAmountFromTheBalance() throws Exception {
        Account account = Waits.login("13800060008");
        synchronized (Waits.SERVER) {
            account.balance = 25000;
        }
        WithdrawActivity withdraw = withdrawForm();
        // 25000 shows with a thousands separator and, unlike the account page, no trailing space.
        assertEquals("25,000", ((TextView) withdraw.findViewById(R.id.balance_text)).getText().toString());
        ((GridView) withdraw.findViewById(R.id.currency_table)).performItemClick(null, 2, 2);
        ((EditText) withdraw.findViewById(R.id.verify_code_input)).setText(account.captchaCode + "");
        // Grid position 2, chosen above, is 20000, which the server takes: 25000 - 20000 = 5000.
        withdraw.findViewById(R.id.submit_button).performClick();
        Waits.until(() -> "提现申请已提交".equals(dialogMessage()));

        assertEquals(25000 - 20000, account.balance);
        // The Alipay account typed into the form is saved in the app config.
        assertEquals("pay@example.com", MainApplication.getAppConfig().getString("alipayAccount"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(withdraw::isFinishing);
    }

    @Test
    public void withdrawRefusesAWrongCodeAndMoreThanTheBalance() throws Exception {
        Account account = Waits.login("13800060009");
        WithdrawActivity withdraw = withdrawForm();
        EditText code = withdraw.findViewById(R.id.verify_code_input);
        code.setText("1");
        withdraw.findViewById(R.id.submit_button).performClick();
        // A wrong code is refused by the app without a request, so the toast is read without
        // waiting.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // 100元 is 10000 红包, above the 1000 this account holds; only the server checks it.
        code.setText(account.captchaCode + "");
        withdraw.findViewById(R.id.submit_button).performClick();
        Waits.until(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused withdrawal leaves the 1000 untouched and the screen open.
        assertEquals(1000, account.balance);
        assertFalse(withdraw.isFinishing());
    }
}
