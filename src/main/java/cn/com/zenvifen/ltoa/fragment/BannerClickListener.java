/*
 * Handles a tap on a home banner: it finds the tapped item, records its link on the fragment, and
 * opens go_detail links after a login check and any other link in WebViewActivity.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.content.Intent;

import cn.com.zenvifen.ltoa.activity.WebViewActivity;
import cn.com.zenvifen.ltoa.model.BannerItem;
import cn.com.zenvifen.ltoa.model.HomeDataResponse;
import cn.com.zenvifen.ltoa.view.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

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
        // position indexes the shown banners, which skip entries with an empty banner_url, and the
        // chosen link is kept in currentLink.
        List<BannerItem> shown = new ArrayList<>();
        // This filter must match the one MainDataCallback uses to build bannerUrls, or position
        // would pick the wrong item; with items A (empty url), B and C, position 1 selects C.
        for(BannerItem item : homeData.retData.bannerList)
        {
            if(!item.banner_url.isEmpty())
                shown.add(item);
        }
        callback.fragment.currentLink = shown.get(position).banner_link;
        if(callback.fragment.currentLink.contains("go_detail"))
        {
            // If checkLoggedIn returns false nothing opens here, though currentLink has already
            // been set.
            if(callback.fragment.checkLoggedIn())
                callback.fragment.openLink(callback.fragment.currentLink);
        } else
        {
            Intent intent = new Intent(callback.fragment.getActivity(), WebViewActivity.class);
            intent.putExtra("webUrl", callback.fragment.currentLink);
            intent.putExtra("title", "");
            callback.fragment.startActivity(intent);
        }
    }


}
