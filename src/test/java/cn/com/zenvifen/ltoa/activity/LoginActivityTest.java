/*
 * Drives LoginActivity under Robolectric against the server held in Waits.SERVER. requestCode
 * types a phone number, taps send-code and waits until the activity holds the SMS code, which must
 * equal the captcha the server recorded for the returned user id. The first two tests then type
 * the right or a wrong code and check whether the activity finishes with RESULT_OK and the data
 * store turns logged in. The last test checks that a four-digit number is refused with a toast
 * before any request goes out.
 */
package cn.com.zenvifen.ltoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.Waits;
import ltoa.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Shared first half of the code tests: the send button must be disabled right after the tap,
     * and Waits.until is needed because smsCode is only set once the server's reply arrives after
     * the click returns; captchaCode is turned into text with + "" so it compares to the string
     * field.
     */
    private LoginActivity requestCode(String phone) throws InterruptedException {
        StandInServer server = Waits.SERVER;
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone)).setText(phone);
        activity.findViewById(R.id.sendCode).performClick();
        assertFalse(activity.findViewById(R.id.sendCode).isEnabled());
        Waits.until(() -> activity.smsCode != null);
        assertEquals(server.account(activity.userId).captchaCode + "", activity.smsCode);
        return activity;
    }

    @Test
    public void logsInWithTheCodeTheServerSent() throws Exception {
        LoginActivity activity = requestCode("13800000001");
        ((EditText) activity.findViewById(R.id.code)).setText(Waits.SERVER.account(activity.userId).captchaCode + "");
        activity.findViewById(R.id.login).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The user id the activity received is what the data store saved, and the server's account
        // under that id carries the typed phone.
        assertEquals(activity.userId, MainApplication.getDataStore().getUserId());
        assertEquals("13800000001", Waits.SERVER.account(activity.userId).mobile);
        assertTrue(MainApplication.getDataStore().isLoggedIn());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        LoginActivity activity = requestCode("13800000002");
        ((EditText) activity.findViewById(R.id.code)).setText("1");
        activity.findViewById(R.id.login).performClick();

        // A wrong code only raises the toast: the activity stays open and the data store does not
        // become logged in.
        assertEquals("请输入正确的短信验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(MainApplication.getDataStore().isLoggedIn());
    }

    @Test
    public void aShortPhoneNumberSendsNoRequest() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone)).setText("1380");
        activity.findViewById(R.id.sendCode).performClick();

        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // The button is still enabled, which is what shows no request was started.
        assertTrue(activity.findViewById(R.id.sendCode).isEnabled());
    }
}
