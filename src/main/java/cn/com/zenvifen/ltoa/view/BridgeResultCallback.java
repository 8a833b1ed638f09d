/*
 * Passes any non-empty result string to the bridge's processQueue; null and empty results are
 * dropped.
 */
package cn.com.zenvifen.ltoa.view;

class BridgeResultCallback implements ResultCallback {
    final BridgeWebViewClient bridge;

    BridgeResultCallback(BridgeWebViewClient bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onResult(String result) {
        if (result == null || result.length() == 0)
            return;

        this.bridge.processQueue(result);
    }
}
