/*
 * Callback an adapter invokes with the Radio whose row was tapped.
 */
package es.eldafen.radioEsp.presentation.main;

import es.eldafen.radioEsp.data.model.Radio;

public interface OnSecondaryRadioClickListener {
    void onSecondaryRadioClick(Radio radio);
}
