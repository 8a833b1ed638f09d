/*
 * Carries JSON messages both ways between Java handlers and a web page's JavaScript. Java-to-page
 * messages go through send and queueMessage; until the first page finishes loading they collect in
 * startupQueue, and onPageFinished injects BRIDGE_SCRIPT before flushing them through
 * dispatchMessage into the page's _handleMessageFromJava. Page-to-Java traffic starts when the
 * page points its hidden iframe at QUEUE_URL: shouldOverrideUrlLoading cancels that load and
 * fetchPageQueue asks the page for its outbox, and processQueue takes a fetched array and routes
 * each message to a waiting Java callback or to a handler. init must run first.
 */
package cn.com.zenvifen.ltoa.view;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Message bridge between the app and a web page. The page gets the object window.WebViewJavascriptBridge
 * (init, send, registerHandler, callHandler) once it has loaded; messages sent before that wait in a
 * start-up queue. The page queues its own messages and loads QUEUE_URL, whereupon the bridge fetches
 * them as a JSON array.
 * JSON keys of a message: data (payload), callbackId, handlerName, responseId, responseData.
 */
public class BridgeWebViewClient extends WebViewClient {
    private static final String TAG = BridgeWebViewClient.class.getSimpleName();

    static final String QUEUE_URL = "ltoabridge://queue";
    static final String FETCH_QUEUE = "_fetchQueue";

    /**
     * Page-side half of the bridge; it does nothing if the page has it already.
     */
    static final String BRIDGE_SCRIPT = "(function() {"
            + "if (window.WebViewJavascriptBridge) { return; }"
            + "var outbox = [], inbox = [], handlers = {}, callbacks = {}, defaultHandler = null, nextId = 1;"
            + "var frame = document.createElement('iframe');"
            + "frame.style.display = 'none';"
            + "document.documentElement.appendChild(frame);"
            + "function post(message, responseCallback) {"
            + "  if (responseCallback) { message.callbackId = 'js_cb_' + (nextId++); callbacks[message.callbackId] = responseCallback; }"
            + "  outbox.push(message);"
            + "  frame.src = '" + QUEUE_URL + "';"
            + "}"
            + "function deliver(message) {"
            + "  if (message.responseId) {"
            + "    var callback = callbacks[message.responseId];"
            + "    delete callbacks[message.responseId];"
            + "    if (callback) { callback(message.responseData); }"
            + "    return;"
            + "  }"
            + "  var reply = null;"
            + "  if (message.callbackId) {"
            + "    var callbackId = message.callbackId;"
            + "    reply = function(data) { post({responseId: callbackId, responseData: data}); };"
            + "  }"
            + "  var handler = message.handlerName ? handlers[message.handlerName] : defaultHandler;"
            + "  if (handler) { handler(message.data, reply); }"
            + "}"
            + "window.WebViewJavascriptBridge = {"
            + "  init: function(messageHandler) {"
            + "    defaultHandler = messageHandler;"
            + "    var pending = inbox || [];"
            + "    inbox = null;"
            + "    for (var i = 0; i < pending.length; i++) { deliver(pending[i]); }"
            + "  },"
            + "  send: function(data, responseCallback) { post({data: data}, responseCallback); },"
            + "  registerHandler: function(name, handler) { handlers[name] = handler; },"
            + "  callHandler: function(name, data, responseCallback) { post({handlerName: name, data: data}, responseCallback); },"
            + "  _fetchQueue: function() { var queue = outbox; outbox = []; return queue; },"
            + "  _handleMessageFromJava: function(message) { if (inbox) { inbox.push(message); } else { deliver(message); } }"
            + "};"
            + "var readyEvent = document.createEvent('Events');"
            + "readyEvent.initEvent('WebViewJavascriptBridgeReady');"
            + "readyEvent.bridge = window.WebViewJavascriptBridge;"
            + "document.dispatchEvent(readyEvent);"
            + "})();";

    // Handed to a handler for a page message that wants no reply: the handler's answer goes nowhere.
    private static final ResponseCallback NO_REPLY = new ResponseCallback() {
        @Override
        public void onResponse(Object response) {
        }
    };

    private final WebView webView;
    private final MessageSender defaultHandler;
    /**
     * Handlers the page reaches by handlerName; messages without a name go to defaultHandler
     * instead.
     */
    private final Map<String, MessageSender> handlers = new HashMap<>();
    /**
     * Keyed by the java_cb_ ids that send hands out; an entry is removed when the page's answer
     * arrives, so each callback fires at most once.
     */
    private final Map<String, ResponseCallback> responseCallbacks = new HashMap<>();
    // Callbacks for what the page's functions return, by function name.
    private final CallbackRegistry resultCallbacks = new CallbackRegistry(this);
    // Messages sent before the first page has finished loading; null once they have gone out.
    private List<BridgeMessage> startupQueue = new ArrayList<>();
    /**
     * Pre-incremented in send, so the first id is java_cb_1; the page uses the js_cb_ prefix for
     * its own ids, so the two sides never share one.
     */
    private long uniqueId = 0;

