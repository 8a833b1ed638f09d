package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay Android SDK's PayTask (no registry serves that SDK). No money moves here:
 * every order is answered unpaid (resultStatus 6001, cancelled by the user), unless a test has
 * called setPaid(true), which lets the next signed order be answered paid (9000).
 */
public class PayTask {
    private static boolean paid;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: whether the next signed order is paid. It is unpaid again after that order.
     */
    public static synchronized void setPaid(boolean value) {
        paid = value;
    }

    /**
     * Answers "resultStatus={code};memo={text};result={text}". An order without a signature is
     * refused (4000).
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (orderInfo == null || !orderInfo.contains("&sign=")) {
            return "resultStatus={4000};memo={订单信息错误};result={}";
        }
        synchronized (PayTask.class) {
            if (paid) {
                paid = false;
                return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
            }
        }
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
