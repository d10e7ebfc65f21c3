package es.eldafen.radioEsp.data.model;

import java.util.List;

/**
 * The catalogue as the server's "radios" call answers it, read by Gson.
 */
public class CountryResponse {

    private Version version;
    private List<Radio> radios;
    private List<CountryNational> nationals;
    private List<Region> regions;

    public Version getVersion() {
        return version;
    }

    public List<Radio> getRadios() {
        return radios;
    }

    public List<CountryNational> getNationals() {
        return nationals;
    }

    public List<Region> getRegions() {
        return regions;
    }
}
