/*
 * Leaves the current screen for HomeActivity: it starts HomeActivity from the fragment's activity
 * and then finishes that activity, so it is removed from the back stack.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.ltoa.activity.HomeActivity;

class GoHomeClickListener implements View.OnClickListener
{
    final GoHomeFragment fragment;

    GoHomeClickListener(GoHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(fragment.getActivity(), HomeActivity.class);
        fragment.startActivity(intent);
        fragment.getActivity().finish();
    }
}
