/*
 * Callback told the new on or off state after a toggle.
 */
package cn.com.zenvifen.ltoa.view;

public interface ToggleListener {
    void onToggled(boolean on);
}
