/*
 * Looks up the single CustomSeekBar of a vote row by id seek_bar, casts it to that class, and
 * nulls it again in unbind; a missing or wrongly typed view fails the binding.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.view.CustomSeekBar;

public class VoteAdapter$ViewHolder$$ViewBinder<T extends VoteAdapter$ViewHolder> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        target.seekBar = (CustomSeekBar) finder.castView((View) finder.findRequiredView(source, R.id.seek_bar,
                "field 'seekBar'"), R.id.seek_bar, "field 'seekBar'");
    }

    @Override
    public void unbind(T target) {
        target.seekBar = null;
    }
}
