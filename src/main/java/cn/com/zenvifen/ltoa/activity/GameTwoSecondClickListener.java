/*
 * Forwards a debounced click to GameTwoActivity.onClick with the clicked view. The same handler
 * serves GameTwoFirstClickListener, so the activity has to tell the two apart by view.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameTwoSecondClickListener extends DebouncingOnClickListener {

    GameTwoSecondClickListener(GameTwoActivity$$ViewBinder binder, GameTwoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    final GameTwoActivity$$ViewBinder binder;
    final GameTwoActivity activity;

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
