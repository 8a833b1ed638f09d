/*
 * Callback with one method taking an int index; UserView stores one.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

public interface OnJumpCompleteListener {
    void onJumpComplete(int index);
}
