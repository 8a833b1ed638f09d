/*
 * Default bridge handler: it toasts whatever the page sent and answers with a fixed reply string.
 */
package cn.com.zenvifen.ltoa.activity;

import android.widget.Toast;

import cn.com.zenvifen.ltoa.view.MessageSender;
import cn.com.zenvifen.ltoa.view.ResponseCallback;

class JsEchoHandler implements MessageSender {
    JsEchoHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    final WebViewActivity activity;

    @Override
    public void send(Object data, ResponseCallback callback) {
        Toast.makeText(activity, "ObjC Received message from JS:" + data, Toast.LENGTH_LONG).show();
        // The callback is always invoked, so a null callback would throw here.
        callback.onResponse("Response for message from ObjC!");
    }
}
