/*
 * Hosts a MonopolyView game. onCreate binds views through ButterKnife, restores the game view from
 * a saved bundle when recreated, and sets this activity as the view's quit listener, so that
 * onComplete finishes it. It also registers a receiver for ACTION_CLOSE_SYSTEM_DIALOGS, which
 * onDestroy unregisters. Both the back key and the back icon ask the view to show its quit dialog
 * instead of finishing. resumed is true between onResume and onPause.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.fragment.RuleDialogFragment;
import cn.com.zenvifen.ltoa.view.MonopolyGameView.CompletionCallback;
import cn.com.zenvifen.ltoa.view.MonopolyGameView.MonopolyView;

public class GameTwoActivity extends BaseActivity implements CompletionCallback {

    @Bind(R.id.blocks_GameView)
    MonopolyView monopolyView;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_rule)
    TextView tvGameRule;

    /**
     * Registered in onCreate and unregistered in onDestroy. The two calls must stay paired, since
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    private BroadcastReceiver closeDialogReceiver=new CloseDialogReceiver(this);
    public boolean resumed;

    @Override
    public void onComplete() {
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the activity directly; it only opens
        // the view's quit dialog.
        monopolyView.showQuitDialog();
    }

    @OnClick({R.id.iv_back, R.id.tv_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
               onBackPressed();
                break;
            case R.id.tv_rule:
                String url = "http://203.0.113.10/RRHB_API_V2/web/static/rule3.html";
                RuleDialogFragment.newInstance("",url).show(getFragmentManager(), "");
                break;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_two);
        ButterKnife.bind(this);
        // A non-null bundle means the activity is being recreated. The view reloads the data that
        // onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            monopolyView.restoreState(savedInstanceState);
        }
        monopolyView.setQuitListener(this);
        registerReceiver(closeDialogReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_rule) {
            String url = "http://203.0.113.10/RRHB_API_V2/web/static/rule3.html";
            RuleDialogFragment.newInstance("",url).show(getFragmentManager(), "");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected void onPause() {
        super.onPause();
        ToastUtil.log("GameTwoActivity","onPause");
        this.resumed=false;
    }

    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(closeDialogReceiver);
    }

    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * Writes the game view's state into the same bundle that onCreate later passes to
     * restoreState. The null check covers a save before binding has happened.
     */
    protected void onSaveInstanceState(Bundle outState) {
        if (monopolyView != null) {
            monopolyView.saveState(outState);
            ToastUtil.log("MonopolyView data", "onSaveInstanceState");
        }
        super.onSaveInstanceState(outState);

    }
}
