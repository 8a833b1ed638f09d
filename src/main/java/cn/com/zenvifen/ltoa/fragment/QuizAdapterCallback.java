package cn.com.zenvifen.ltoa.fragment;

import cn.com.zenvifen.ltoa.adapter.QuizResultListener;

class QuizAdapterCallback
    implements QuizResultListener
{
    final MainDataCallback callback;

    QuizAdapterCallback(MainDataCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean accepted)
    {
        // Every result, accepted or not, reloads the home data.
        callback.fragment.refreshData();
    }
}
