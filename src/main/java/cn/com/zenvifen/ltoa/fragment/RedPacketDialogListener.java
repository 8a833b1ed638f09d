/*
 * An interface with no methods; RedPacketDialog holds one in a field and sets it to null on
 * detach.
 */
package cn.com.zenvifen.ltoa.fragment;

public interface RedPacketDialogListener {
}
