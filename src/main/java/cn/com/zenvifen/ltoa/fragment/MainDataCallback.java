/*
 * Applies a home data response to the main fragment. After progress is hidden, a retCode of 0
 * fills the news view, banners and quiz list from retData and wires banner taps and quiz results
 * back to the fragment; a failure or any other code only hides progress and leaves the views
 * unchanged.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.util.Log;

import cn.com.zenvifen.ltoa.adapter.QuizAdapter;
import cn.com.zenvifen.ltoa.model.BannerItem;
import cn.com.zenvifen.ltoa.model.HomeDataResponse;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class MainDataCallback implements Callback<HomeDataResponse>
{
    final MainFragment fragment;

    MainDataCallback(MainFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void success(HomeDataResponse homeData, Response response)
    {
        Log.d("l2a", "l2a success:" + homeData.retMessage);
        fragment.dismissProgress();
        if(homeData.retCode != 0)
            return;
        fragment.newsView.showNews(homeData.retData.newsList);
        // A new list replaces bannerUrls on each successful load; entries with an empty banner_url
        // are skipped, which matches the filter BannerClickListener uses to map a tapped position
        // back to an item.
        fragment.bannerUrls = new ArrayList<>();
        for(BannerItem item : homeData.retData.bannerList)
        {
            if(!item.banner_url.isEmpty())
                fragment.bannerUrls.add(item.banner_url);
        }

        fragment.bannerView.setAdDataSource(fragment.bannerUrls);
        fragment.bannerView.setBannerClickListener(new BannerClickListener(this, homeData));
        fragment.bannerView.setSignInfo(homeData.retData.signbuttonInfo);
        fragment.quizAdapter = new QuizAdapter(fragment.getActivity(), homeData.retData.questionList, new QuizAdapterCallback(this));
        fragment.lvQuiz.setAdapter(fragment.quizAdapter);
    }

    @Override
    public void failure(RetrofitError error)
    {
        Log.e("l2a", "l2a failure");
        fragment.dismissProgress();
    }
}
