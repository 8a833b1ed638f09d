/*
 * Fills MyAccountActivity's profile header from the user-info reply and caches part of it. On
 * retCode 0 it toggles the recharge button and the VIP icon from their "Y" flags and stores
 * withdrawFlag, avatarUrl and nickname on the activity. It loads the avatar image, formats the
 * balance and bank amounts and shows the mobile number. It also saves avatar, nickname and mobile
 * to the application data store. Any other code only shows the message.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;
import android.view.View;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.model.UserInfoResponse;

import java.text.DecimalFormat;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class MyAccountInfoCallback implements Callback<UserInfoResponse> {

    final MyAccountActivity activity;

    MyAccountInfoCallback(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(UserInfoResponse userInfoResponse, Response response) {
        handleUserInfo(userInfoResponse, response);
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "l2a failure");
        activity.hideProgressDialog();
    }

    public void handleUserInfo(UserInfoResponse userInfoResponse, Response response) {
        Log.d("l2a", "l2a success:" + userInfoResponse.retMessage);
        activity.hideProgressDialog();
        if (userInfoResponse.retCode == 0) {
            // Only the exact string "Y" shows the button; any other value, such as "N" or "y",
            // hides it.
            if (userInfoResponse.isShowGame.equals("Y")) {
                activity.rechargeButton.setVisibility(View.VISIBLE);
            } else {
                activity.rechargeButton.setVisibility(View.GONE);
            }
            activity.withdrawFlag = userInfoResponse.isSupportTX;
            activity.avatarUrl = userInfoResponse.headicon;
            activity.imageLoader.displayImage(activity.avatarUrl, activity.avatarView);
            // nickname is kept on the activity because MyAccountAvatarCallback reuses it when it
            // sends the profile update.
            activity.nickname = userInfoResponse.nickname;

            if (userInfoResponse.IsVIP.equals("Y")) {
                activity.vipIcon.setVisibility(View.VISIBLE);
            } else {
                activity.vipIcon.setVisibility(View.GONE);
            }
            activity.nicknameLabel.setText(activity.nickname);
            // The ",###" pattern groups digits in threes with no decimals, so 1234567 is shown as
            // "1,234,567" followed by a space.
            DecimalFormat df = new DecimalFormat(",###");
            activity.balanceText.setText(df.format(userInfoResponse.balance) + " ");
            activity.bankText.setText(df.format(userInfoResponse.bank) + " ");
            activity.mobileText.setText("Tel:" + userInfoResponse.mobile);

            //将相关信息注册信息保存到dataStore
            MainApplication.getDataStore().saveUserInfo(activity.avatarUrl, activity.nickname, userInfoResponse.mobile);
        } else {
            ToastUtil.show(activity, userInfoResponse.retMessage);
        }
    }
}
