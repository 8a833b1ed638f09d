/*
 * Keeps the five views of one user row, so a reused row needs no fresh view lookups.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.view.RoundImageView;

class GuessDetailHistoryAdapter$ViewHolder {

    @Bind(R.id.iv_user_head_pic) RoundImageView ivUserHeadPic;
    @Bind(R.id.iv_vip) ImageView ivVip;
    @Bind(R.id.tv_user_name) TextView tvUserName;
    @Bind(R.id.tv_date) TextView tvDate;
    @Bind(R.id.tv_bet_info) TextView tvBetInfo;


    GuessDetailHistoryAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
