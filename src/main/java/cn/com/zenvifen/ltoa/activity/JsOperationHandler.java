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
        JSONObject jsonData = (JSONObject) data;
        String operation = null;
        try {
            operation = jsonData.getString("operation");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bridge.activity.navigateTo(Integer.parseInt(operation));
    }
}
