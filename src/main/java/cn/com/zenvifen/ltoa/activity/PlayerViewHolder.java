/*
 * Holds one seat's name, avatar and score views; BetScheduler fills the name and avatar, and
 * GameViewUpdater fills the score.
 */
package cn.com.zenvifen.ltoa.activity;

import android.widget.TextView;

import cn.com.zenvifen.ltoa.view.RoundImageView;

class PlayerViewHolder {
    TextView nameText;
    RoundImageView avatar;
    TextView scoreText;

    private final GameOneActivity activity;

    PlayerViewHolder(GameOneActivity activity) {
        this.activity = activity;
    }
}
