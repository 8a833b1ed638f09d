package cn.com.zenvifen.ltoa.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.zenvifen.ltoa.R;

/**
 * Shows one button that leaves the current activity for HomeActivity.
 */
public class GoHomeFragment extends Fragment {


    public GoHomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_go_home, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The listener is attached here, after super.onActivityCreated. The view from getView() must contain
        // R.id.button_go_back, or this throws NullPointerException.
        super.onActivityCreated(savedInstanceState);
        getView().findViewById(R.id.button_go_back).setOnClickListener(new GoHomeClickListener(this));
    }

}
