/*
 * Fills TaskDetailActivity from a task detail response: author avatar and nickname, and a more
 * button shown only for VIP authors. It also sets a title whose links are rewritten as
 * WebLinkSpan, the submit button's visibility by task status, the totals, and the participant list
 * with a fresh RewardAdapter. A non-zero retCode only toasts the server message, and a transport
 * failure toasts a fixed error; both hide the progress dialog, as success does.
 */
package cn.com.zenvifen.ltoa.activity;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.adapter.RewardAdapter;
import cn.com.zenvifen.ltoa.model.TaskDetailResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TaskDetailCallback implements Callback<TaskDetailResponse> {
    final TaskDetailActivity activity;

    TaskDetailCallback(TaskDetailActivity taskDetailActivity) {
        this.activity = taskDetailActivity;
    }

    public void handleTaskDetailResponse(TaskDetailResponse taskDetailResponse, Response response) {
        Log.d("l2a", "l2a success:" + taskDetailResponse.retMessage);
        this.activity.hideProgressDialog();
        if (taskDetailResponse.retCode == 0) {
            this.activity.imageLoader.displayImage(taskDetailResponse.authorIcon, this.activity.avatarView);
            this.activity.authorNickView.setText(taskDetailResponse.authorNick);
            // authorIsVIP must be non-null here, and only the exact string "Y" shows the button.
            if (taskDetailResponse.authorIsVIP.equals("Y")) {
                this.activity.moreButton.setVisibility(View.VISIBLE);
            } else {
                this.activity.moreButton.setVisibility(View.GONE);
            }
            this.activity.titleView.setText(taskDetailResponse.taskTitle);
            // The title is parsed as HTML so that anchor tags become URLSpans for the loop below.
            this.activity.titleView.setText(Html.fromHtml(taskDetailResponse.taskTitle + " "));
            this.activity.titleView.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence text = this.activity.titleView.getText();
            // The check guards the cast before spans are read. A copy is built from the text with
            // all spans cleared, then given one WebLinkSpan per URLSpan, so each link's click is
            // handled by WebLinkSpan instead of the stock URLSpan.
            if (text instanceof Spannable) {
                int end = text.length();
                Spannable sp = (Spannable) this.activity.titleView.getText();
                URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
                SpannableStringBuilder style = new SpannableStringBuilder(text);
                style.clearSpans();
                for (URLSpan urlSpan : urls) {
                    // Applied over the same start and end as the original link.
                    style.setSpan(new WebLinkSpan(this.activity, urlSpan.getURL()), sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                this.activity.titleView.setText(style);
            }
            // Status 0 hides submit. Status 1 shows it only when isForMe is not "Y" and the task
            // is not yet done. Any other status leaves both views as they were.
            if (taskDetailResponse.taskStatus == 0) {
                this.activity.ongoingRadio.setChecked(false);
                this.activity.submitButton.setVisibility(View.GONE);
            } else if (taskDetailResponse.taskStatus == 1) {
                this.activity.ongoingRadio.setChecked(true);
                if (this.activity.isForMe.equals("Y")) {
                    this.activity.submitButton.setVisibility(View.GONE);
                } else if (this.activity.done) {
                    this.activity.submitButton.setVisibility(View.GONE);
                } else {
                    this.activity.submitButton.setVisibility(View.VISIBLE);
                }
            }
            this.activity.totalAwardView.setText("" + taskDetailResponse.totalAward);
            // Shows joined over total; for example, 3 joined out of 10 gives "3/10".
            this.activity.countView.setText(taskDetailResponse.joinNum + "/" + taskDetailResponse.taskNum);
            this.activity.taskType = taskDetailResponse.taskType;
            // recordItems is cleared and refilled in place before a new adapter wraps it, so a
            // repeated detail call does not duplicate rows.
            this.activity.recordItems.clear();
            this.activity.recordItems.addAll(taskDetailResponse.joinUserList);
            this.activity.adapter = new RewardAdapter(this.activity, this.activity.recordItems, this.activity.taskId, this.activity.taskType, this.activity.getFragmentManager(), this.activity.isForMe);
            this.activity.recordList.setAdapter(this.activity.adapter);
            return;
        }
        ToastUtil.show(this.activity, taskDetailResponse.retMessage);
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("l2a", "l2a failure");
        this.activity.hideProgressDialog();
        ToastUtil.show(this.activity, "数据无法响应");
    }

    @Override
    public void success(TaskDetailResponse taskDetailResponse, Response response) {
        handleTaskDetailResponse(taskDetailResponse, response);
    }
}
