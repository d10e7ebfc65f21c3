/*
 * Holds one catalogue as plain mutable fields. The empty constructor with setters fills it step by
 * step, and the full constructor fills it at once. No list is copied or checked, so callers share
 * the lists they pass and a null is stored as given.
 */
package es.eldafen.radioEsp.data.model;

import java.util.List;

/**
 * The whole catalogue: its version and the stations with their national networks and regions.
 */
public class RadiosList {

    /**
     * Stays 0 after the empty constructor until setVersion is called.
     */
    private int version;
    private List<Radio> radios;
    private List<CountryNational> nationals;
    private List<Region> regions;

    public RadiosList() {
    }

    public RadiosList(int version, List<Radio> radios, List<CountryNational> nationals, List<Region> regions) {
        this.version = version;
        this.radios = radios;
        this.nationals = nationals;
        this.regions = regions;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public List<Radio> getRadios() {
        return radios;
    }

    public void setRadios(List<Radio> radios) {
        this.radios = radios;
    }

    public List<CountryNational> getNationals() {
        return nationals;
    }

    public void setNationals(List<CountryNational> nationals) {
        this.nationals = nationals;
    }

    public List<Region> getRegions() {
        return regions;
    }

    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }
}
