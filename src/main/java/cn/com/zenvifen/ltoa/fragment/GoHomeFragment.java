package cn.com.zenvifen.ltoa.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.com.zenvifen.ltoa.R;

/**
 * Shows one button that leaves the current activity for HomeActivity.
 */
public class GoHomeFragment extends android.support.v4.app.k {


    public GoHomeFragment() {
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_go_home, container, false);

        return rootView;
    }

    @Override
    public void d(Bundle savedInstanceState) {
        // The listener is attached here, after super.d. The view from g() must contain
        // R.id.button_go_back, or this throws NullPointerException.
        super.d(savedInstanceState);
        ((Button)g().findViewById(R.id.button_go_back)).setOnClickListener(new GoHomeClickListener(this));
    }

}
