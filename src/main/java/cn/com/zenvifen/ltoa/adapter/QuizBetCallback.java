/*
 * Handles the server reply to a quiz bet sent by QuizBetClickListener, reaching the adapter,
 * holder and animator through that listener. A reply with retCode 0 resets the vote UI and reports
 * true. A non-zero retCode only shows retMessage as a toast. A network or HTTP failure shows a
 * toast, resets the vote and reports false.
 */
package cn.com.zenvifen.ltoa.adapter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.model.BaseResponse;

class QuizBetCallback implements Callback<BaseResponse> {
	final QuizBetClickListener parent;

	QuizBetCallback(QuizBetClickListener quizBetClickListener) {
		this.parent = quizBetClickListener;
	}

	public void handleResponse(BaseResponse result, Response response) {
		if (result.retCode == 0) {
			// The result listener is optional, so it is checked for null before each report.
			parent.quizAdapter.resetVote(this.parent.holder, this.parent.animator);
			if (parent.quizAdapter.callback != null)
				parent.quizAdapter.callback.onResult(true);
		} else {
			ToastUtil.showToast(this.parent.quizAdapter.context, result.retMessage);
		}
	}

	public void failure(RetrofitError error) {
		// a network failure carries no response
		Response errorResponse = error.getResponse();
		ToastUtil.showToast(this.parent.quizAdapter.context,
				errorResponse != null ? errorResponse.getReason() : error.getMessage());
		this.parent.quizAdapter.resetVote(this.parent.holder, this.parent.animator);
		if (parent.quizAdapter.callback != null)
			parent.quizAdapter.callback.onResult(false);
	}

	public void success(BaseResponse result, Response response) {
		handleResponse(result, response);
	}
}
