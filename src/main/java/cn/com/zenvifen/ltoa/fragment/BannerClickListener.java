package cn.com.zenvifen.ltoa.fragment;

import android.content.Intent;

import cn.com.zenvifen.ltoa.activity.WebViewActivity;
import cn.com.zenvifen.ltoa.model.HomeData;
import cn.com.zenvifen.ltoa.model.HomeDataResponse;
import cn.com.zenvifen.ltoa.view.ItemClickListener;

/**
 * Links containing "go_detail" open through openLink, and only after checkLoggedIn passes. All
 * other links open in WebViewActivity with an empty title.
 */
class BannerClickListener implements ItemClickListener
{
    final MainDataCallback callback;
    final HomeDataResponse homeData;

    BannerClickListener(MainDataCallback callback, HomeDataResponse homeData)
    {
        this.callback = callback;
        this.homeData = homeData;
    }

    @Override
    public void onItemClick(int position)
    {
        // position indexes the full bannerList of the stored response, and the chosen link is kept
        // in currentTitle.
        callback.fragment.currentTitle = ((HomeData)homeData.retData).bannerList.get(position).banner_link;
        if(callback.fragment.currentTitle.contains("go_detail"))
        {
            // When checkLoggedIn returns false, nothing is opened here.
            if(callback.fragment.checkLoggedIn())
                callback.fragment.openLink(callback.fragment.currentTitle);
        } else
        {
            Intent intent = new Intent(callback.fragment.getActivity(), WebViewActivity.class);
            intent.putExtra("webUrl", callback.fragment.currentTitle);
            intent.putExtra("title", "");
            callback.fragment.startActivity(intent);
        }
    }


}
