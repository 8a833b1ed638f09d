package cn.com.zenvifen.common.pay;

public interface PaymentListener {
    /**
     * Called on the UI thread once the order is signed, before the payment provider is asked.
     */
    void onPayStart();

    /**
     * Called once on the UI thread; success is true only when the provider reports the order paid.
     */
    void onPayResult(boolean success);
}
