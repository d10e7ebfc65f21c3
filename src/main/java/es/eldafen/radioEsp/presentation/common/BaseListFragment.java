/*
 * ListFragment base that replaces the default list view with the subclass layout and binds Butter
 * Knife views once the view exists. That layout must contain a ListView with id android.R.id.list
 * for the list methods to work. Toasts are long, and the closing check asks the host activity.
 */
package es.eldafen.radioEsp.presentation.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ListFragment;

import butterknife.ButterKnife;

public abstract class BaseListFragment extends ListFragment implements BaseView {

    protected abstract int getFragmentLayout();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the inflated layout without attaching it; the fragment manager adds it to the
        // container.
        return inflater.inflate(getFragmentLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void showToast(int text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean notClosing() {
        // Depends on getActivity, so call it only while the fragment is attached.
        return !getActivity().isFinishing();
    }
}
