package cn.com.zenvifen.common.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.net.URLEncoder;

import cn.com.zenvifen.crypto.RsaSigner;
import cn.com.zenvifen.util.ToastUtil;

/**
 * Pays an order through Alipay: builds the order string, signs it with the merchant's RSA key and
 * asks the provider off the UI thread. The listener hears onPayStart and then onPayResult once,
 * both on the UI thread.
 */
public class PaymentHelper {

    private final Activity activity;
    private final PaymentListener listener;
    private String partner;
    private String seller;
    private String privateKey;

    public PaymentHelper(Activity activity, PaymentListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The merchant's partner id, seller account and Base64 PKCS#8 RSA private key are not part of
     * the app; they are read from the system properties ltoa.pay.partner, ltoa.pay.seller and
     * ltoa.pay.privateKey. Without a key no order can be signed, so every payment fails.
     */
    public void init() {
        partner = System.getProperty("ltoa.pay.partner", "");
        seller = System.getProperty("ltoa.pay.seller", "");
        privateKey = System.getProperty("ltoa.pay.privateKey", "");
    }

    /**
     * price is in yuan, e.g. "100.0". A null signature or any exception counts as not paid.
     */
    public void pay(String orderNo, String subject, String body, String price) {
        String orderInfo = "partner=\"" + partner + "\"&seller_id=\"" + seller + "\"&out_trade_no=\"" + orderNo
                + "\"&subject=\"" + subject + "\"&body=\"" + body + "\"&total_fee=\"" + price
                + "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
        String sign = RsaSigner.sign(orderInfo, privateKey);
        listener.onPayStart();
        if (sign == null) {
            finish(false);
            return;
        }
        final String payInfo;
        try {
            payInfo = orderInfo + "&sign=\"" + URLEncoder.encode(sign, "UTF-8") + "\"&sign_type=\"RSA\"";
        } catch (Exception e) {
            ToastUtil.logError("PaymentHelper", e.getMessage());
            finish(false);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean paid;
                try {
                    // The provider blocks until the user has finished, so it is not asked on the UI thread.
                    paid = "9000".equals(getResultStatus(new PayTask(activity).pay(payInfo, true)));
                } catch (Exception e) {
                    ToastUtil.logError("PaymentHelper", e.getMessage());
                    paid = false;
                }
                final boolean success = paid;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish(success);
                    }
                });
            }
        }).start();
    }

    /**
     * The provider answers "resultStatus={code};memo={...};result={...}"; 9000 means paid.
     */
    private static String getResultStatus(String result) {
        String key = "resultStatus={";
        int start = result == null ? -1 : result.indexOf(key);
        if (start < 0) {
            return null;
        }
        start += key.length();
        int end = result.indexOf('}', start);
        return end < 0 ? null : result.substring(start, end);
    }

    private void finish(boolean success) {
        if (!success) {
            ToastUtil.showToast(activity, "支付失败");
        }
        listener.onPayResult(success);
    }
}
