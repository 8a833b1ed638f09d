/*
 * Handles the reply to a request that marks the adapter's selected item as shown. Both success and
 * failure hide the adapter's progress dialog. On retCode 0 the item gets the SHOW flag, a toast
 * confirms the change and the list redraws.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.BaseResponse;
import cn.com.zenvifen.ltoa.util.VisibilityFlag;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class WorkShowCallback implements Callback<BaseResponse> {
	final TaskListAdapter adapter;

	WorkShowCallback(TaskListAdapter adapter) {
		this.adapter = adapter;
	}

	public void handleSuccess(BaseResponse result, Response response) {
		Log.d("l2a任务作品是否显示", "l2a success:" + result.retMessage);
		adapter.hideProgressDialog();

		if (result.retCode == 0) {
			// selectedPosition must still point at the row the request was made for when this
			// reply arrives.
			adapter.items.get(adapter.selectedPosition).isShow = VisibilityFlag.SHOW.getFlag();
			ToastUtil.showMessage(adapter.context, "该内容已成功显示");
			adapter.notifyDataSetChanged();
		} else {
			ToastUtil.showMessage(adapter.context, result.retMessage);
		}
	}

	@Override
	public void failure(RetrofitError error) {
		Log.e("l2a任务作品是否显示", "l2a failure");
		adapter.hideProgressDialog();
	}

	@Override
	public void success(BaseResponse result, Response response) {
		handleSuccess(result, response);
	}
}
