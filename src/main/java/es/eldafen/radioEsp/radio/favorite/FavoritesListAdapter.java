/*
 * Shows the favorites list and keeps its order in step with the database as rows are dragged.
 * getView fills each row with name and bitrate, and draws it normally or hidden if it is the row
 * being dragged. onDrop reorders the shared list and writes every favorite's new index through
 * FavoritesManager. onRemove only drops the item from the list.
 */
package es.eldafen.radioEsp.radio.favorite;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.draganddrop.DropListener;
import es.eldafen.radioEsp.draganddrop.RemoveListener;
import es.eldafen.radioEsp.radio.Radio;

import java.util.ArrayList;

public class FavoritesListAdapter extends ArrayAdapter<Favorite> implements RemoveListener, DropListener {
	private ArrayList<Favorite> mFavoriteList;
	private FavoritesManager mFavoriteHandler;
	private int mResourceId;
	private Context mContext;
	private LayoutInflater mLayoutInflater;
	private static int backgroundImage = R.drawable.list_background_selector_red;
	/**
	 * Parsed as #AARRGGBB, so its first byte sets the transparency of the dragged row's
	 * background.
	 */
	private static int backgroundColor = Color.parseColor("#BBF2F2F2");
	/**
	 * -1 means no row is being dragged, so every row draws normally.
	 */
	private int mScrollingPosition=-1; //Position of the view that is being scrolled/dragged/dropped.

	public FavoritesListAdapter(Context context, int textViewResourceId, ArrayList<Favorite> favsList, FavoritesManager favoriteHandler) {
		super(context, textViewResourceId, favsList);
		this.mContext = context;
		this.mLayoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mFavoriteList = favsList;
		this.mFavoriteHandler= favoriteHandler;
		this.mResourceId= textViewResourceId;
	}

	/**
	 * Rows are recycled from convertView, so each call must reset visibility and background, which
	 * normalView or draggedView does.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) v = mLayoutInflater.inflate(mResourceId, null);

		Radio r = mFavoriteList.get(position).getRadio();

		if (r != null) {
			TextView tt = (TextView) v.findViewById(R.id.row_toptext);
			if (tt != null) {
				tt.setText(r.getName());
			}
			TextView tb = (TextView) v.findViewById(R.id.row_bitrate);
			if (tb != null) {
				tb.setText(r.getBitrate()+" Kbps");
			}            
		}

		if (position!=mScrollingPosition){
			normalView(v);
		}else{
			draggedView(v,position);
		}

		return v;
	}

	public void normalView(View itemView){
		itemView.setVisibility(View.VISIBLE);
		itemView.setBackgroundResource(FavoritesListAdapter.backgroundImage);

		ImageView iv = (ImageView) itemView.findViewById(R.id.ImageViewDrag);
		if (iv!=null) iv.setVisibility(View.VISIBLE);
	}


	/**
	 * Also records position, so later getView calls keep hiding that row until
	 * deleteScrollingPosition.
	 */
	public void draggedView(View itemView, int position){
		mScrollingPosition=position;

		itemView.setVisibility(View.INVISIBLE);
		itemView.setBackgroundColor(backgroundColor);
		ImageView iv = (ImageView) itemView.findViewById(R.id.ImageViewDrag);

		if (iv!=null) iv.setVisibility(View.INVISIBLE);
	}

	public void deleteScrollingPosition(){
		mScrollingPosition=-1;
	}

	@Override
	public int getCount() {
		return mFavoriteList.size();
	}

	@Override
	public Favorite getItem(int position) {
		return mFavoriteList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Moves the item from index from to index to, then rewrites every stored position. For [A, B,
	 * C] with from 0 and to 2, the list becomes [B, C, A], with positions B 0, C 1 and A 2.
	 */
	public void onDrop(int from, int to) {
		if (to!=from){
			Favorite temp=this.getItem(from);
			mFavoriteList.remove(from); 
			mFavoriteList.add(to,temp); 

			// persist the new order of every favorite
			for (Favorite f : mFavoriteList){
				mFavoriteHandler.updatePositionFavorite(f.getRadio().getId(),this.getPosition(f));
			}
		}
	}

	/**
	 * Removes only from the in-memory list, ignoring out-of-range indexes; the database row is
	 * left unchanged.
	 */
	public void onRemove(int which) {
		if (which < 0 || which >= mFavoriteList.size()) return;
		mFavoriteList.remove(which); 
	}
}
