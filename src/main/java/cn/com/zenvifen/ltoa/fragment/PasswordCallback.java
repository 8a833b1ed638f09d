/*
 * Handles the server answer to a red-packet password claim for PasswordFragment. Both outcomes
 * hide the progress dialog first. On success, the retCode decides whether to open
 * PasswordDetailActivity with the packet id and count, show a toast, or both. A network failure
 * shows the error's message as a toast.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.content.Intent;
import android.util.Log;

import cn.com.zenvifen.ltoa.activity.PasswordDetailActivity;
import cn.com.zenvifen.ltoa.model.RedPacketResponse;
import cn.com.zenvifen.util.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PasswordCallback implements Callback<RedPacketResponse> {
    final PasswordFragment fragment;

    PasswordCallback(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    public void handleResponse(RedPacketResponse redPacketResponse, Response response) {
        Log.d("l2a", "l2a success:" + redPacketResponse.retMessage);
        fragment.dismissProgress();
        // Built up front but started only for codes 0, 202 and 204; the other codes discard it.
        Intent intent = new Intent(fragment.getActivity(), PasswordDetailActivity.class);

        // PasswordDetailActivity receives redPacketId, redPacketNum and redPacketIsDown. Code 0
        // passes the claimed count, while 202 and 204 pass 0 and differ only in redPacketIsDown,
        // which is true for 202.
        switch (redPacketResponse.retCode) {
            case 0:
                // 成功领取
                intent.putExtra("redPacketId", redPacketResponse.retHB_ID);
                intent.putExtra("redPacketNum", redPacketResponse.retNum);
                intent.putExtra("redPacketIsDown", false);
                fragment.startActivity(intent);
                break;
            // 201 shows as an informational toast, unlike 203 and unknown codes, which show as
            // errors.
            case 201:
                ToastUtil.showInfo(fragment.getActivity(), redPacketResponse.retMessage);
                break;
            case 202:
                // 已经领取完毕
                intent.putExtra("redPacketId", redPacketResponse.retHB_ID);
                intent.putExtra("redPacketNum", 0);
                intent.putExtra("redPacketIsDown", true);
                fragment.startActivity(intent);
                // The error toast follows right after the detail screen starts, so both appear.
                ToastUtil.showError(fragment.getActivity(), redPacketResponse.retMessage);
                break;
            case 203:
                ToastUtil.showError(fragment.getActivity(), redPacketResponse.retMessage);
                break;
            case 204:
                intent.putExtra("redPacketId", redPacketResponse.retHB_ID);
                intent.putExtra("redPacketNum", 0);
                intent.putExtra("redPacketIsDown", false);
                fragment.startActivity(intent);
                break;
            default:
                ToastUtil.showError(fragment.getActivity(), redPacketResponse.retMessage);
                break;
        }
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "l2a failure");
        fragment.dismissProgress();
        ToastUtil.showError(fragment.getActivity(), error.getMessage());
    }

    @Override
    public void success(RedPacketResponse redPacketResponse, Response response) {
        handleResponse(redPacketResponse, response);
    }
}
