package cn.com.zenvifen.ltoa.view;

/**
 * Receives an untyped response. NamedResponseHandler forwards it as BridgeMessage data.
 */
public abstract interface ResponseCallback {
    public abstract void onResponse(Object response);
}
