/*
 * Hosts the main screen, where a RadioGroup of tabs chooses the fragment shown in fl_fragment.
 * onCreate starts NetworkStateService, which onDestroy stops, asks Umeng's update agent to check,
 * registers the tab listener and then checks the tab named by the tab extra. isLoggedIn opens
 * LoginActivity with request code 1 when no session exists. onActivityResult answers a successful
 * login by rebuilding the fragment for the checked tab. onIndexSelected opens TaskCreateActivity
 * with a task_type code.
 */
package cn.com.zenvifen.ltoa.activity;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.fragment.BankSavingFragment;
import cn.com.zenvifen.ltoa.fragment.MainFragment;
import cn.com.zenvifen.ltoa.fragment.OnIndexSelectedListener;
import cn.com.zenvifen.ltoa.fragment.PasswordFragment;
import cn.com.zenvifen.ltoa.fragment.TaskListFragment;
import cn.com.zenvifen.ltoa.network.NetworkStateService;
import cn.com.zenvifen.util.ToastUtil;

import com.umeng.update.UmengUpdateAgent;

/**
 * Home activity of the app.
 * Provide fragment display for home tab button
 */

public class HomeActivity extends BaseActivity implements OnIndexSelectedListener {
    RadioGroup taskTabGroup;
    /**
     * Set in onCreate and used by onActivityResult, so it is assigned before any login result can
     * arrive.
     */
    FragmentManager fragmentManager;

    /**
     * Starts {@link LoginActivity} for a result when the session is not logged in.
     *
     * @return whether the session is logged in
     */
    final boolean isLoggedIn() {
        // Request code 1 here must match case 1 in onActivityResult. The caller gets false at
        // once, before login finishes.
        boolean isLoggedIn = MainApplication.getDataStore().isLoggedIn();
        if (!isLoggedIn) {
            startActivityForResult(new Intent(this, LoginActivity.class), 1);
        }
        return isLoggedIn;
    }

    @Override
    public void onIndexSelected(int which) {
        final Intent intent = new Intent(this, TaskCreateActivity.class);
        // Indexes map to codes out of order: 0 gives 01, 1 gives 03 and 2 gives 02. Any other
        // index starts the activity with no task_type extra.
        switch (which) {
            case 0:
                intent.putExtra("task_type", "01");
                break;
            case 1:
                intent.putExtra("task_type", "03");
                break;
            case 2:
                intent.putExtra("task_type", "02");
                break;
        }
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A cancelled login leaves the current fragment untouched.
                if (resultCode == Activity.RESULT_OK) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // A fresh fragment for the checked tab replaces the current one; for example,
                    // with rb_chat_fragment checked, a new MainFragment goes in. An id matching
                    // none of the four commits an empty transaction.
                    switch (taskTabGroup.getCheckedRadioButtonId()) {
                        case R.id.rb_task_fragment:
                            transaction.replace(R.id.fl_fragment, new TaskListFragment());
                            ToastUtil.debug("L2A Main", "transaction.replace(R.id.fl_fragment, new TaskFragment());");
                            break;
                        case R.id.rb_chat_fragment:
                            transaction.replace(R.id.fl_fragment, new MainFragment());
                            ToastUtil.debug("L2A Main", "transaction.replace(R.id.fl_fragment, new MainFragment());");
                            break;
                        case R.id.rb_bank_fragment:
                            transaction.replace(R.id.fl_fragment, new BankSavingFragment());
                            ToastUtil.debug("L2A Main", "transaction.replace(R.id.fl_fragment, new BankFragment());");
                            break;
                        case R.id.rb_password_fragment:
                            transaction.replace(R.id.fl_fragment, new PasswordFragment());
                            ToastUtil.debug("L2A Main", " transaction.replace(R.id.fl_fragment, new PasswordFragment());");
                            break;
                    }
                    transaction.commit();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        taskTabGroup = (RadioGroup) findViewById(R.id.rg_task_tab);

        // Paired with stopService in onDestroy, so the service lives as long as this activity.
        startService(new Intent(this, NetworkStateService.class));

        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.update(this);

        fragmentManager = getFragmentManager();

        // Registered before the default tab is checked so that check reaches the listener. The tab
        // extra must hold the id of a RadioButton in activity_home, since a null or differently
        // typed view would fail the cast or the setChecked call.
        taskTabGroup.setOnCheckedChangeListener(new HomeTabCheckListener(this));
        //check default tab
        ((RadioButton) findViewById(getIntent().getIntExtra("tab", R.id.rb_chat_fragment))).setChecked(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopService(new Intent(this, NetworkStateService.class));
    }
}
