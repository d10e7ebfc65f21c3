/*
 * Declares the local store for the cached radio list and its version, lookups by name, and the
 * favorites with their positions, plus close to release the connection.
 */
package es.eldafen.radioEsp.data.datasource.local.database;

import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;

import java.util.List;

public interface RadioDataBaseAdapter {

    RadiosList getRadiosList();

    void saveRadiosList(final RadiosList radiosList);

    Radio getRadioWithName(final String name);

    List<FavoriteRadio> getFavoriteRadios();

    boolean isRadioFavorite(final int radioId);

    boolean toggleFavoriteRadio(final int radioId);

    boolean updateFavoritePosition(final int radioId, final int position);

    int getVersion();

    void close();

}
