/*
 * Fills the five view fields of a GuessDetailHistoryAdapter$ViewHolder from a row view, and clears
 * them again in unbind. ButterKnife.bind in the holder's constructor reaches bind here. Each field
 * is looked up by its R.id inside source and cast to the field's declared type.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.view.RoundImageView;

public class GuessDetailHistoryAdapter$ViewHolder$$ViewBinder<T extends GuessDetailHistoryAdapter$ViewHolder> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        // findRequiredView fails with an error quoting the field description when the id is
        // absent, and castView does the same when the view has another type, so the row layout
        // must hold all five ids with matching classes.
        target.ivUserHeadPic = (RoundImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_user_head_pic,
                "field 'ivUserHeadPic'"), R.id.iv_user_head_pic, "field 'ivUserHeadPic'");
        target.ivVip = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_vip,
                "field 'ivVip'"), R.id.iv_vip, "field 'ivVip'");
        target.tvUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name,
                "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date,
                "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.tvBetInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bet_info,
                "field 'tvBetInfo'"), R.id.tv_bet_info, "field 'tvBetInfo'");
    }

    /**
     * Nulling every field drops the holder's references to the row's views; the holder must be
     * bound again before any of them is used.
     */
    @Override
    public void unbind(T target) {
        target.ivUserHeadPic = null;
        target.ivVip = null;
        target.tvUserName = null;
        target.tvDate = null;
        target.tvBetInfo = null;
    }
}
