/*
 * What the regions presenter calls on its screen: show the sorted regions, and open one region's
 * radios by name.
 */
package es.eldafen.radioEsp.presentation.radio.locals;

import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.Region;

import java.util.List;

public interface LocalRadiosView {

    void showRegions(List<Region> regionList);

    void openRegionRadios(String name, List<Radio> radios);
}
