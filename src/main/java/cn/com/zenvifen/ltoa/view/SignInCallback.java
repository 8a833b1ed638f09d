/*
 * Handles the result of the sign-in request for the banner. Success and failure both clear
 * signingIn first, which lets another sign-in start. A nonzero retCode shows the server's
 * retMessage as a toast. Otherwise, retData.msg "ok" adds one to sign_days, sets sign_status to 0,
 * refreshes the sign state and shows a success toast, and "error" shows a failure toast.
 */
package cn.com.zenvifen.ltoa.view;

import android.util.Log;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.DataResponse;
import cn.com.zenvifen.ltoa.model.FeeInfo;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SignInCallback implements Callback {
    final BannerSignView banner;

    SignInCallback(BannerSignView banner) {
        this.banner = banner;
    }

    public void handleSuccess(DataResponse<FeeInfo> response, Response raw) {
        Log.d("l2a", "l2a success:" + response.retMessage);
        this.banner.signingIn = false;

        if (response.retCode != 0) {
            ToastUtil.showToast(this.banner.getContext(), response.retMessage);
            return;
        }

        // Any msg other than "ok" or "error" changes nothing and shows no toast.
        if (response.retData.msg.equals("ok")) {
            this.banner.signInfo.sign_days += 1;
            this.banner.signInfo.sign_status = 0;
            this.banner.refreshSignState();
            ToastUtil.showToast(this.banner.getContext(), "签到成功");
        }
        if (response.retData.msg.equals("error")) {
            ToastUtil.showToast(this.banner.getContext(), "签到失败");
        }

    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "l2a failure");
        this.banner.signingIn = false;
    }

    @Override
    public void success(Object o, Response response) {
        // The result is cast to DataResponse, so the request must deliver that type.
        handleSuccess((DataResponse) o, response);
    }
}
