/*
 * Bridge reply callback that ignores every response; it keeps the activity only as a field.
 */
package cn.com.zenvifen.ltoa.activity;

import cn.com.zenvifen.ltoa.view.ResponseCallback;

class WebViewNoopCallback implements ResponseCallback {

    WebViewNoopCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    final WebViewActivity activity;

    @Override
    public void onResponse(Object data) {
    }
}
