/*
 * Reacts to the option seek bar on the guess detail screen by first storing the new selection in
 * the activity. When the selection is cleared, it plays the shared animator backward and tints
 * rlBg with highlightColor. When an option is picked, it plays the animator forward and sets a
 * white background.
 */
package cn.com.zenvifen.ltoa.activity;

import android.animation.ValueAnimator;
import android.graphics.Color;

import cn.com.zenvifen.ltoa.adapter.VoteSelectionListener;
import cn.com.zenvifen.ltoa.view.CustomSeekBar;

class GuessDetailSeekBarListener implements VoteSelectionListener {

    GuessDetailSeekBarListener(GuessDetailActivity activity, final ValueAnimator animator) {
        this.activity = activity;
        this.animator = animator;
    }

    final ValueAnimator animator;
    final GuessDetailActivity activity;


    @Override
    public void onSelectionChanged(final CustomSeekBar seekBar, final int lastSelection,
            final int selection) {

        // The selection is stored before the branch, so a later bet reads the latest value,
        // including -1.
        activity.selectedOption = selection;

        // -1 means nothing is selected: hide the bet buttons again
        if (selection == -1) {
            animator.reverse();
            activity.rlBg.setBackgroundColor(activity.highlightColor);
        } else {
            // start() replays from the beginning on every new selection, even when moving straight
            // from one option to another.
            animator.start();
            activity.rlBg.setBackgroundColor(Color.WHITE);
        }
    }
}
