/*
 * Links the favorites table to radios already loaded in a RadiosList. The constructor opens the
 * database, and isFavorite, favorite and getFavoriteRadioList reopen it first if it was closed, so
 * callers can close it between uses. favorite toggles a radio in or out, and getFavoriteRadioList
 * rebuilds Favorite objects sorted by stored position.
 */
package es.eldafen.radioEsp.radio.favorite;

import android.content.Context;
import android.database.Cursor;

import es.eldafen.radioEsp.radio.Radio;
import es.eldafen.radioEsp.radio.RadiosList;

import java.util.ArrayList;
import java.util.Collections;

public class FavoritesManager {
	private DataBaseAdapter databaseAdapter;

	public FavoritesManager(Context context){
		databaseAdapter = new DataBaseAdapter(context); 
		databaseAdapter.open();
	}
	
	public void open(){
		if (databaseAdapter.isClosed()) databaseAdapter.open();
	}

	public void close(){
		databaseAdapter.close();
	}

	public boolean isFavorite(Radio r){
		boolean isFavorite=false;
		this.open();
		Cursor cursor = databaseAdapter.getFavorite(r.getId());
		if (cursor!=null && cursor.getCount()!=0) isFavorite=true;
		if (cursor!=null) cursor.close();
		return isFavorite;
	}

	/**
	 * Does not reopen the database, so it must run while the database is open.
	 */
	public void updatePositionFavorite(int id, int position) {
		databaseAdapter.updatePosition(id, position);
	}

	/**
	 * Toggles membership: a stored radio is deleted, otherwise it is appended after the highest
	 * position.
	 */
	public void favorite(Radio r){
		this.open();
		Cursor cursor = databaseAdapter.getFavorite(r.getId());
		if (cursor!=null && cursor.getCount()!=0){
			databaseAdapter.deleteFavorite(r.getId());
		}else{
			databaseAdapter.insertFavorite(r.getId());
		}	
		if (cursor!=null) cursor.close();
	}

	/**
	 * Stored ids with no matching radio in radioList are skipped, and a missing pos column gives
	 * position 0. Collections.sort is stable, so equal positions keep database order.
	 */
	public ArrayList<Favorite> getFavoriteRadioList(RadiosList radioList){
		this.open();
		ArrayList<Favorite> favorites=new ArrayList<Favorite>();

		Cursor cursor = databaseAdapter.getAllFavorites();
		if (cursor.moveToFirst()){
			do{
				int id=cursor.getInt(cursor.getColumnIndex(DataBaseAdapter.KEY_ROWID));
				Radio r=radioList.getRadiosWithId(id);

				if (r!=null){
					Favorite fav;
					int position=cursor.getColumnIndex(DataBaseAdapter.KEY_POSITION);
					if (position>=0){
						fav = new Favorite(r, cursor.getInt(position));
					}else{
						fav = new Favorite(r, 0);
					}
					favorites.add(fav);
				}
			}while (cursor.moveToNext());
		}
		if (cursor!=null) cursor.close();
		return sortFavorites(favorites);
	}

	public ArrayList<Favorite> sortFavorites(ArrayList<Favorite> favorites) {
		Collections.sort(favorites, new FavoritesComparator());
		return favorites;
	}

}
