/*
 * Keeps the CustomSeekBar of one option row, filled by ButterKnife.bind from the inflated view.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.view.CustomSeekBar;

class VoteAdapter$ViewHolder {

    @Bind(R.id.seek_bar)
    CustomSeekBar seekBar;

    VoteAdapter$ViewHolder(View view){
        ButterKnife.bind(this, view);
    }

}
