/*
 * Handles the reward (打赏) request result for RewardActivity. A retCode of 0 toasts success and
 * finishes the screen, and 992 gets a fixed insufficient-balance toast. Any other code toasts the
 * server's retMessage and leaves the screen open for another attempt.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.BaseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RewardCallback implements Callback<BaseResponse> {
    final RewardActivity activity;

    RewardCallback(RewardActivity rewardActivity) {
        this.activity = rewardActivity;
    }

    public void handleRewardResponse(BaseResponse baseResponse, Response response) {
        Log.d("l2a打赏", "l2a success:" + baseResponse.retMessage);
        if (baseResponse.retCode == 0) {
            ToastUtil.show(this.activity, "该内容已被成功打赏");
            this.activity.finish();
        } else if (baseResponse.retCode == 992) {
            ToastUtil.show(this.activity, "余额不足");
        } else {
            ToastUtil.show(this.activity, baseResponse.retMessage);
        }
    }

    /**
     * Failure is logged and toasted; the screen stays open.
     */
    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a打赏", "l2a failure");
        ToastUtil.show(this.activity, "打赏失败");
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        handleRewardResponse(baseResponse, response);
    }
}
