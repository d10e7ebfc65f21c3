/*
 * Main screen of a radio streaming app: it starts and binds RadioService, shows the radio list in
 * a paged adapter, and drives play/stop, favorites, sharing, reporting and the sleep and delay
 * timers. On creation it either restores the list and selection retained across a configuration
 * change or loads the list from preferences and downloads it. onGetRadiosList builds or updates
 * the pager, and onRadioSelected records the selection and can start playback. A Handler loop
 * polls the bound service every 250 ms to update the buffer bar, play icon and timer texts.
 * onDestroy stops the service unless a configuration change is under way or ServiceHelper says to
 * keep it open.
 */
package es.eldafen.radioEsp;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.viewpagerindicator.TitlePageIndicator;

import es.eldafen.radioEsp.core.RadioService;
import es.eldafen.radioEsp.core.ServiceHelper;
import es.eldafen.radioEsp.core.State;
import es.eldafen.radioEsp.dialog.ContactDialog;
import es.eldafen.radioEsp.dialog.HelpDialog;
import es.eldafen.radioEsp.fragment.SectionsPagerAdapter;
import es.eldafen.radioEsp.radio.Radio;
import es.eldafen.radioEsp.radio.RadiosList;
import es.eldafen.radioEsp.radio.SharedRadio;
import es.eldafen.radioEsp.radio.favorite.FavoritesManager;
import es.eldafen.radioEsp.radio.listener.OnRadioSelectedListener;
import es.eldafen.radioEsp.radio.update.GetRadiosThread;
import es.eldafen.radioEsp.radio.update.OnGetRadiosListener;
import es.eldafen.radioEsp.util.ConfigurationChangeData;
import es.eldafen.radioEsp.util.Log;
import es.eldafen.radioEsp.util.PreferencesManager;
import es.eldafen.radioEsp.util.Utils;

/**
 * Acts as its own listener for finished radio lists, radio selection and clicks on the bottom
 * buttons. mRadioService stays null until onServiceConnected runs, so the UI methods that use it
 * check for null first.
 */
public class MainActivity extends SherlockFragmentActivity implements OnGetRadiosListener, OnRadioSelectedListener, View.OnClickListener
{
	/**
	 * 250 ms gives four UI refreshes per second.
	 */
	private static final int REFRESH_PERIOD_MS = 250;
	/**
	 * Request codes tell onActivityResult which child activity returned; the two values must
	 * differ.
	 */
	private static final int REQUEST_SLEEP = 28;
	private static final int REQUEST_DELAY = 29;

	private Context mContext;
	private ProgressBar mProgressBarBuffer;
	private ImageView mImagePlay;
	private ImageView mImageFav;
	private TextView mTextViewSleep;
	private TextView mTextViewDelay;
	private PreferencesManager mLocalData;
	private FavoritesManager mFavoritesManager;

	private RadiosList mRadiosList;
	private Radio mSelectedRadio;
	private SectionsPagerAdapter mSectionsPagerAdapter;
	private ViewPager mViewPager;
	private FragmentManager mFragmentManager;

	/**
	 * Set to true only in onRetainCustomNonConfigurationInstance, so onDestroy can tell a
	 * configuration change from a real exit and leave the service running.
	 */
	private boolean orientationChange;
	/**
	 * Tag carried across a configuration change and handed back to the pager adapter in
	 * onGetRadiosList; null on a fresh start.
	 */
	private String favoriteTag;

	private Handler mHandler;
	private Runnable mRunRefresh;
	private RadioService mRadioService;
	private ServiceConnection mRadioServiceConnection;
	/**
	 * Guards doUnbindService so unbindService is called only after a bind and only once.
	 */
	private boolean mIsServiceBounded = false;
	private EasyTracker mTracker;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Log.i("------- Radios España -------");

		setContentView(R.layout.activity_main);
		mContext = this;

		mFragmentManager = getSupportFragmentManager();
		mLocalData = new PreferencesManager(mContext);
		mFavoritesManager = new FavoritesManager(mContext);

