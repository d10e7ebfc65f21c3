/*
 * Retrofit endpoints for a version lookup and the radio list, each a GET relative to the base URL.
 */
package es.eldafen.radioEsp.data.datasource;

import es.eldafen.radioEsp.data.model.CountryResponse;
import es.eldafen.radioEsp.data.model.Version;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Api {

    @GET("version")
    Call<Version> getCountryVersion();

    @GET("radios")
    Call<CountryResponse> getCountryData();
}
