/*
 * Fills the guess detail screen from a quiz reply. With a zero retCode it sets the deadline,
 * image, title and end tip, then switches on Item.Status. Status 1 shows the option seek bar and
 * calls showDetail; status 2 hides the seek bar and buttons and draws a pie of option shares.
 * Status 3 draws the same pie and adds the user's win, loss or no-bet message. The bet history
 * list or its empty placeholder is then shown; an error code is only logged.
 */
package cn.com.zenvifen.ltoa.activity;

import android.util.Log;
import android.view.View;

import cn.com.zenvifen.ltoa.model.GuessOption;
import cn.com.zenvifen.ltoa.model.GuessResponse;
import cn.com.zenvifen.ltoa.view.PieSlice;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GuessDetailQuizCallback implements Callback<GuessResponse> {

    GuessDetailQuizCallback(GuessDetailActivity activity) {
        this.activity = activity;
    }

    final GuessDetailActivity activity;


    public void handleQuizDetail(final GuessResponse response, final Response httpResponse) {

        activity.hideProgressDialog();

        if (response.retCode == 0) {

            activity.tvDeadline.setText(response.Item.ExpDate);

            activity.imageLoader.displayImage(response.Item.BG_URL, activity.ivQuiz);

            activity.tvDescription.setText(response.Item.Title);
            activity.tvEndTip.setText(response.Item.ExpDate);
            activity.rlEnd.setVisibility(View.GONE);
            activity.tvTip.setVisibility(View.VISIBLE);
            // A status other than 1, 2 or 3 matches no case. tvTip then stays visible with its
            // current text, and neither the seek bar nor the pie is changed.
            switch (response.Item.Status) {
                case 1:
                    activity.lvSeekBar.setVisibility(View.VISIBLE);
                    activity.pieView.setVisibility(View.GONE);
                    // If this user has placed no bets, the tip keeps its previous text. Any bet
                    // switches it to the betting-in-progress message.
                    if (response.UserTotalBetNum > 0) {
                        activity.tvTip.setText("下注进行中");
                    }
                    activity.showDetail(response);

                    break;
                case 2:
                    activity.pieView.setVisibility(View.VISIBLE);
                    activity.lvSeekBar.setVisibility(View.GONE);
                    activity.llBtn.setVisibility(View.GONE);
                    // Option i takes the colour optionColors[i], so the option list must not be
                    // longer than optionColors.
                    for (int i = 0; i < response.Item.optionList.size(); i++) {
                        GuessOption option = response.Item.optionList.get(i);
                        String name = option.Option_Title;
                        // When the description marks the user's own bet, everything after its
                        // first three characters is added to the slice name after a separator.
                        if (option.Option_Des.contains("我投")) {
                            name += " / 已投" + option.Option_Des.substring(3
                                    , option.Option_Des.length());
                        }
                        // Option_Rate is a percentage string such as "40%"
                        activity.pieItems.add(new PieSlice(activity.optionColors[i],
                                Float.parseFloat(option.Option_Rate.substring(0, option.Option_Rate.length() - 1)) / 100, name));
                    }
                    // setPies receives the whole pieItems list only after every option has been
                    // added.
                    activity.pieView.setPies(activity.pieItems);
                    activity.tvTip.setText("竞猜已截止，答案正在揭晓中");

                    break;
                case 3:
                    activity.pieView.setVisibility(View.VISIBLE);
                    activity.lvSeekBar.setVisibility(View.GONE);
                    activity.llBtn.setVisibility(View.GONE);

                    for (int i = 0; i < response.Item.optionList.size(); i++) {
                        GuessOption option = response.Item.optionList.get(i);
                        String name = option.Option_Title;
                        if (option.Option_Des.contains("我投")) {
                            name += " / 已投" + option.Option_Des.substring(3
                                    , option.Option_Des.length());
                        }
                        // As in status 2, "40%" is cut to "40", parsed to 40.0 and divided by 100,
                        // which gives a share of 0.4. An empty rate string makes substring throw.
                        activity.pieItems.add(new PieSlice(activity.optionColors[i],
                                Float.parseFloat(option.Option_Rate.substring(0, option.Option_Rate.length() - 1)) / 100, name));
                    }
                    activity.pieView.setPies(activity.pieItems);

                    // A null betResult means the user placed no bet. Betresult 1 is a win and any
                    // other value is a loss, and both messages quote Award.
                    if (response.betResult == null) {
                        activity.tvTip.setText("你未投注");
                    } else if (response.betResult.Betresult == 1) {
                        activity.tvTip.setText("恭喜你，赢得" + response.betResult.Award + "红包");
                    } else {
                        activity.tvTip.setText("输了" + response.betResult.Award
                                + "红包，下次继续努力！");
                    }

                    break;
            }

            // History is shown only for a non-empty userList. A null or empty list shows the
            // no-bet placeholder instead.
            if (response.userList != null && response.userList.size() > 0) {
                activity.rlNoBet.setVisibility(View.GONE);
                activity.lvGuessDetailHistory.setVisibility(View.VISIBLE);
                activity.historyList.clear();
                activity.historyList.addAll(response.userList);
                activity.historyAdapter.notifyDataSetChanged();
            } else {
                activity.rlNoBet.setVisibility(View.VISIBLE);
                activity.lvGuessDetailHistory.setVisibility(View.GONE);
            }

        } else {
            Log.d("l2a", "success:" + response.retMessage);
        }
    }

    /**
     * A failure only hides the progress dialog, so the screen keeps whatever it showed before.
     */
    @Override
    public void failure(final RetrofitError error) {
        Log.e("l2a failure", error.getMessage());
        activity.hideProgressDialog();
    }

    @Override
    public void success(final GuessResponse model, final Response response) {
        handleQuizDetail(model, response);
    }
}
