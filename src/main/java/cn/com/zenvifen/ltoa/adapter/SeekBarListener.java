/*
 * Records the seek bar's selected index in the holder before driving the animator and the row
 * background from it.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.animation.ValueAnimator;
import android.graphics.Color;

import cn.com.zenvifen.ltoa.view.CustomSeekBar;

class SeekBarListener implements VoteSelectionListener {
	final QuizAdapter adapter;
	final QuizAdapter$ViewHolder viewHolder;
	final ValueAnimator animator;

	SeekBarListener(QuizAdapter adapter, QuizAdapter$ViewHolder viewHolder, ValueAnimator animator) {
		this.adapter = adapter;
		this.viewHolder = viewHolder;
		this.animator = animator;
	}

	@Override
	public void onSelectionChanged(CustomSeekBar customSeekBar, int position, int index) {
		viewHolder.selectedIndex = index;

		// An index of -1 plays the animator backward and sets the highlight color. Any other
		// index, 0 included, starts it forward on a white background.
		if(index == -1){
			animator.reverse();
			viewHolder.rlBg.setBackgroundColor(adapter.highlightColor);
		}else{
			animator.start();
			viewHolder.rlBg.setBackgroundColor(Color.WHITE);
		}
	}
}
