/*
 * Reacts when one of a menu dialog's indexed animations ends, either closing the dialog or
 * reporting a chosen entry to its listener and then closing it.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationEndListener extends AnimatorListenerAdapter {
    final MenuDialogFragment dialog;

    AnimationEndListener(MenuDialogFragment menuDialog) {
        dialog = menuDialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Every animator this listener is attached to must be an IndexedAnimator, or this cast
        // throws ClassCastException.
        IndexedAnimator animator = (IndexedAnimator) animation;
        switch (animator.getIndex()) {
            case 2:
                if (dialog.closing) {
                    dialog.dismiss();
                }
                break;
            // Indices 3, 4 and 5 report entries 0, 1 and 2; for example, index 4 calls
            // onIndexSelected(1) before dismissing, and any other index does nothing.
            case 3:
                dialog.listener.onIndexSelected(0);
                dialog.dismiss();
                break;
            case 4:
                dialog.listener.onIndexSelected(1);
                dialog.dismiss();
                break;
            case 5:
                dialog.listener.onIndexSelected(2);
                dialog.dismiss();
                break;
        }
    }
}
