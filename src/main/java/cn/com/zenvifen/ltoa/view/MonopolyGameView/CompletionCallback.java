package cn.com.zenvifen.ltoa.view.MonopolyGameView;

/**
 * Single-method callback, called with no arguments to signal that some work has finished.
 */
public interface CompletionCallback {
    void onComplete();
}
