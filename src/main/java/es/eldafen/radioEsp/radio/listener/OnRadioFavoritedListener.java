package es.eldafen.radioEsp.radio.listener;

/**
 * Simple interface to pass events to Favorite list
 * 
 */
public interface OnRadioFavoritedListener {

	/**
	 * Called when favorites are updated
	 */
	public void onRadioSelected();
}
