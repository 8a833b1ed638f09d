/*
 * Lets fragments show and hide their host BaseActivity's progress dialog. Showing needs an
 * attached fragment, while hiding does nothing once the fragment is detached.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.app.Fragment;

import cn.com.zenvifen.ltoa.activity.BaseActivity;

public class BaseFragment extends Fragment {
    private BaseActivity activity;

    public void refreshActivity() {
        activity = (BaseActivity) getActivity();
        activity.showProgressDialog();
    }

    public void dismissProgress() {
        activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.hideProgressDialog();
        }
    }
}
