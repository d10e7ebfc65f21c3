package es.eldafen.radioEsp.util;

import es.eldafen.radioEsp.radio.Radio;
import es.eldafen.radioEsp.radio.RadiosList;

/**
 * A support class used when the configuration changes
 * 
 * e.g Screen turns from portrait to landscape
 */
public class ConfigurationChangeData {

	private RadiosList radiosList;
	private Radio selectedRadio;
	private String favoritesTag;
	
	/**
	 * Returns the {@link RadiosList}
	 * 
	 * @return The {@link RadiosList} corresponding to this configuration
	 */
	public RadiosList getRadiosList() {
		return radiosList;
	}
	
	/**
	 * Sets the {@link RadiosList}
	 * 
	 * @param radiosList
	 * 				- New {@link RadiosList} to be stored
	 */
	public void setRadiosList(RadiosList radiosList) {
		this.radiosList = radiosList;
	}
	
	/**
	 * Returns selected {@link Radio}
	 * 
	 * @return The selected {@link Radio} corresponding to this configuration
	 */
	public Radio getSelectedRadio() {
		return selectedRadio;
	}
	
	/**
	 * Sets the current selected {@link Radio}
	 * 
	 * @param selectedRadio
	 * 				- {@link Radio} to be marked as selected
	 */
	public void setSelectedRadio(Radio selectedRadio) {
		this.selectedRadio = selectedRadio;
	}

	/**
	 * Returns the currently selected tag on the favorite tablist, when device changes configuration
	 * 
	 * @return The currently selected favorite tag 
	 */
	public String getFavoritesTag() {
		return favoritesTag;
	}

	/**
	 * Sets the currently selected tag in the favorite tablist, when device changes conf.
	 * 
	 * @param favoritesTag
	 * 				- Currently selected tag
	 */
	public void setFavoritesTag(String favoritesTag) {
		this.favoritesTag = favoritesTag;
	}
	
}