    public BridgeWebViewClient(WebView webView, MessageSender defaultHandler) {
        this.webView = webView;
        this.defaultHandler = defaultHandler;
        // Registered before any page loads, so the lookup in fetchPageQueue always finds a
        // callback for FETCH_QUEUE.
        resultCallbacks.register(FETCH_QUEUE, new BridgeResultCallback(this));
    }

    /**
     * Prepares the WebView for the bridge. Calling it again changes nothing and keeps queued messages.
     */
    public void init() {
        // The injected script and every evaluateJavascript call need JavaScript on.
        webView.getSettings().setJavaScriptEnabled(true);
        // Unless this client is attached, onPageFinished and shouldOverrideUrlLoading never run,
        // so startup messages stay queued and page messages are never fetched.
        webView.setWebViewClient(this);
    }

    public void registerHandler(String handlerName, MessageSender handler) {
        // A second registration under the same name replaces the first.
        handlers.put(handlerName, handler);
    }

    /**
     * Sends data to the page's default handler; callback, if not null, gets the page's response.
     */
    public void send(Object data, ResponseCallback callback) {
        BridgeMessage message = new BridgeMessage(this);
        message.data = data;
        if (callback != null) {
            // E.g. the third send with a callback gets id java_cb_3; the page returns it as
            // responseId, which processQueue uses to find this callback.
            message.callbackId = "java_cb_" + (++uniqueId);
            responseCallbacks.put(message.callbackId, callback);
        }
        queueMessage(message);
    }

    void queueMessage(BridgeMessage message) {
        // startupQueue is non-null only until the first onPageFinished; after that every message
        // is dispatched at once.
        if (startupQueue != null) {
            startupQueue.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    private void dispatchMessage(BridgeMessage message) {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value leaves the key out, so the page sees only the
            // fields that are set.
            json.put("data", message.data);
            json.put("callbackId", message.callbackId);
            json.put("handlerName", message.handlerName);
            json.put("responseId", message.responseId);
            json.put("responseData", message.responseData);
        } catch (JSONException e) {
            Log.w(TAG, e);
            // A message that can't be written as JSON never reaches the page, and a callback
            // stored for it is never called.
            return;
        }
        // The JSON text is inlined as a JavaScript object literal; the script's return value is
        // not needed, hence the null callback.
        webView.evaluateJavascript("WebViewJavascriptBridge._handleMessageFromJava(" + json.toString() + ");", null);
    }

    /**
     * Handles the JSON array of messages fetched from the page.
     */
    void processQueue(String json) {
        JSONArray messages;
        try {
            messages = new JSONArray(json);
        } catch (JSONException e) {
            // A malformed array drops every message in this batch.
            Log.w(TAG, "Bad message queue: " + json, e);
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message == null) {
                continue;
            }
            // A message carrying responseId answers an earlier send; unknown or already answered
            // ids are ignored.
            String responseId = message.optString("responseId", null);
            if (responseId != null) {
                ResponseCallback callback = responseCallbacks.remove(responseId);
                if (callback != null) {
                    callback.onResponse(message.opt("responseData"));
                }
                continue;
            }
            // Without a callbackId the page expects no answer, so whatever the handler replies is
            // discarded.
            ResponseCallback responder = NO_REPLY;
            String callbackId = message.optString("callbackId", null);
            if (callbackId != null) {
                responder = new NamedResponseHandler(this, callbackId);
            }
            String handlerName = message.optString("handlerName", null);
            // E.g. callHandler('share', x, cb) arrives as handlerName share with callbackId
            // js_cb_1, and handlers.get("share") is called with a responder for js_cb_1.
            MessageSender handler = (handlerName != null) ? handlers.get(handlerName) : defaultHandler;
            if (handler == null) {
                // The page's callback for this message then never hears back; defaultHandler may
                // also be null here.
                Log.w(TAG, "No handler for message from page: " + handlerName);
                continue;
            }
            handler.send(message.opt("data"), responder);
        }
    }

    private void fetchPageQueue() {
        // _fetchQueue returns and empties the page's outbox, so one fetch can carry several
        // messages or none.
        webView.evaluateJavascript("WebViewJavascriptBridge." + FETCH_QUEUE + "();",
                new JsValueCallback(this, resultCallbacks.callbacks.get(FETCH_QUEUE)));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs on every page load; the script returns early if the bridge object already exists.
        view.evaluateJavascript(BRIDGE_SCRIPT, null);
        if (startupQueue != null) {
            List<BridgeMessage> queued = startupQueue;
            // Cleared before dispatching, so later sends go straight to the page.
            startupQueue = null;
            for (BridgeMessage message : queued) {
                dispatchMessage(message);
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The page sets its iframe's src to QUEUE_URL to signal that its outbox holds messages.
        if (url != null && url.startsWith(QUEUE_URL)) {
            fetchPageQueue();
            // Returning true cancels the iframe navigation, so the page stays put.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
