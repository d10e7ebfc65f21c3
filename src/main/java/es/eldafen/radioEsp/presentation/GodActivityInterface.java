/*
 * Declares three screen operations: show a titled radio list, show the main view, and play one
 * radio.
 */
package es.eldafen.radioEsp.presentation;

import es.eldafen.radioEsp.data.model.Radio;

import java.util.List;

public interface GodActivityInterface {

	void showCategory(String title, List<Radio> radios);

	void showMain();

	void playRadio(Radio radio);

}
