/*
 * Forwards clicks to PasswordFragment.onClick; the ButterKnife DebouncingOnClickListener base
 * filters rapid repeated taps before doClick is called.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasswordClickListener extends DebouncingOnClickListener {
    final PasswordFragment$$ViewBinder binder;
    final PasswordFragment fragment;

    PasswordClickListener(PasswordFragment$$ViewBinder binder, PasswordFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
