/*
 * Shows a progress view while the radio list downloads on a background thread, then hands the
 * result to the host activity. The download starts once the activity is created, and the retry
 * button restarts it. A Handler receives the thread's message. A non-empty list goes to the
 * activity's OnGetRadiosListener. A null or empty list, or any other message code, switches the
 * view to a connection error with the retry button shown. The host activity must implement
 * OnGetRadiosListener, or onAttach throws a ClassCastException.
 */
package es.eldafen.radioEsp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.radio.RadiosList;
import es.eldafen.radioEsp.radio.update.GetRadiosThread;
import es.eldafen.radioEsp.radio.update.OnGetRadiosListener;
import es.eldafen.radioEsp.util.PreferencesManager;

public class GetRadiosOnForegroundFragment extends SherlockFragment implements View.OnClickListener {

	private Button mButtonUpdate;
	private TextView mTextViewUpdate;
	private LinearLayout mLinearUpdate;
	private ProgressBar mProgressBar;
	
	// Activity listener
	OnGetRadiosListener mOnGetRadiosListener;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The reference is kept for the whole attachment and is used later from the handler on
			// each download result.
			mOnGetRadiosListener = (OnGetRadiosListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnGetRssListListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The views must be looked up here, because onActivityCreated runs after this method and
		// calls updateList, which touches all four of them.
		View v = inflater.inflate(R.layout.fragment_getfromserver, container, false);
		mLinearUpdate = (LinearLayout) v.findViewById(R.id.LinearUpdate);
		mProgressBar = (ProgressBar) v.findViewById(R.id.ProgressBarUpdate);
		mTextViewUpdate = (TextView) v.findViewById(R.id.TextViewUpdate);
		mButtonUpdate = (Button) v.findViewById(R.id.ButtonUpdate);
		mButtonUpdate.setOnClickListener(this);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
		updateList();
	}

	/**
	 * Updates the list of radios with the data from the server
	 */
	@SuppressLint("HandlerLeak")
	private void updateList() {
		
		// This resets the view to the downloading state. It matters on a retry, when
		// showConnectionError has left the button visible and the error text shown.
		mLinearUpdate.setVisibility(View.VISIBLE);
		mProgressBar.setVisibility(View.VISIBLE);
		mButtonUpdate.setVisibility(View.GONE);
		mTextViewUpdate.setText(getText(R.string.updating));

		// The handler that will receive the messages from the threads
		Handler updateHandler = new Handler() {
			
			// The Handler was created without a Looper argument, so it runs on the thread that
			// called updateList, which is the UI thread. That is why it can change views directly.
			@Override
			public void handleMessage(Message msg) {
				try {
					switch (msg.what) {
						// CODE_OK carries the downloaded RadiosList. Any other code counts as a
						// connection error.
						case GetRadiosThread.CODE_OK:
							RadiosList radioList = (RadiosList) msg.obj;		
							// A result that arrives with CODE_OK but has zero radios still counts
							// as a failure, for example an empty list from the server.
							if (radioList != null && radioList.getRadios().size() > 0) {
								mOnGetRadiosListener.onGetRadiosList(radioList);
							} else {
								showConnectionError();
							}
							break;
						default:
							showConnectionError();
							break;
					}
				} catch (Exception e) {
					// Errors while handling the result are ignored.
				}
			}
		};
		
		// Each call starts a new thread, so pressing retry while a download is running starts a
		// second one.
		GetRadiosThread up = new GetRadiosThread
				(new PreferencesManager(getActivity()), updateHandler,0);
		up.start();
	}
	
	/**
	 * Hides the spinner and shows the error text with the retry button, which leads back to
	 * updateList through onClick.
	 */
	private void showConnectionError() {
		mProgressBar.setVisibility(View.GONE);
		mLinearUpdate.setVisibility(View.VISIBLE);
		mButtonUpdate.setVisibility(View.VISIBLE);
		mTextViewUpdate.setText(getText(R.string.update_error_connection));
	}

	/**
	 * Only the update button has this fragment as its click listener, so other ids fall through
	 * without action.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ButtonUpdate:
				updateList();
				break;
		}
	}
}
