/*
 * Keeps named ResultCallback objects in a HashMap. Registering a name that is already there
 * replaces the earlier callback.
 */
package cn.com.zenvifen.ltoa.view;

import java.util.HashMap;
import java.util.Map;

class CallbackRegistry {
    final BridgeWebViewClient bridge;
    Map<String, ResultCallback> callbacks;

    CallbackRegistry(BridgeWebViewClient bridge) {
        this.bridge = bridge;
        this.callbacks = new HashMap<>();
    }

    public void register(String name, ResultCallback callback) {
        this.callbacks.put(name, callback);
    }
}
