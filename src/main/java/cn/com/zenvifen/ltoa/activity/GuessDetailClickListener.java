/*
 * Passes each debounced click on to GuessDetailActivity.OnClick with the clicked view.
 * ButterKnife's base class drops repeat clicks before doClick runs.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuessDetailClickListener extends DebouncingOnClickListener {

    GuessDetailClickListener(GuessDetailActivity$$ViewBinder binder, GuessDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    final GuessDetailActivity$$ViewBinder binder;
    final GuessDetailActivity activity;

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
