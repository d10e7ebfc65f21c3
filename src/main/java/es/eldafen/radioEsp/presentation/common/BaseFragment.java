/*
 * Base for fragments that inflate the layout id given by the subclass and bind Butter Knife views
 * to it once the view exists. It also provides BaseView's long toast and the host-closing check.
 */
package es.eldafen.radioEsp.presentation.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment implements BaseView {

    protected abstract int getFragmentLayout();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false so the layout is not attached to the container, since the fragment manager
        // attaches the returned view.
        return inflater.inflate(getFragmentLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits for onViewCreated so that the inflated view is already available.
        ButterKnife.bind(this, view);
    }

    @Override
    public void showToast(int text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean notClosing() {
        // Uses getActivity, so call it only while the fragment is attached.
        return !getActivity().isFinishing();
    }
}
