/*
 * Shows the user's quiz history in a list under two radio tabs. onCreate binds the views, wraps
 * historyList in the adapter and registers the check and item-click listeners. It then checks
 * rb_under_way, and because the check listener is already set, that first check reaches it.
 * loadHistory shows a progress dialog and requests history for a status code and the stored user
 * id, handing the reply to historyCallback.
 */
package cn.com.zenvifen.ltoa.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.adapter.GuessHistoryAdapter;
import cn.com.zenvifen.ltoa.model.GuessListResponse;
import cn.com.zenvifen.ltoa.model.GuessStatus;
import cn.com.zenvifen.ltoa.network.MainClient;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

public class GuessHistoryActivity extends BaseActivity {

    @Bind(R.id.rg_guess_history)
    RadioGroup rgGuessHistory;
    @Bind(R.id.lv_guess_history)
    ListView lvGuessHistory;
    @Bind(R.id.rb_under_way)
    RadioButton rbUnderWay;
    @Bind(R.id.rb_finished)
    RadioButton rbFinished;
    boolean isFinishedTab;
    GuessHistoryAdapter historyAdapter;
    List<GuessStatus> historyList;

    final void loadHistory(String status) {
        showProgressDialog();
        MainClient.getQuestionHistory(status, MainApplication.getDataStore().getUserId(), historyCallback);
    }

    /**
     * This is a field initializer, so the callback exists before onCreate runs and before any
     * loadHistory call.
     */
    Callback<GuessListResponse> historyCallback = new GuessHistoryCallback(this);

    final String underWayStatus = "01", finishedStatus = "02";

    @OnClick(R.id.bt_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess_history);
        ButterKnife.bind(this);
        historyList = new ArrayList<>();
        historyAdapter = new GuessHistoryAdapter(historyList, this);
        // Set before rgGuessHistory.check below; registering it after that call would miss the
        // initial selection.
        rgGuessHistory.setOnCheckedChangeListener(new GuessHistoryCheckListener(this));
        lvGuessHistory.setAdapter(historyAdapter);
        lvGuessHistory.setOnItemClickListener(new GuessHistoryItemClickListener(this));
        rgGuessHistory.check(R.id.rb_under_way);
    }
}
