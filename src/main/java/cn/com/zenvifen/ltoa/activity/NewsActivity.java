/*
 * Lists the current user's messages: onCreate sets up a NewsAdapter over newsItems, then requests
 * the messages with newsCallback while a progress dialog shows.
 */
package cn.com.zenvifen.ltoa.activity;

import android.os.Bundle;
import android.widget.ListView;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.adapter.NewsAdapter;
import cn.com.zenvifen.ltoa.model.MessageItem;
import cn.com.zenvifen.ltoa.model.MessageListResponse;
import cn.com.zenvifen.ltoa.network.MainClient;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

public class NewsActivity extends BaseActivity {
    Callback<MessageListResponse> newsCallback = new NewsCallback(this);
    List<MessageItem> newsItems;
    NewsAdapter newsAdapter;
    private ListView newsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        newsList = (ListView) findViewById(R.id.messageList);
        // The adapter holds this same list object.
        newsItems = new ArrayList<MessageItem>();
        newsAdapter = new NewsAdapter(this, newsItems);
        newsList.setAdapter(newsAdapter);
        // The request starts only after the adapter is attached, so the list view is set up before
        // any response arrives.
        MainClient.getMessages(MainApplication.getDataStore().getUserId(), newsCallback);
        showProgressDialog();

    }
}
