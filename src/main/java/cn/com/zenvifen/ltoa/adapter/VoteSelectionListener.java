/*
 * Gets the touched bar, its position and the new selection, -1 for none.
 */
package cn.com.zenvifen.ltoa.adapter;

import cn.com.zenvifen.ltoa.view.CustomSeekBar;

public interface VoteSelectionListener {
        void onSelectionChanged(CustomSeekBar seekBar, int position, int selectedPosition);
    }
