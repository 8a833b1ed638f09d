package cn.com.zenvifen.ltoa.view;

import android.webkit.ValueCallback;

import org.json.JSONException;
import org.json.JSONTokener;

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
            // Unwraps a JSON-quoted string by reading it as the JSON string it is. For example,
            // "a\"b\nc" becomes a"b, a line break and c.
            if (result != null && result.startsWith("\"") && result.endsWith("\"")) {
                try {
                    result = (String) new JSONTokener(result).nextValue();
                } catch (JSONException e) {
                    // not a whole JSON string: passed on as it is
                }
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
