package es.eldafen.radioEsp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListFragment;

import es.eldafen.radioEsp.MainActivity;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.draganddrop.DragListener;
import es.eldafen.radioEsp.draganddrop.DragNDropListView;
import es.eldafen.radioEsp.draganddrop.DropListener;
import es.eldafen.radioEsp.draganddrop.RemoveListener;
import es.eldafen.radioEsp.radio.Radio;
import es.eldafen.radioEsp.radio.favorite.Favorite;
import es.eldafen.radioEsp.radio.favorite.FavoritesListAdapter;
import es.eldafen.radioEsp.radio.favorite.FavoritesManager;
import es.eldafen.radioEsp.radio.listener.OnRadioSelectedListener;

import java.util.ArrayList;

/**
 * Favorites tab. Reordering and removing rows only work when the layout supplies a
 * DragNDropListView.
 */
public class FavoritesFragment extends SherlockListFragment {

	// An interface that the activity must implement, to receive the radio selected in the list.
	OnRadioSelectedListener mRadioSelectedListener;
	// The favorites list, and its adapter
	private ArrayList<Favorite> mFavoritesList;
	private FavoritesListAdapter mAdapter;
	// A reference to the activity's Favorites component.
	private FavoritesManager mFavoriteHandler;
	// Reference to the main activity and its context.
	private Context mContext;
	private MainActivity mMain;
	
	// This is the list's DropListener, used when the users make drag&drops on the favorites' list.
	private DropListener mDropListener = 
			new DropListener() {
				public void onDrop(int from, int to) {
					mAdapter.onDrop(from,to);
					// invalidateViews redraws the rows already on screen so they show the new
					// order at once.
					getListView().invalidateViews();
				}
			};

	// This is the list's RemoveListener, used when the users remove a favorite radio.
	private RemoveListener mRemoveListener = 
			new RemoveListener() {
				public void onRemove(int which) {
					mAdapter.onRemove(which);
					getListView().invalidateViews();
				}
			};
			
	// This is the list's DragListener, used to update the dragged row's appearance.
	private DragListener mDragListener = new DragListener() {
		public void onDrag(int x, int y, ListView listView) {
			// Do nothing.
		}

		public void onStartDrag(View itemView, int positionChild) {
			// The list reports the row's position among visible children, so the first visible
			// position is added to get the adapter position.
			mAdapter.draggedView(itemView,getListView().getFirstVisiblePosition()+positionChild);
		}

		public void onStopDrag(View itemView) {
			mAdapter.deleteScrollingPosition();
			mAdapter.normalView(itemView);
		}
	};
			
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// Fails at attach time when the activity can't receive selected radios, rather than
			// later on the first click.
			mRadioSelectedListener = (OnRadioSelectedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnRadioSelectedListener");
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_favorite, container, false);
		return v;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		mContext = getActivity();
		mMain = (MainActivity) getActivity();
		mFavoriteHandler = mMain.getFavoritesManager();
		// The manager is opened before the favorites are read from it.
		mFavoriteHandler.open();
		mFavoritesList = mFavoriteHandler.getFavoriteRadioList(mMain.getRadiosList());
		mAdapter = new FavoritesListAdapter(mContext, R.layout.fragment_favorite_row, mFavoritesList,mFavoriteHandler);
		setListAdapter(mAdapter);
		ListView listView = getListView();
		// With any other ListView, rows can only be clicked. Drag, drop and remove are never
		// wired.
		if (listView instanceof DragNDropListView) {
			((DragNDropListView) listView).setDropListener(mDropListener);
			((DragNDropListView) listView).setRemoveListener(mRemoveListener);
			((DragNDropListView) listView).setDragListener(mDragListener);
		}

		super.onActivityCreated(savedInstanceState);
	}

	
	/**
	 * Refills the existing adapter instead of replacing it, so the list view keeps the same
	 * adapter. An empty list just clears the rows.
	 */
	private void setFavoriteList(ArrayList<Favorite> favoriteList) {

		mAdapter.clear();
		for(Favorite fav : favoriteList) {
			mAdapter.add(fav);
		}
		mAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Radio radio = ((Favorite)l.getItemAtPosition(position)).getRadio();
		// A favorite without a radio is ignored on click.
		if (radio != null) {
			mRadioSelectedListener.onRadioSelected(radio, true);
		}
	}
	
	public void updateFavorites () {
		try {
			mFavoritesList = mFavoriteHandler.getFavoriteRadioList(mMain.getRadiosList());
			setFavoriteList(mFavoritesList);
		} catch (Exception e) {
			// Errors are ignored; the list keeps its current content.
		}
	}
}
