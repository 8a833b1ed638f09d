/*
 * Appends the messages from a MessageListResponse to NewsActivity's list on retCode 0 and
 * refreshes the adapter. Other codes show retMessage in a toast, and every outcome hides the
 * progress dialog.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.MessageListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class NewsCallback implements Callback<MessageListResponse> {
	
	final NewsActivity activity;
	
	NewsCallback(NewsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void success(MessageListResponse data, Response response) {
		handleNewsResponse(data, response);
	}

	@Override
	public void failure(RetrofitError error) {
		Log.e("l2a", "l2a failure");
		activity.hideProgressDialog();
	}

	public void handleNewsResponse(MessageListResponse data, Response rawResponse) {
		Log.d("l2a", "l2a success:" + data.retMessage);
		activity.hideProgressDialog();
		if (data.retCode == 0) {
			// Items are appended, not replaced, so each successful reply adds to what newsItems
			// already holds.
			activity.newsItems.addAll(data.msgList);
			activity.newsAdapter.notifyDataSetChanged();
		} else {
			ToastUtil.showToast(activity, data.retMessage);
		}
	}
}