		mTracker = EasyTracker.getInstance(this);

		orientationChange = false;

		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Saved the info before the orientation change
		ConfigurationChangeData data = (ConfigurationChangeData) getLastCustomNonConfigurationInstance();
		// Non-null only when onRetainCustomNonConfigurationInstance returned data for a
		// configuration change.
		if (data != null)
		{
			mRadiosList = data.getRadiosList();
			mSelectedRadio = data.getSelectedRadio();
			favoriteTag = data.getFavoritesTag();
		}

		// Binding is asynchronous, so mRadioService is still null for the rest of onCreate.
		doBindService();

		initViews();

		// initViews must run first because the refresh loop writes to the views it looks up.
		initTimers();

		// The restored radio is selected with shouldStart false so playback is not restarted, then
		// the list is reapplied because the new activity has no pager adapter yet.
		if (mSelectedRadio != null && mRadiosList != null)
		{
			Log.i("Got data (from config change)");
			onRadioSelected(mSelectedRadio, false);
			onGetRadiosList(mRadiosList);
		}
		else
		{
			// Fresh start
			getRadios();
		}
	}

	@Override
	public Object onRetainCustomNonConfigurationInstance()
	{
		super.onRetainCustomNonConfigurationInstance();
		ConfigurationChangeData data = new ConfigurationChangeData();
		data.setRadiosList(mRadiosList);
		data.setSelectedRadio(mSelectedRadio);
		// The adapter exists by now, since onCreate always builds it through onGetRadiosList or
		// downloadRadiosOnForeground.
		data.setFavoritesTag(mSectionsPagerAdapter.getFavoritesTag());
		orientationChange = true;
		return data;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop()
	{
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	public void onDestroy()
	{
		// The refresh loop started by initTimers ends with the activity.
		if (mHandler != null)
		{
			// The refresh Runnable re-posts itself, so without this it would keep firing against
			// this destroyed activity's views.
			mHandler.removeCallbacks(mRunRefresh);
		}

		if (mFavoritesManager != null)
		{
			mFavoritesManager.close();
		}

		if (mLocalData != null && mViewPager != null)
		{
			// Saved page index is restored by setCurrentItem in onGetRadiosList on the next start.
			mLocalData.setLastFragment(mViewPager.getCurrentItem());
		}

		// Detect if it's a normal destroy (orientation change) or exit the app
		if (orientationChange)
		{
			Log.i("Orientation change");
		}
		else if (!ServiceHelper.shouldKeepOpen(mRadioService, mLocalData))
		{
			// mRadioService is null if the service never connected; the resulting exception is
			// caught here so the unbind below still runs.
			try
			{
				// If it's not play background, stop the sound.
				mRadioService.stopPlayer(false);

				Intent intentService = new Intent(mContext, RadioService.class);
				stopService(intentService);
			}
			catch (Exception e)
			{
				Log.w("Error unbinding service on Destroy of activity");
			}
		}

		// Runs in every case, including configuration changes, because each activity instance
		// binds its own connection in onCreate.
		doUnbindService();

		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// We need to call clear() for SherlockActionBar. This one adds the
		// items automatically itself
		menu.clear();

		// Item ids 1 to 7 are the cases handled in onOptionsItemSelected.
		SubMenu submenu = menu.addSubMenu(Menu.NONE, 0, 1, R.string.menu_more).setIcon(R.drawable.ic_menu_more);
		submenu.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

		// Radio-specific entries appear only once a radio is selected; onRadioSelected calls
		// supportInvalidateOptionsMenu so the menu is rebuilt then.
		if (mSelectedRadio != null)
		{
			submenu.add(Menu.NONE, 1, Menu.NONE, R.string.share);
			submenu.add(Menu.NONE, 2, Menu.NONE, R.string.gotoweb);

			// Only show the option if it's installed
			if (Utils.isShazamInstalled(mContext))
			{
				submenu.add(Menu.NONE, 3, Menu.NONE, R.string.shazam);
			}

			submenu.add(Menu.NONE, 4, Menu.NONE, R.string.notworking);
		}

		submenu.add(Menu.NONE, 5, Menu.NONE, R.string.settings);
		submenu.add(Menu.NONE, 6, Menu.NONE, R.string.help);
		submenu.add(Menu.NONE, 7, Menu.NONE, R.string.contact);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Ids 1 to 7 report the event as handled; other ids go to the superclass.
		boolean toReturn = true;

		switch (item.getItemId())
		{
			// Share
			case 1:
				if (mSelectedRadio != null)
				{
					EasyTracker.getInstance(this).send(MapBuilder.createEvent("ui_action", "radio_share", mSelectedRadio.getName(), null).build());

					// Get text to share
					SharedRadio s = new SharedRadio(mSelectedRadio.getName());

					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_TEXT, s.toString());
					mContext.startActivity(Intent.createChooser(intent, mContext.getText(R.string.chooser_share)));
				}
				break;

			// Web
			case 2:
				if (mSelectedRadio != null)
				{
					EasyTracker.getInstance(this).send(MapBuilder.createEvent("ui_action", "radio_view_web", mSelectedRadio.getName(), null).build());

					Uri uri = Uri.parse(mSelectedRadio.getWeb());
					startActivity(new Intent(Intent.ACTION_VIEW, uri));
				}
				break;

			// ShazamApp
			case 3:
			{
				PackageManager packageManager = getPackageManager();

				try
				{
					// getLaunchIntentForPackage returns null when the package has no launch
					// intent, hence the null check.
					Intent it = packageManager.getLaunchIntentForPackage("com.shazam.android");
					if (it != null)
					{
						startActivity(it);
					}
				}
				catch (Exception e)
				{
					// Not installed
				}

				break;
			}

			// Fail
			case 4:
				if (mSelectedRadio != null)
				{
					EasyTracker.getInstance(this).send(MapBuilder.createEvent("ui_action", "radio_report", mSelectedRadio.getName(), null).build());

					report();
				}
				break;

			// Settings
			case 5:
			{
				EasyTracker.getInstance(this).send(MapBuilder.createEvent("ui_action", "view", "settings", null).build());

				Intent i = new Intent(mContext, PreferencesActivity.class);
				startActivity(i);
				break;
			}

			// Help
			case 6:
			{
				EasyTracker.getInstance(this).send(MapBuilder.createEvent("ui_action", "view", "help", null).build());

				HelpDialog newFragment = HelpDialog.newInstance();
				newFragment.show(mFragmentManager, "help");
				break;
			}

			// Contact
			case 7:
			{
				EasyTracker.getInstance(this).send(MapBuilder.createEvent("ui_action", "view", "contact", null).build());

				ContactDialog newFragment = ContactDialog.newInstance();
				newFragment.show(mFragmentManager, "contact");
				break;
			}

			default:
				toReturn = super.onOptionsItemSelected(item);
				break;
		}

		return toReturn;
	}

	/**
	 * Generates the report of a failed stream
	 */
	private void report()
	{

		// Confirmation dialog; the positive button reports through the service only when it is
		// connected, and otherwise does nothing and shows no toast.
		AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
		alertDialog.setTitle(mContext.getText(R.string.report_title));
		alertDialog.setMessage(mContext.getText(R.string.report_message));
		alertDialog.setCancelable(true);
		alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, mContext.getText(R.string.avisar), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				if (mRadioService != null)
				{
					mRadioService.reportRadio();
					Toast.makeText(mContext, R.string.report_thanks, Toast.LENGTH_SHORT).show();
				}
			}
		});
		alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, mContext.getText(R.string.cancel), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// Nothing
			}
		});
		alertDialog.show();
	}

	private void initViews()
	{
		mProgressBarBuffer = (ProgressBar) findViewById(R.id.ProgressBarBuffer);

		LinearLayout buttonPlay = (LinearLayout) findViewById(R.id.LinearPlay);
		buttonPlay.setOnClickListener(this);
		mImagePlay = (ImageView) findViewById(R.id.ImageViewPlay);

		LinearLayout buttonFav = (LinearLayout) findViewById(R.id.LinearFav);
		buttonFav.setOnClickListener(this);
		mImageFav = (ImageView) findViewById(R.id.ImageViewFav);

		LinearLayout buttonVolume = (LinearLayout) findViewById(R.id.LinearVolume);
		buttonVolume.setOnClickListener(this);

		// The bar's maximum is the highest state code, so refresh can show the service state
		// directly as progress via getCode.
		mProgressBarBuffer.setMax(State.getMaxCode());

		mTextViewSleep = (TextView) findViewById(R.id.textViewSleep);
		// Zero makes setTextSleep clear the text, so no timer is shown at startup.
		setTextSleep(0);

		mTextViewDelay = (TextView) findViewById(R.id.textViewDelay);
		setTextDelay(0);

	}

	private void initTimers()
	{
		mHandler = new Handler();
		mRunRefresh = new Runnable()
		{

			@Override
			public void run()
			{
				refresh();
				// Re-posting from inside run keeps the loop going until onDestroy removes the
				// callback.
				mHandler.postDelayed(this, REFRESH_PERIOD_MS);
			}
		};

		// Runs once directly so the first refresh happens at once; it does nothing until the
		// service connects.
		mRunRefresh.run();
	}

	private void getRadios()
	{
		// A version above 0 means a list is stored locally; 0 or less means nothing has been saved
		// yet.
		int localRadioListVersion = mLocalData.getLocalRadioListVersion();

		if (localRadioListVersion > 0)
		{
			Log.i("We got local data, show it!");

			RadiosList radiosList = mLocalData.getRadiosList();

			if (radiosList != null)
			{
				// The cached list is shown at once, and a background download then checks for a
				// list newer than this version.
				onGetRadiosList(radiosList);

				downloadRadiosOnBackground(localRadioListVersion);
			}
			else
			{
				Log.w("Error handling: the radios list shouldn't be null. Corrupted data from server?");
				// A stored version with no readable list is treated like having no data.
				downloadRadiosOnForeground();
			}
		}
		else
		{
			// We don't have any data. Download it on foreground
			Log.i("We don't have any data. Download the radios list on foreground");

			downloadRadiosOnForeground();
		}
	}

	private void downloadRadiosOnForeground()
	{
		// Just call the SectionsPagerAdapter to download the radios on
		// foreground (visible progressbar)
		mSectionsPagerAdapter = new SectionsPagerAdapter(mContext, mFragmentManager, true);
		// Because this adapter already exists, the later onGetRadiosList call takes its else
		// branch instead of building a new one.
		mViewPager = (ViewPager) findViewById(R.id.pager);
		mViewPager.setAdapter(mSectionsPagerAdapter);
	}

	private void downloadRadiosOnBackground(int localRadioListVersion)
	{
		// The Handler is created here on the main thread, so it is tied to the UI looper.
		GetRadiosThread thread = new GetRadiosThread(mLocalData, new Handler(), localRadioListVersion);
		thread.start();
	}

	@Override
	public void onGetRadiosList(RadiosList radioList)
	{
		mRadiosList = radioList;

		Log.i("MainActivity has the list of radios. Setting it to the views...");

		// The adapter is null on the cached-list and configuration-change paths; there it is built
		// without the download progress, and the last viewed page is restored.
		if (mSectionsPagerAdapter == null)
		{
			mSectionsPagerAdapter = new SectionsPagerAdapter(mContext, mFragmentManager, false);
			mViewPager = (ViewPager) findViewById(R.id.pager);
			mViewPager.setAdapter(mSectionsPagerAdapter);
			mViewPager.setCurrentItem(mLocalData.getLastFragment());
		}
		else
		{
			// On the foreground download path the adapter already exists and is only told the
			// download has finished.
			mSectionsPagerAdapter.isNotGettingRadiosNow();
		}

		mSectionsPagerAdapter.setFavoritesTag(favoriteTag);

		TitlePageIndicator titleIndicator = (TitlePageIndicator) findViewById(R.id.pager_title_strip);
		// The indicator is attached again each time because the pager may have just been created.
		titleIndicator.setViewPager(mViewPager);
	}

	void doBindService()
	{
		mRadioServiceConnection = new ServiceConnection()
		{

			@Override
			public void onServiceConnected(ComponentName classname, IBinder service)
			{
				// This is called when the connection with the service has been
				// established, giving us the service object we can use to
				// interact with the service. Because we have bound to a explicit
				// service that we know is running in our own process, we can
				// cast its IBinder to a concrete class and directly access it.
				mRadioService = ((RadioService.LocalBinder) service).getService();

				Log.i("Service connected");

				// If the service is already playing, for example after it was kept open when a
				// previous activity closed, the UI shows that radio without restarting it.
				Radio radio = mRadioService.getRadio();
				if (radio != null)
				{
					// Set the info
					onRadioSelected(radio, false);
				}
			}

			@Override
			public void onServiceDisconnected(ComponentName name)
			{
				// This is called when the connection with the service has been
				// unexpectedly disconnected -- that is, its process crashed.
				// Because it is running in our same process, we should never
				// see this happen.
				mRadioService = null;

				Log.i("Service disconnected");
			}
		};

		Intent intentService = new Intent(mContext, RadioService.class);

		// Bind. Unbind in onDestroy
		startService(intentService);
		bindService(intentService, mRadioServiceConnection, Context.BIND_AUTO_CREATE);
		// Set straight after the bind request, before onServiceConnected has run.
		mIsServiceBounded = true;
	}

	void doUnbindService()
	{
		if (mIsServiceBounded)
		{
			// Detach our existing connection.
			unbindService(mRadioServiceConnection);
			mIsServiceBounded = false;
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.LinearVolume:
			{
				Intent i = new Intent(mContext, VolumeActivity.class);
				startActivity(i);
				break;
			}

			case R.id.LinearPlay:
				buttonPlayClicked();
				break;

			case R.id.LinearFav:
				if (mSelectedRadio != null)
				{
					// Add or remove from favorites
					mFavoritesManager.favorite(mSelectedRadio);

					// Update the list, if it is on
					mSectionsPagerAdapter.updateFavorites();

					// Change favorite icon to full or empty
					favoriteIcon(mSelectedRadio);

				}
				else
				{
					Toast.makeText(mContext, R.string.choose_a_radio, Toast.LENGTH_SHORT).show();
				}
				break;

		}
	}

	private void buttonPlayClicked()
	{
		if (mRadioService != null)
		{
			if (mRadioService.getState().isStopped())
			{
				// The icon is set before the service reports a new state; the refresh loop then
				// keeps it in line with the real state.
				mImagePlay.setImageResource(R.drawable.ic_stop);
				playSelectedRadio();
			}
			else
			{
				mRadioService.stopPlayer(false);
				mImagePlay.setImageResource(R.drawable.ic_play);
			}
		}
	}

	private void playSelectedRadio()
	{
		if (mRadioService != null)
		{
			if (mRadioService.getState().isStopped())
			{
				if (mSelectedRadio != null)
				{
					// Only this branch starts playback; the other branch stops the player and
					// re-enters so that this branch is reached with the new radio.
					mRadioService.playRadio(mSelectedRadio);
				}
				else
				{
					Toast.makeText(mContext, R.string.choose_a_radio, Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				// Is playing: stop it before we start the new one
				mRadioService.stopPlayer(false);
				playSelectedRadio();
			}
		}
	}

	public void refresh()
	{
		if (mRadioService != null)
		{
			// Check the state and set the buffer bar
			mProgressBarBuffer.setProgress(mRadioService.getState().getCode());

			// If it's stopped, display play image; otherwise the stop image
			if (mRadioService.getState().isStopped())
			{
				mImagePlay.setImageResource(R.drawable.ic_play);
			}
			else
			{
				mImagePlay.setImageResource(R.drawable.ic_stop);
			}

			// Display text of sleep mode if it is ON
			setTextSleep(mRadioService.getSecondsSleep());
			// Display text of delay mode if it is ON
			setTextDelay(mRadioService.getSecondsDelay());
		}
	}

	private void favoriteIcon(Radio radio)
	{
		if (mFavoritesManager.isFavorite(radio))
		{
			mImageFav.setImageResource(R.drawable.ic_fav_on);
		}
		else
		{
			mImageFav.setImageResource(R.drawable.ic_fav_off);
		}
	}

	public void sleep()
	{
		Intent i = new Intent(mContext, SleepActivity.class);
		// The result comes back to onActivityResult under REQUEST_SLEEP.
		startActivityForResult(i, REQUEST_SLEEP);
	}

	public void delay()
	{
		Intent i = new Intent(mContext, DelayActivity.class);
		// The result comes back to onActivityResult under REQUEST_DELAY.
		startActivityForResult(i, REQUEST_DELAY);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Cancelled or failed results are ignored, so existing timers stay unchanged.
		if (resultCode == RESULT_OK)
		{
			if (requestCode == REQUEST_SLEEP)
			{
				// -1 is when we should keep on
				int sleep = data.getIntExtra("count", -1);

				String textToast;

				// Sleep mode is ON
				if (sleep != -1)
				{
					textToast = mContext.getResources().getString(R.string.sleep_mode_on);

					// Display the remaining time
					setTextSleep(sleep);

					mRadioService.setSleep(sleep);
				}
				else
				{
					// Sleep mode is OFF
					textToast = mContext.getResources().getString(R.string.sleep_mode_off);

					// Hide the remaining time
					setTextSleep(0);

					// Cancel Sleep
					mRadioService.setSleep(-1);
				}

				Toast.makeText(mContext, textToast, Toast.LENGTH_LONG).show();

				mRadioService.setSleep(sleep);
			}

			else if (requestCode == REQUEST_DELAY)
			{
				int delay = data.getIntExtra("count", -1);

				int toastText;

				// Delay mode is ON
				if (delay > 0)
				{
					toastText = R.string.delay_mode_on;

					// Display the remaining time
					setTextDelay(delay);

					mRadioService.setDelay(delay);
				}
				else
				{
					// Delay mode is OFF
					toastText = R.string.delay_mode_off;

					// Hide the remaining time
					setTextDelay(0);

					// Cancel delay
					mRadioService.setDelay(-1);
				}

				Toast.makeText(mContext, toastText, Toast.LENGTH_LONG).show();
			}
		}
	}

	private void setTextSleep(int secondsLeft)
	{
		// Covers both -1, the off value, and a countdown that has reached 0.
		if (secondsLeft <= 0)
		{
			mTextViewSleep.setText("");
		}
		else
		{
			mTextViewSleep.setText(Utils.secondsToString(secondsLeft));
		}
	}

	private void setTextDelay(int secondsLeft)
	{
		if (secondsLeft <= 0)
		{
			mTextViewDelay.setText("");
		}
		else
		{
			mTextViewDelay.setText(Utils.secondsToString(secondsLeft));
		}
	}

	public RadiosList getRadiosList()
	{
		// Null until a list has been delivered to onGetRadiosList.
		return mRadiosList;
	}

	@Override
	public void onRadioSelected(Radio radio, boolean shouldStart)
	{
		if (radio != null)
		{
			Log.i("Radio selected: " + radio.getName());

			// An event is sent on every selection, including restores that pass shouldStart false.
			mTracker.send(MapBuilder.createEvent("radio", "play", radio.getName(), null).build());

			mSelectedRadio = radio;

			// Inform of the radio name on the super header (ActionBarSherlock)
			getSupportActionBar().setTitle(radio.getName());

			// Set the favorite icon for this radio
			favoriteIcon(radio);

			if (shouldStart)
			{
				playSelectedRadio();
			}

			// Call this to show/hide the ContextualMenu
			supportInvalidateOptionsMenu();
		}
	}

	public FavoritesManager getFavoritesManager()
	{
		// Shares the activity's manager, which onDestroy closes.
		return mFavoritesManager;
	}

}
