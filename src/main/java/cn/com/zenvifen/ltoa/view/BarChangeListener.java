/*
 * Callback interface that receives the CustomSeekBar whose bar has changed.
 */
package cn.com.zenvifen.ltoa.view;

public interface BarChangeListener {
    void onBarChanged(CustomSeekBar customSeekBar);
}
