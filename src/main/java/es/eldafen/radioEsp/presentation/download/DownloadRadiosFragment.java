/*
 * Shows a download screen whose retry button calls back into the hosting activity, and switches to
 * an error message when told the download failed. The host must implement DownloadRadiosListener,
 * which is checked on attach. An error reported before the view exists is remembered in a flag and
 * replayed in onViewCreated.
 */
package es.eldafen.radioEsp.presentation.download;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.databinding.FragmentGetfromserverBinding;

public class DownloadRadiosFragment extends Fragment implements DownloadRadiosView {

    private FragmentGetfromserverBinding binding;
    /**
     * Set when showError arrives while binding is null; cleared once the error is replayed.
     */
    private boolean error = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Only the cast matters here; it fails fast if the host activity lacks the listener.
            getDownloadRadiosListener();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement DownloadRadiosListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGetfromserverBinding.inflate(inflater, container, false);

        // The listener is looked up on each click, so it always reaches the current host activity.
        binding.downloadButton.setOnClickListener(v ->
                getDownloadRadiosListener().onTryDownloadingRadiosListAgain());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (error) {
            error = false;
            showError();
        }
    }

    @Override
    public void showError() {
        // Calls made while the fragment is detached are dropped, not deferred.
        if (isAdded()) {
            if (binding != null && binding.downloadProgressBar != null) {
                binding.downloadProgressBar.setVisibility(View.GONE);
                binding.downloadTextView.setText(getText(R.string.update_error_connection));
                binding.downloadButton.setVisibility(View.VISIBLE);
            } else {
                // View not created yet: show the error once it is
                error = true;
            }
        }

    }

    @Override
    public DownloadRadiosListener getDownloadRadiosListener() {
        return (DownloadRadiosListener) getActivity();
    }
}
