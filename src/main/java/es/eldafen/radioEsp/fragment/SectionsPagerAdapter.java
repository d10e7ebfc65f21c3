/*
 * Supplies the pager's pages. While radios download it offers a single download page; afterwards
 * it offers four pages: local, national, favorites and extras. Fragments are created on first
 * request and cached in an array by position. isNotGettingRadiosNow swaps the download fragment
 * for the local list. getItemPosition then tells the pager to drop the stale download fragment. A
 * stored tag lets updateFavorites find the favorites fragment through the FragmentManager when its
 * cache slot is empty.
 */
package es.eldafen.radioEsp.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import es.eldafen.radioEsp.R;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

	private static final int FRAGMENTS_COUNT = 4;
	private static final int FAVS_INDEX = 2;

	private Context mContext;
	private FragmentManager mFragmentManager;
	private boolean mGettingRadios;
	private String favoritesTag;

	/**
	 * Slot 0 holds the download fragment during the download, and the LocalesFragment after
	 * isNotGettingRadiosNow.
	 */
	private Fragment[] fragments;

	public SectionsPagerAdapter(Context context, FragmentManager fm, boolean gettingRadiosFromServer) {
		super(fm);

		mContext = context;
		mFragmentManager = fm;
		mGettingRadios = gettingRadiosFromServer;
		fragments = new Fragment[FRAGMENTS_COUNT];
	}

	@Override
	public Fragment getItem(int position) {

		if (mGettingRadios) {
			// The adapter's being used while the radios are downloaded, so we're
			// just showing one fragment
			if (fragments[0] == null) {
				fragments[0] = new GetRadiosOnForegroundFragment();
			}
			return fragments[0];
		}

		return getFragment(position);
	}

	private Fragment getFragment(int position) {

		// Only positions 0 to 3 are valid, which matches getCount when not downloading.
		if (fragments[position] == null) {
			switch (position) {
			case 0:
				fragments[0] = new LocalesFragment();
				break;
			case 1:
				fragments[1] = new NacionalesFragment();
				break;
			case FAVS_INDEX:
				fragments[2] = new FavoritesFragment();				
				break;
			case 3:
				fragments[3] = new ExtrasFragment();
				break;
			}
		}

		return fragments[position];
	}

	@Override
	public int getCount() {

		return mGettingRadios ? 1 : FRAGMENTS_COUNT;
	}

	/**
	 * This returns POSITION_NONE only for the download fragment once slot 0 already holds a
	 * LocalesFragment, which happens after isNotGettingRadiosNow. Every other page keeps its
	 * place.
	 */
	@Override
	public int getItemPosition(Object object) {

		// Forces the item's position depending on the class of the object.
		return (object instanceof GetRadiosOnForegroundFragment
				&& fragments[0] instanceof LocalesFragment) ? POSITION_NONE
				: POSITION_UNCHANGED;
	}

	@Override
	public CharSequence getPageTitle(int position) {

		CharSequence result = null;
		if (mGettingRadios) {
			result = mContext.getString(R.string.radios).toUpperCase();
		} else {
			switch (position) {
			case 0:
				result = mContext.getString(R.string.locales).toUpperCase();
				break;
			case 1:
				result = mContext.getString(R.string.nacionales).toUpperCase();
				break;
			case FAVS_INDEX:
				result = mContext.getString(R.string.favorites).toUpperCase();
				break;
			case 3:
				result = mContext.getString(R.string.extras).toUpperCase();
			}
		}

		return result;
	}

	public void isNotGettingRadiosNow() {

		// The order of steps matters. The slot must be null so that getFragment(0) creates the
		// LocalesFragment. It must be filled before notifyDataSetChanged so that getItemPosition
		// sees the replacement.
		mGettingRadios = false;
		// Removes the download fragment from the manager
		mFragmentManager.beginTransaction()
				.remove(fragments[0])
				.commit();
		// Creates the first list fragment in its place and updates the pager.
		fragments[0] = null;
		getFragment(0);
		notifyDataSetChanged();
	}

	public String getFavoritesTag() {

		// An explicitly set tag takes precedence. Otherwise the cached fragment's own tag is used,
		// or null if none exists.
		if (favoritesTag == null) {
			return fragments[FAVS_INDEX] != null ? fragments[FAVS_INDEX]
					.getTag() : null;
		}

		return favoritesTag;
	}

	public void setFavoritesTag(String tag) {

		favoritesTag = tag;
	}

	public void updateFavorites() {

		// The fallback lookup uses only the explicitly set tag. The cast assumes the fragment
		// found is a FavoritesFragment.
		Fragment f = fragments[FAVS_INDEX];
		if (f == null) {
			f = mFragmentManager.findFragmentByTag(favoritesTag);
		}
		if (f != null) {
			((FavoritesFragment) f).updateFavorites();
		}
	}
}
