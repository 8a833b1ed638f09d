package cn.com.zenvifen.ltoa.view;

/**
 * Plain holder whose fields all start as null. Callers set only what they need;
 * NamedResponseHandler sets only responseId and responseData.
 */
class BridgeMessage {
    final BridgeWebViewClient bridge;
    Object data;
    String callbackId;
    String handlerName;
    String responseId;
    Object responseData;

    BridgeMessage(BridgeWebViewClient bridge) {
        this.bridge = bridge;
        this.data = null;
        this.callbackId = null;
        this.handlerName = null;
        this.responseId = null;
        this.responseData = null;
    }
}
