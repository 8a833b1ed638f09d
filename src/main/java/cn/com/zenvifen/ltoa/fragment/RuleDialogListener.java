/*
 * Method-less type; RuleDialogFragment only clears its field of this type on detach.
 */
package cn.com.zenvifen.ltoa.fragment;

public interface RuleDialogListener {
}
