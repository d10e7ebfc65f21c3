/*
 * Combines a network source and a local store of radio stations. Reads of the list, single
 * stations and favorites go to the local store. getRemoteRadiosList fetches from the network and
 * writes the result into the local store before returning it. updateRadiosListCacheIfNecessary
 * compares the two sources' list versions and fetches only when the network's version is newer.
 */
package es.eldafen.radioEsp.data.repository;

import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSource;
import es.eldafen.radioEsp.data.datasource.network.RadioNetworkDataSource;
import es.eldafen.radioEsp.data.datasource.network.exception.GetRadiosListNetworkException;
import es.eldafen.radioEsp.data.datasource.network.exception.GetRadiosListVersionNetworkException;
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

import javax.inject.Inject;

public class RadioRepositoryImpl implements RadioRepository {

    private RadioNetworkDataSource radioNetworkDataSource;
    private RadioLocalDataSource radioLocalDataSource;

    @Inject
    public RadioRepositoryImpl(RadioNetworkDataSource radioNetworkDataSource, RadioLocalDataSource radioLocalDataSource) {
        this.radioNetworkDataSource = radioNetworkDataSource;
        this.radioLocalDataSource = radioLocalDataSource;
    }

    @Override
    public RadiosList getCachedRadiosList() throws GetCachedRadiosListException {
       return radioLocalDataSource.getRadiosList();
    }

    /**
     * Saving comes before returning so the cache matches what the caller gets. A network failure
     * is rewrapped, and because saving happens only after a successful fetch, the old cache stays
     * in place.
     */
    @Override
    public RadiosList getRemoteRadiosList() throws GetRemoteRadiosListException {
        try {
            RadiosList radiosList = radioNetworkDataSource.getRadiosList();
            radioLocalDataSource.saveRadiosList(radiosList);
            return radiosList;
        } catch (GetRadiosListNetworkException e) {
            throw new GetRemoteRadiosListException(e);
        }
    }

    @Override
    public RadiosList updateRadiosListCacheIfNecessary() throws UpdateRadiosListIfNecessaryException {
        RadiosList radiosList;
        try {
            // Only a strictly newer remote version triggers a download: remote 5 against local 4
            // fetches and caches the new list, while 4 against 4, or 3 against 4, returns null
            // without touching the cache. The remote version is requested first, so a failure
            // there skips the local lookup.
            if (radioNetworkDataSource.getRadiosListVersion() > radioLocalDataSource.getRadiosListVersion()) {
                radiosList = getRemoteRadiosList();
            } else {
                radiosList = null;
            }
        } catch (GetRadiosListVersionNetworkException e) {
            throw new UpdateRadiosListIfNecessaryException(e);
        } catch (GetRemoteRadiosListException e) {
            throw new UpdateRadiosListIfNecessaryException(e);
        }
        return radiosList;
    }

    /**
     * The lookup runs against the cached list only, so a station missing locally is not searched
     * for on the network.
     */
    @Override
    public Radio getRadioWithName(String name) throws GetRadioWithNameException {
        return radioLocalDataSource.getRadioWithName(name);
    }

    @Override
    public List<FavoriteRadio> getFavoriteRadios() throws GetFavoriteRadiosException {
        return radioLocalDataSource.getFavoriteRadios();
    }

    @Override
    public boolean toggleFavoriteRadio(int id) throws ToggleFavoriteRadioException {
        return radioLocalDataSource.toggleFavoriteRadio(id);
    }

    @Override
    public void updateFavoriteRadioPosition(int radioId, int position) throws UpdateFavoriteRadioPositionException {
        radioLocalDataSource.updateFavoriteRadioPosition(radioId, position);
    }

    @Override
    public boolean isRadioFavorite(int id) throws IsRadioFavoriteException {
        return radioLocalDataSource.isRadioFavorite(id);
    }

    /**
     * Only the local store is closed; the network source is left as is.
     */
    @Override
    public void close() {
        radioLocalDataSource.close();
    }
}
