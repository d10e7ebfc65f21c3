package es.eldafen.radioEsp.radio.update;

import es.eldafen.radioEsp.radio.RadiosList;

/**
 * Simple interface to pass radios list update events.
 * Just changes the radios list to the new one has been updated
 * 
 */
public interface OnGetRadiosListener {
	
	/**
	 * Called for updating the new {@link RadiosList} to the platform
	 */
	public void onGetRadiosList(RadiosList newList);
}
