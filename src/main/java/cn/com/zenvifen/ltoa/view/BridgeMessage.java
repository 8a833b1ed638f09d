package cn.com.zenvifen.ltoa.view;

/**
 * Plain holder whose fields all start as null. Callers set only what they need;
 * NamedResponseHandler sets only name and data.
 */
class BridgeMessage {
    final BridgeWebViewClient bridge;
    Object value;
    String action;
    String method;
    String name;
    Object data;

    BridgeMessage(BridgeWebViewClient bridge) {
        this.bridge = bridge;
        this.value = null;
        this.action = null;
        this.method = null;
        this.name = null;
        this.data = null;
    }
}
