/*
 * Handles the reply to a hide request for a TaskListAdapter row; one instance is shared through
 * the adapter's hideCallback field. The row is taken from adapter.selectedPosition, which
 * ToggleVisibilityClickListener sets before sending. Success marks the item hidden, shows a toast
 * and redraws the list. Other codes toast the server message, and a transport failure only closes
 * the progress dialog.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.BaseResponse;
import cn.com.zenvifen.ltoa.util.VisibilityFlag;

import retrofit.RetrofitError;
import retrofit.client.Response;

class TaskHideCallback implements retrofit.Callback<BaseResponse> {

        final TaskListAdapter adapter;

        TaskHideCallback(TaskListAdapter adapter) {
            this.adapter = adapter;
        }

        public void handleResponse(BaseResponse state, Response reponse) {
            Log.d("l2a任务作品是否显示", "l2a success:" + state.retMessage);
            this.adapter.hideProgressDialog();
            if (state.retCode == 0) {
                this.adapter.items.get(this.adapter.selectedPosition).isShow = VisibilityFlag.HIDE.getFlag();
                ToastUtil.showToast(this.adapter.context, "该内容已成功隐藏");
                this.adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(this.adapter.context, state.retMessage);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            Log.e("l2a任务作品是否显示", "l2a failure");
            this.adapter.hideProgressDialog();
        }

        @Override
        public void success(BaseResponse state, Response reponse) {
            handleResponse(state, reponse);
        }
    }
