/*
 * A fragment that only shows the fragment_empty layout and holds no state; its public no-argument
 * constructor lets the framework re-create it.
 */
package cn.com.zenvifen.ltoa.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.zenvifen.ltoa.R;

public class EmptyFragment extends Fragment {


    public EmptyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_empty, container, false);
    }
}
