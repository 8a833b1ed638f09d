/*
 * Handles the server reply to an award request for a TaskListAdapter row, using the row index and
 * amount the adapter stored when the request was made. A success grays the row's award button,
 * records the amount on the item and redraws the list. Error codes show a toast, and a transport
 * failure only closes the progress dialog.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.BaseResponse;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AwardCallback implements retrofit.Callback<BaseResponse> {

        final TaskListAdapter adapter;

        AwardCallback(TaskListAdapter adapter) {
            this.adapter = adapter;
        }

        public void handleAwardResponse(BaseResponse state, Response reponse) {
            Log.d("l2a打赏", "l2a success:" + state.retMessage);
            this.adapter.hideProgressDialog();
            // retCode 0 marks success; extraAward becomes nonzero, which makes getView keep this
            // row's award button gray and unclickable.
            if (state.retCode == 0) {
                this.adapter.awardButton.setBackgroundResource(R.drawable.btn_comment_gray);
                this.adapter.items.get(this.adapter.selectedPosition).extraAward = this.adapter.awardAmount;
                this.adapter.items.get(this.adapter.selectedPosition).userAward += this.adapter.awardAmount;
                this.adapter.notifyDataSetChanged();
            } else if (state.retCode == 991) {
                ToastUtil.showToast(this.adapter.context, "余额不足");
            } else {
                ToastUtil.showToast(this.adapter.context, state.retMessage);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            Log.e("l2a打赏", "l2a failure");
            this.adapter.hideProgressDialog();
        }

        @Override
        public void success(BaseResponse state, Response reponse) {
            handleAwardResponse(state, reponse);
        }
    }
