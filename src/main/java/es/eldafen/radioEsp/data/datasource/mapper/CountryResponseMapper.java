/*
 * Flattens a network CountryResponse into a RadiosList, copying the radios, nationals and regions
 * lists as they are and reducing the nested version object to its numeric id.
 */
package es.eldafen.radioEsp.data.datasource.mapper;

import es.eldafen.radioEsp.data.model.CountryResponse;
import es.eldafen.radioEsp.data.model.RadiosList;

import javax.inject.Inject;

public class CountryResponseMapper {

    @Inject
    public CountryResponseMapper() {
    }

    public RadiosList transform(CountryResponse countryResponse) {
        RadiosList radiosList = new RadiosList();

        // Throws NullPointerException if getVersion() returns null, before any field of the result
        // is set.
        radiosList.setVersion(countryResponse.getVersion().getId());
        radiosList.setRadios(countryResponse.getRadios());
        radiosList.setNationals(countryResponse.getNationals());
        radiosList.setRegions(countryResponse.getRegions());

        return radiosList;
    }

}
