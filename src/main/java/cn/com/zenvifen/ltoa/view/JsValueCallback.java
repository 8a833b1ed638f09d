package cn.com.zenvifen.ltoa.view;

import android.webkit.ValueCallback;

class JsValueCallback implements ValueCallback {
    final BridgeWebViewClient bridge;
    final ResultCallback callback;

    JsValueCallback(BridgeWebViewClient bridge, ResultCallback callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    public void deliverResult(String result) {
        // Without a callback, the result is dropped.
        if (this.callback != null) {
            // Unwraps a JSON-quoted string by removing the outer quotes and every backslash. For
            // example, "a\"b" becomes a"b.
            if (result != null && result.startsWith("\"") && result.endsWith("\"")) {
                String temp = result.substring(1, result.length() - 1);
                result = temp.replaceAll("\\\\", "");
            }

            this.callback.onResult(result);
        }
    }

    @Override
    public void onReceiveValue(Object value) {
        // Unchecked cast: a value that is not a String throws ClassCastException.
        deliverResult((String) value);
    }
}
