/*
 * Contract for on-device radio storage: saving and reading the radio list and its version, lookup
 * by name, favorites whose membership can be toggled and whose order can be rearranged, and
 * closing the store.
 */
package es.eldafen.radioEsp.data.datasource.local;

import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;

import java.util.List;

public interface RadioLocalDataSource {
    void saveRadiosList(RadiosList radios);

    RadiosList getRadiosList();

    int getRadiosListVersion();

    Radio getRadioWithName(String name);

    List<FavoriteRadio> getFavoriteRadios();

    boolean toggleFavoriteRadio(int radioId);

    boolean isRadioFavorite(int radioId);

    void updateFavoriteRadioPosition(int from, int to);

    void close();
}
