package es.eldafen.radioEsp.radio.listener;

import es.eldafen.radioEsp.radio.Radio;

/**
 * Simple interface to allow the user given feedback when he/she selects/unselects a radio
 * 
 */
public interface OnRadioSelectedListener {

	/**
	 * Called when a radio is selected or unselected to be played
	 * 
	 * @param isSelected If true, the radio is going to be played, if false it is going to be stopped
	 */
	public void onRadioSelected(Radio selectedRadio, boolean isSelected);

}
