/*
 * Contract for radio station data: the full station list from a local cache or from the network, a
 * version-gated cache refresh, lookup by name, and favorites management. Each operation declares
 * its own checked exception so callers can tell which step failed.
 */
package es.eldafen.radioEsp.data.repository;

import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.data.repository.exception.GetCachedRadiosListException;
import es.eldafen.radioEsp.data.repository.exception.GetFavoriteRadiosException;
import es.eldafen.radioEsp.data.repository.exception.GetRadioWithNameException;
import es.eldafen.radioEsp.data.repository.exception.GetRemoteRadiosListException;
import es.eldafen.radioEsp.data.repository.exception.IsRadioFavoriteException;
import es.eldafen.radioEsp.data.repository.exception.ToggleFavoriteRadioException;
import es.eldafen.radioEsp.data.repository.exception.UpdateFavoriteRadioPositionException;
import es.eldafen.radioEsp.data.repository.exception.UpdateRadiosListIfNecessaryException;

import java.util.List;

public interface RadioRepository {

    RadiosList getCachedRadiosList() throws GetCachedRadiosListException;

    RadiosList getRemoteRadiosList() throws GetRemoteRadiosListException;

    /**
     * In RadioRepositoryImpl this returns null when no newer list exists, so callers must check
     * for null.
     */
    RadiosList updateRadiosListCacheIfNecessary() throws UpdateRadiosListIfNecessaryException;

    Radio getRadioWithName(String id) throws GetRadioWithNameException;

    List<FavoriteRadio> getFavoriteRadios() throws GetFavoriteRadiosException;

    boolean toggleFavoriteRadio(int id) throws ToggleFavoriteRadioException;

    void updateFavoriteRadioPosition(int radioId, int position) throws UpdateFavoriteRadioPositionException;

    boolean isRadioFavorite(int id) throws IsRadioFavoriteException;

    /**
     * Releases the local store; call it once the repository is no longer needed.
     */
    void close();

}
