/*
 * Supplies three tabs (national, local and favorite radios) to a pager, caching each tab fragment
 * in an array by position. getItem creates a fragment only when its slot is empty, and
 * instantiateItem overwrites the slot with the fragment the manager actually attaches, so later
 * updates reach the live instance. The radio list given to the constructor is handed to the object
 * from RadioListSingleton.get(). Returning POSITION_NONE makes the pager re-create every page on
 * each data change.
 */
package es.eldafen.radioEsp.presentation.main;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosFragment;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosFragment;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private static final int NATIONAL_INDEX = 0;
    private static final int REGIONAL_INDEX = 1;
    private static final int FAVORITES_INDEX = 2;
    /**
     * Must match the number of tab indices above; it sizes the cache array and is returned by
     * getCount.
     */
    private static final int FRAGMENTS_COUNT = 3;

    private Context context;
    private RadioListSingleton radioListSingleton;
    /**
     * Cache indexed by tab position; a null slot means no fragment is known yet for that tab.
     */
    private Fragment[] fragments;

    public MainPagerAdapter(Context context, FragmentManager fm, RadiosList radiosList) {
        // Only the visible tab reaches the resumed state; the others stop at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.radioListSingleton = RadioListSingleton.get();
        radioListSingleton.setRadiosList(radiosList);
        this.fragments = new Fragment[FRAGMENTS_COUNT];
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0..2 throws ArrayIndexOutOfBoundsException here, before the switch.
        if (fragments[position] == null) {
            switch (position) {
                case NATIONAL_INDEX:
                    fragments[position] = NationalRadiosFragment.newInstance();
                    break;
                case REGIONAL_INDEX:
                    fragments[position] = LocalRadiosFragment.newInstance();
                    break;
                case FAVORITES_INDEX:
                    fragments[position] = FavoriteRadiosFragment.newInstance();
                    break;
            }
        }
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case NATIONAL_INDEX:
                return context.getString(R.string.nacionales).toUpperCase();
            case REGIONAL_INDEX:
                return context.getString(R.string.locales).toUpperCase();
            case FAVORITES_INDEX:
                return context.getString(R.string.favorites).toUpperCase();
        }
        // Any position outside the three tabs has no title.
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The manager may return a fragment restored after recreation instead of calling getItem,
        // so the cache is refreshed here.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments[position] = fragment;
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return FRAGMENTS_COUNT;
    }

    public void updateFavorites() {
        // Only an already cached fragment is updated; nothing is created here.
        Fragment fragment = fragments[FAVORITES_INDEX];
        if (fragment != null) {
            ((FavoriteRadiosFragment) fragment).updateFavorites();
        }
    }

    public void updateRadioList(RadiosList radiosList) {
        // getItem creates any missing fragment, so each tab is updated even if it was never shown.
        FavoriteRadiosFragment favoriteRadiosFragment = (FavoriteRadiosFragment) getItem(FAVORITES_INDEX);
        if (favoriteRadiosFragment != null) {
            favoriteRadiosFragment.updateFavorites();
        }
        NationalRadiosFragment nationalRadiosFragment = (NationalRadiosFragment) getItem(NATIONAL_INDEX);
        if (nationalRadiosFragment != null) {
            nationalRadiosFragment.updateRadios(radiosList);
        }
        LocalRadiosFragment localRadiosFragment = (LocalRadiosFragment) getItem(REGIONAL_INDEX);
        if (localRadiosFragment != null) {
            localRadiosFragment.updateRadios(radiosList);
        }
    }

}
