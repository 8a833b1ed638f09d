/*
 * Toggles a VoteAdapter's single selection when the seek bar at this listener's position changes,
 * then reports it and redraws.
 */
package cn.com.zenvifen.ltoa.adapter;

import cn.com.zenvifen.ltoa.view.BarChangeListener;
import cn.com.zenvifen.ltoa.view.CustomSeekBar;

// Seekbar listener that tracks which position is selected
class VoteSeekBarListener implements BarChangeListener {
        final VoteAdapter adapter;
        final int position;

        VoteSeekBarListener(VoteAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onBarChanged(CustomSeekBar bar) {
            // If clicking the same seekbar, unselect it
            if (adapter.selectedPosition == position) {
                // -1 means nothing is selected; e.g. with 2 selected, touching 2 gives -1 and
                // touching 3 gives 3.
                adapter.selectedPosition = -1;
            } else {
                adapter.selectedPosition = position;
            }

            // The callback is optional and receives the new selection, which may be -1.
            if (adapter.callback != null) {
                adapter.callback.onSelectionChanged(bar, position, adapter.selectedPosition);
            }
            adapter.notifyDataSetChanged();
        }
    }
