/*
 * Bridge reply callback whose onResponse does nothing; it keeps the bridge and the activity only
 * as fields.
 */
package cn.com.zenvifen.ltoa.activity;

import cn.com.zenvifen.ltoa.view.ResponseCallback;

class JsNoopCallback implements ResponseCallback {

    JsNoopCallback(JsBridgeWebViewClient bridge, WebViewActivity activity) {
        this.bridge = bridge;
        this.activity = activity;
    }

    final JsBridgeWebViewClient bridge;
    final WebViewActivity activity;

    @Override
    public void onResponse(Object data) {

    }
}
