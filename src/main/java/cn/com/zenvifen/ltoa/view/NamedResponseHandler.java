/*
 * Wraps a response in a BridgeMessage, with the name from construction as responseId and the
 * response as responseData, and queues it on the bridge.
 */
package cn.com.zenvifen.ltoa.view;

class NamedResponseHandler implements ResponseCallback {
    final BridgeWebViewClient bridge;
    final String name;

    NamedResponseHandler(BridgeWebViewClient bridge, String name) {
        this.bridge = bridge;
        this.name = name;
    }

    @Override
    public void onResponse(Object response) {
        BridgeMessage m = new BridgeMessage(this.bridge);
        m.responseId = this.name;
        m.responseData = response;

        this.bridge.queueMessage(m);
    }
}
