/*
 * Forwards clicks on views bound by GuessHistoryActivity$$ViewBinder to the activity's OnClick
 * handler. DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuessHistoryClickListener extends DebouncingOnClickListener {
    final GuessHistoryActivity$$ViewBinder binder;
    final GuessHistoryActivity activity;

    GuessHistoryClickListener(GuessHistoryActivity$$ViewBinder binder, GuessHistoryActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
