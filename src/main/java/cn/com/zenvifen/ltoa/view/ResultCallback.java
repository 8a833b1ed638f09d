package cn.com.zenvifen.ltoa.view;

/**
 * Receives a bridge result. From JsValueCallback it may be null.
 */
public abstract interface ResultCallback {
    public abstract void onResult(String result);
}
