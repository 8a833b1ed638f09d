/*
 * Binds GameTwoActivity's views for ButterKnife. bind finds the game view, back icon and rule text
 * by id, fails with an exception if any is missing, and casts each into the target's field. Clicks
 * on the back and rule views go to target.onClick through a debouncing listener that ignores
 * repeat taps until the first is handled. unbind sets the same three fields to null.
 */
package cn.com.zenvifen.ltoa.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.ltoa.R;

public class GameTwoActivity$$ViewBinder<T extends GameTwoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.blocks_GameView, "field 'monopolyView'");
        target.monopolyView = finder.castView(view, R.id.blocks_GameView, "field 'monopolyView'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_rule, "field 'tvGameRule' and method 'onClick'");
        target.tvGameRule = finder.castView(view, R.id.tv_rule, "field 'tvGameRule'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.monopolyView = null;
        target.ivBack = null;
        target.tvGameRule = null;
    }
}
