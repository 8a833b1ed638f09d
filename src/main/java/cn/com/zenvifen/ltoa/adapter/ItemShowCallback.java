/*
 * Handles the reply to a show request sent by ItemToggleClickListener. The listener supplies the
 * adapter and the row index fixed when the listener was built. Success sets isShow to the show
 * flag, shows a toast and redraws the list. Another retCode toasts the server message, while a
 * transport failure only hides the progress indicator without telling the user.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.BaseResponse;
import cn.com.zenvifen.ltoa.util.VisibilityFlag;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ItemShowCallback implements Callback<BaseResponse> {

        final ItemToggleClickListener listener;

        ItemShowCallback(ItemToggleClickListener listener) {
            this.listener = listener;
        }

        public void handleResponse(BaseResponse state, Response reponse) {
            Log.d("l2a任务作品是否显示", "l2a success:" + state.retMessage);
            this.listener.adapter.hideProgress();
            // Only a retCode of 0 changes the local flag.
            if (state.retCode == 0) {
                this.listener.adapter.items.get(this.listener.position).isShow = VisibilityFlag.SHOW.getFlag();
                ToastUtil.showToast(this.listener.adapter.context, "该内容已成功显示");
                this.listener.adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(this.listener.adapter.context, state.retMessage);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            Log.e("l2a任务作品是否显示", "l2a failure");
            this.listener.adapter.hideProgress();
        }

        @Override
        public void success(BaseResponse state, Response reponse) {
            handleResponse(state, reponse);
        }
    }
