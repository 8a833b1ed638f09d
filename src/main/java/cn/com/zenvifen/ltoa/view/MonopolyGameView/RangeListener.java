/*
 * Listener that receives a new start and end range.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

public interface RangeListener {
    void onRangeChanged(int start, int end);
}
