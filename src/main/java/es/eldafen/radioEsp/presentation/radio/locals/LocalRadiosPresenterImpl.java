/*
 * Turns a radio list into two structures. The first is a name-sorted map from each region name to
 * the radios that list that region, kept for taps. The second is the list's own region entries,
 * sorted with image-bearing regions first and shown straight away through the view. A tap by name
 * then looks up the map and sends the name and its radios back to the view. setView must come
 * before initialize, and initialize must come before any tap.
 */
package es.eldafen.radioEsp.presentation.radio.locals;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.data.model.Region;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class LocalRadiosPresenterImpl implements LocalRadiosPresenter {

    private LocalRadiosView view;

    private App app;

    /**
     * Rebuilt on each initialize. Keys are the region strings found on the radios, not the Region
     * objects, so a tap finds radios only when the names match exactly.
     */
    private TreeMap<String, List<Radio>> regions;

    @Inject
    public LocalRadiosPresenterImpl(App app) {
        this.app = app;
    }

    @Override
    public void setView(LocalRadiosView view) {
        this.view = view;
    }

    @Override
    public void initialize(RadiosList radiosList) {
        regions = getRegions(radiosList);

        // Collections.sort reorders the very list object that getRegions returned.
        List<Region> regionList = radiosList.getRegions();
        // Regions with an image come first, sorted by name
        Collections.sort(regionList, new Comparator<Region>() {
            @Override
            public int compare(Region region1, Region region2) {
                // Two regions without an image compare as equal, and Collections.sort is stable,
                // so those regions keep their incoming order at the end.
                if (region1.getImage() == null || region1.getImage().equals("")) {
                    return (region2.getImage() == null || region2.getImage().equals("")) ? 0 : 1;
                }
                if (region2.getImage() == null || region2.getImage().equals("")) {
                    return -1;
                }
                // NFD splits an accented letter into its base letter plus a mark, so Álava
                // compares as A followed by a mark. It therefore sorts after Aragón, because the
                // mark's code is higher than r, but still before Baleares.
                return Normalizer.normalize(region1.getName(), Normalizer.Form.NFD).compareTo(Normalizer.normalize(region2.getName(), Normalizer.Form.NFD));
            }
        });
        view.showRegions(regionList);
    }

    @Override
    public void onClickLocalRadio(String name) {
        // If no radio lists this name, the map returns null and that null is passed on.
        view.openRegionRadios(name, regions.get(name));
    }

    private TreeMap<String, List<Radio>> getRegions(RadiosList radios) {
        // A radio with several regions is added to each of their lists, and radios whose region
        // list is null are skipped.
        TreeMap<String, List<Radio>> regions = new TreeMap<String, List<Radio>>();
        List<Radio> list = radios.getRadios();
        for (Radio radio : list) {
            if (radio.getRegions() != null) {
                for (String region : radio.getRegions()) {
                    // The first radio seen for a region creates its list, and later radios are
                    // appended to it.
                    if (!regions.containsKey(region)) {
                        regions.put(region, new ArrayList<Radio>());
                    }
                    List<Radio> regionRadios = regions.get(region);
                    regionRadios.add(radio);
                    regions.put(region, regionRadios);
                }
            }
        }
        for (Map.Entry<String, List<Radio>> entry : regions.entrySet()) {
            // Each region's radios are then sorted by their NFD-normalized name, the same rule the
            // region sort uses.
            Collections.sort(entry.getValue(), new Comparator<Radio>() {
                @Override
                public int compare(Radio s1, Radio s2) {
                    return Normalizer.normalize(s1.getName(), Normalizer.Form.NFD).compareTo(Normalizer.normalize(s2.getName(), Normalizer.Form.NFD));
                }
            });
        }
        return regions;
    }
}
