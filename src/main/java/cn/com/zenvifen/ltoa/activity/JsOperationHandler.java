/*
 * Handles "WebAppObjcCallback" bridge messages. It reads an integer "operation" from the JSON
 * payload and asks the activity to navigate to it.
 */
package cn.com.zenvifen.ltoa.activity;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.zenvifen.ltoa.view.MessageSender;
import cn.com.zenvifen.ltoa.view.ResponseCallback;

class JsOperationHandler implements MessageSender {

    JsOperationHandler(JsBridgeWebViewClient bridge, WebViewActivity activity) {
        this.bridge = bridge;
        this.activity = activity;
    }

    final JsBridgeWebViewClient bridge;
    final WebViewActivity activity;

    @Override
    public void send(Object data, ResponseCallback callback) {
        // The payload must be a JSONObject, and anything else throws ClassCastException here.
        JSONObject jsonData = (JSONObject) data;
        int operation;
        try {
            // A missing or non-integer "operation" is logged and the message is dropped without
            // navigating. The callback is never invoked on any path.
            operation = jsonData.getInt("operation");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        bridge.activity.navigateTo(operation);
    }
}
