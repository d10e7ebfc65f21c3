package es.eldafen.radioEsp.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import es.eldafen.radioEsp.MainActivity;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.radio.Category;
import es.eldafen.radioEsp.radio.CategoryComparator;
import es.eldafen.radioEsp.radio.Radio;
import es.eldafen.radioEsp.radio.RadioComparator;
import es.eldafen.radioEsp.radio.RadiosList;
import es.eldafen.radioEsp.radio.listener.OnRadioSelectedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Base of the local and national tabs. It groups all radios by category, keeps only the categories
 * showCategory accepts, and shows them as expandable groups.
 */
public abstract class RadioListExpandableListFragment extends BaseExpandableListFragment implements ExpandableListView.OnChildClickListener {

	// Returns whether this fragment should show the given category ID or not. Useful for the "national" and "local" browsers,
	// which just show a part of the categories.
	public abstract boolean showCategory(int catId);
	
	// Components
	private Context mContext;
	private MainActivity mMain;
	private ExpandableListView mExpandableList;
	

	// The activity, and its interface to send the selected radio afterwards.
	OnRadioSelectedListener mRadioSelectedListener;

	// The ArrayList containing every radio category.
	private ArrayList<Category> mCategoryList;

    // Constants for creating the radio categories list.
    private static final String CATEGORY_NAME = "category_name";
    private static final String RADIO = "radio";
	private static final String RADIO_NAME = "radio_name";
    private static final String RADIO_BITRATE = "radio_bitrate";

