/*
 * Swaps the home screen's fragment container to match the checked bottom tab. Each change opens
 * one transaction and always commits it. The chat tab always installs a new MainFragment. The
 * password, task and bank tabs install theirs only when the activity reports a logged-in user.
 */
package cn.com.zenvifen.ltoa.activity;

import android.app.FragmentTransaction;
import android.widget.RadioGroup;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.fragment.BankSavingFragment;
import cn.com.zenvifen.ltoa.fragment.MainFragment;
import cn.com.zenvifen.ltoa.fragment.PasswordFragment;
import cn.com.zenvifen.ltoa.fragment.TaskListFragment;

class HomeTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final HomeActivity activity;

    HomeTabCheckListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        FragmentTransaction fragmentTransaction = activity.fragmentManager.beginTransaction();
        switch (checkedId) {
            case R.id.rb_chat_fragment:
                // A new fragment instance is created on every switch, so fragment state is not
                // kept between tab visits.
                fragmentTransaction.replace(R.id.fl_fragment, new MainFragment());
                break;
            case R.id.rb_password_fragment:
                // When no user is logged in, the transaction is committed with no replace, so the
                // fragment already shown stays in the container.
                if (activity.isLoggedIn())
                    fragmentTransaction.replace(R.id.fl_fragment, new PasswordFragment());
                break;
            case R.id.rb_task_fragment:
                if (activity.isLoggedIn())
                    fragmentTransaction.replace(R.id.fl_fragment, new TaskListFragment());
                break;
            case R.id.rb_bank_fragment:
                if (activity.isLoggedIn())
                    fragmentTransaction.replace(R.id.fl_fragment, new BankSavingFragment());
                break;
        }

        fragmentTransaction.commit();

    }
}
