package com.igexin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the getui push SDK (no registry serves it, and no push service is reachable): it
 * delivers no message by itself; a test sends the receiver's broadcast. Feedback receipts are kept
 * in {@link #feedback} as "taskid/messageid/actionid".
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public final List<String> feedback = new ArrayList<>();
    public Context context;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context;
    }

    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return context != null && feedback.add(taskid + "/" + messageid + "/" + actionid);
    }
}