	// Simple on activity attached listener. 
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			mRadioSelectedListener = (OnRadioSelectedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnRadioSelectedListener");
		}
	}
	
	// When the fragment's about to be created, we recover the root view with our expandable radio list.
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_expandablelist, container, false);
		mExpandableList = (ExpandableListView) v.findViewById(android.R.id.list);
		mExpandableList.setOnChildClickListener(this);
		return v;
    }

	// Converts dips to pixels. Used for the expandable list.
	public int GetDipsFromPixel(float pixels) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. For example, 50 dip at density 1.5 gives 75 px,
        // and 10 dip at density 0.75 gives 8 (7.5 + 0.5).
        return (int) (pixels * scale + 0.5f);
    }
	
	// Only after the activity's been created, we can proceed to build the radio list, using the radios list from
	// the MainActivity.
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		mContext = getActivity();
		mMain = (MainActivity) getActivity();
		mCategoryList = getCategoryList(mMain.getRadiosList());
		
		registerForContextMenu(mExpandableList);		
		DisplayMetrics dm = new DisplayMetrics();
		mMain.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		
		// Places the group indicators near the right edge of the screen.
		setIndicatorBounds(width-GetDipsFromPixel(50),width-GetDipsFromPixel(10));
		setRadioList(mCategoryList);
		
		super.onActivityCreated(savedInstanceState);
	}

	// Only if the API's lower than 18, we'll use the non-relative way of setting the group indicators' margins.
	@TargetApi(18)
	private void setIndicatorBounds(int myLeft, int myRight) {
		
	    // setIndicatorBoundsRelative exists only from API 18 (JELLY_BEAN_MR2), hence the version
	    // check and the TargetApi annotation.
	    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
	            mExpandableList.setIndicatorBounds(myLeft, myRight);
	    } else {
	            mExpandableList.setIndicatorBoundsRelative(myLeft, myRight);
	    }
	}

	
	/**
	 * This methods returns the list of categories with its radios for the corresponding fragment  
	 * @param radios List with all the radios
	 * @return ArrayList<Category> Category list with the categories this fragment shows
	 */
	public ArrayList<Category> getCategoryList(RadiosList radios) {
		
		// An empty radio list gives an empty category list.
		ArrayList<Category> categories = new ArrayList<Category>();		
		Category category = null;		
		
		for (Radio r : radios.getRadios()) {

			// A radio with several accepted category ids is added to each of those categories.
			for (int catId : r.getCatIds()) {
				if (showCategory(catId)) {
					category = findCategoryWithId(categories, catId);
					if (category == null) {
						// Category does not exist, try to create it
						category = new Category(catId);
						// Only categories with a name are added to the list
						if (category.getName() != null && !category.getName().equals("")) {
							categories.add(category);
		    			}
					}					
					// For a category without a name this adds to an object that isn't in the list,
					// so those radios never appear.
					category.addRadio(r);
				}
			}
		}
		
		// Sort the categories
		Collections.sort(categories, new CategoryComparator());
		
		return categories;
	}
	
	/**
	 * Linear search that skips null entries. Returns null when no category has the id.
	 */
	private static Category findCategoryWithId(ArrayList<Category> cats, int id) {
		
		for (Category c : cats) {
			if (c != null && c.getId() == id) {
				return c;
			}
		}		
		return null;
	}

	/**
	 * This method sets the radio list for all the radio from an ArrayList of categories
	 * @param categories
	 */
	public void setRadioList(ArrayList<Category> categories) {
		
		// headerData and childData stay index-aligned, because setCategoryView always appends to
		// both. Group i uses child list i.
		ArrayList<HashMap<String, Object>> headerData = new ArrayList<HashMap<String, Object>>();
		ArrayList<ArrayList<HashMap<String, Object>>> childData = new ArrayList<ArrayList<HashMap<String, Object>>>();

		for (Category category : categories) {
			setCategoryView(category.getName(), category.getRadios(), headerData, childData);
		}

		// Now create a new list adapter bound to the ArrayList of Maps
        // We supply it with the resource defining groupView rows too.
        mAdapter = new RadiosExpandableListAdapter
        	(mContext, headerData, R.layout.fragment_expandablelist_group,
            new String[] { CATEGORY_NAME }, new int[] { R.id.text1 },
            childData, R.layout.fragment_expandablelist_child,
            new String[] { RADIO_NAME, RADIO_BITRATE }, new int[] { R.id.row_toptext, R.id.row_bitrate }
            );

		setListAdapter(mAdapter);        
	}

	/**
	 * This method sets the radio associated with its category.
	 * @param categoryName Category (i.e. local) associated with a radio station
	 * @param radios List of radio stations
	 * @param headerData
	 * @param childData
	 */
	private void setCategoryView(String categoryName, ArrayList<Radio> radios,
                                 ArrayList<HashMap<String, Object>> headerData, ArrayList<ArrayList<HashMap<String, Object>>> childData) {
		
		HashMap<String, Object> group = new HashMap<String, Object>();
		group.put(CATEGORY_NAME, categoryName);
        headerData.add(group);

        ArrayList<HashMap<String, Object>> groupdata = new ArrayList<HashMap<String, Object>>();
    	childData.add(groupdata);

    	// sortRadios sorts the category's own list in place, so the category's order changes too.
    	Iterator<Radio> itr = sortRadios(radios).iterator();
    	
		while (itr.hasNext()) {				
			HashMap<String, Object> radioProperties = new HashMap<String, Object>();
			Radio r = itr.next();
			// The Radio itself is kept under RADIO so onChildClick can read it back. Only the name
			// and bitrate are bound to views.
			radioProperties.put(RADIO, r);
			radioProperties.put(RADIO_NAME, r.getName());
            // For example, a bitrate of 128 is shown as "128 kbps".
            radioProperties.put(RADIO_BITRATE, r.getBitrate()+" kbps");
			groupdata.add(radioProperties);   
		}		
	}
	
	/**
	 * This method sort the radio list.
	 * @param radios List of radio stations
	 * @return radios List of radio stations sorted
	 */
	private ArrayList<Radio> sortRadios(ArrayList<Radio> radios) {

		// Sorts the given list in place and returns that same list, not a copy.
		Collections.sort(radios, new RadioComparator());
		return radios;
	}
	
	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		boolean value = false;

        @SuppressWarnings("unchecked")
		Radio radio = (Radio)((HashMap<String,Object>)parent.getExpandableListAdapter().
        		getChild(groupPosition, childPosition)).get(RADIO);
        
        // Returning true marks the click as handled. A row without a radio is left to the default
        // handling.
        if (radio != null) {  
        	mRadioSelectedListener.onRadioSelected(radio, true);
        	value= true;
        }                    

		return value;
	}
}
