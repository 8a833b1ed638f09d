/*
 * Holds no state and only inflates fragment_placeholder, leaving the fragment manager to add it to
 * container; the empty public constructor lets the framework re-create the fragment.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.zenvifen.ltoa.R;

public class PlaceholderFragment extends Fragment {


    public PlaceholderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_placeholder, container, false);
    }
}
