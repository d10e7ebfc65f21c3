/*
 * Network data source that runs each Api call with execute(), reads the response body and turns it
 * into the value the interface promises. The list call passes its body through
 * CountryResponseMapper, while the version call only reads the id. Every Throwable along the way
 * is rewrapped in the method's checked exception, so callers handle one type per method.
 */
package es.eldafen.radioEsp.data.datasource.network;

import es.eldafen.radioEsp.data.datasource.Api;
import es.eldafen.radioEsp.data.datasource.mapper.CountryResponseMapper;
import es.eldafen.radioEsp.data.datasource.network.exception.GetRadiosListNetworkException;
import es.eldafen.radioEsp.data.datasource.network.exception.GetRadiosListVersionNetworkException;
import es.eldafen.radioEsp.data.model.CountryResponse;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.data.model.Version;

import javax.inject.Inject;

public class RadioNetworkDataSourceImpl implements RadioNetworkDataSource {

    private Api api;
    private CountryResponseMapper countryResponseMapper;

    @Inject
    public RadioNetworkDataSourceImpl(Api api, CountryResponseMapper countryResponseMapper) {
        this.api = api;
        this.countryResponseMapper = countryResponseMapper;
    }

    @Override
    public int getRadiosListVersion() throws GetRadiosListVersionNetworkException {
        try {
            // A null body makes getId() throw NullPointerException, which the catch below reports
            // as a version failure.
            Version version = api.getCountryVersion().execute().body();
            return version.getId();
        } catch (Throwable error) {
            throw new GetRadiosListVersionNetworkException(error);
        }
    }

    @Override
    public RadiosList getRadiosList() throws GetRadiosListNetworkException {
        try {
            CountryResponse countryResponse = api.getCountryData().execute().body();
            // A null body reaches the mapper and fails there, so it is also reported as
            // GetRadiosListNetworkException.
            return countryResponseMapper.transform(countryResponse);
        } catch (Throwable error) {
            throw new GetRadiosListNetworkException(error);
        }
    }
}
