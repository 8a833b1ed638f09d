/*
 * Caches the background, cover, title and result views of one history row; the constructor fills
 * them through ButterKnife.bind from the inflated row.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.zenvifen.ltoa.R;

class GuessHistoryAdapter$ViewHolder {
    @Bind(R.id.iv_bg) ImageView ivBg;
    @Bind(R.id.v_cover) View vCover;
    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.iv_result) ImageView ivResult;


    GuessHistoryAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
