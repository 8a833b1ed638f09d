/*
 * Binds the four views of a GuessHistoryAdapter$ViewHolder by id and releases them in unbind; each
 * id must exist in the row layout with a matching view type.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.com.zenvifen.ltoa.R;

public class GuessHistoryAdapter$ViewHolder$$ViewBinder<T extends GuessHistoryAdapter$ViewHolder> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        target.ivBg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_bg,
                "field 'ivBg'"), R.id.iv_bg, "field 'ivBg'");
        // vCover is declared as a plain View, so its lookup needs no cast and any view class with
        // id v_cover fits.
        target.vCover = (View) finder.findRequiredView(source, R.id.v_cover,
                "field 'vCover'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title,
                "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.ivResult = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_result,
                "field 'ivResult'"), R.id.iv_result, "field 'ivResult'");
    }

    @Override
    public void unbind(T target) {
        target.ivBg = null;
        target.vCover = null;
        target.tvTitle = null;
        target.ivResult = null;
    }
}
