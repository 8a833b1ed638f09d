/*
 * Opens GuessDetailActivity for the tapped history row. The row position indexes directly into
 * activity.historyList, so that list must be in the same order as the adapter's rows. The intent
 * carries the item's Q_ID under "Q_Id" and isFromHome set to false.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.com.zenvifen.ltoa.model.GuessStatus;

class GuessHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final GuessHistoryActivity activity;

    GuessHistoryItemClickListener(GuessHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        GuessStatus history = activity.historyList.get(position);
        Intent intent = new Intent(activity, GuessDetailActivity.class);
        intent.putExtra("Q_Id", history.Q_ID);
        intent.putExtra("isFromHome", false);
        activity.startActivity(intent);
    }
}
