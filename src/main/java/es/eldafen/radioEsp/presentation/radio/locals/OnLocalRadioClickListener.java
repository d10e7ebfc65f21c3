/*
 * Receives the Region behind a tapped grid cell.
 */
package es.eldafen.radioEsp.presentation.radio.locals;

import es.eldafen.radioEsp.data.model.Region;

public interface OnLocalRadioClickListener {

    void onClick(Region region);
}
