/*
 * Implements local radio storage mostly by delegating to RadioDataBaseAdapter, and adds ordering
 * logic for favorites. Favorites are read sorted by their stored position. Any reorder rewrites
 * the position of every favorite from its index in the reordered list, so positions run 0 to n-1
 * in display order.
 */
package es.eldafen.radioEsp.data.datasource.local;

import es.eldafen.radioEsp.data.datasource.local.database.RadioDataBaseAdapter;
import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class RadioLocalDataSourceImpl implements RadioLocalDataSource {

    private RadioDataBaseAdapter radioDataBaseAdapter;


    @Inject
    public RadioLocalDataSourceImpl(RadioDataBaseAdapter radioDataBaseAdapter) {
        this.radioDataBaseAdapter = radioDataBaseAdapter;
    }

    @Override
    public void saveRadiosList(RadiosList radios) {
        radioDataBaseAdapter.saveRadiosList(radios);
    }

    @Override
    public RadiosList getRadiosList() {
        return radioDataBaseAdapter.getRadiosList();
    }

    @Override
    public int getRadiosListVersion() {
        return radioDataBaseAdapter.getVersion();
    }

    @Override
    public Radio getRadioWithName(String name) {
        return radioDataBaseAdapter.getRadioWithName(name);
    }

    @Override
    public List<FavoriteRadio> getFavoriteRadios() {
        List<FavoriteRadio> favoriteRadios = radioDataBaseAdapter.getFavoriteRadios();
        // The sort is ascending by stored position and runs in place on the list the adapter
        // returned, so list index matches display order.
        Collections.sort(favoriteRadios, new Comparator<FavoriteRadio>() {
            public int compare(FavoriteRadio a1, FavoriteRadio a2) {

                return new Integer(a1.getPosition()).compareTo( new Integer(a2.getPosition()));
            }
        });
        return favoriteRadios;
    }

    @Override
    public boolean toggleFavoriteRadio(int radioId) {
        // On a true result, the favorite that sorts last is moved to index 0 and every position is
        // rewritten. For example, A,B,C,D becomes D,A,B,C with positions 0 to 3.
        boolean toggle = radioDataBaseAdapter.toggleFavoriteRadio(radioId);
        if (toggle) {
            List<FavoriteRadio> favoriteRadios = getFavoriteRadios();
            updateFavoriteRadioPosition(favoriteRadios.size() - 1, 0, favoriteRadios);
        }
        return toggle;
    }

    @Override
    public boolean isRadioFavorite(int radioId) {
        return radioDataBaseAdapter.isRadioFavorite(radioId);
    }

    @Override
    public void updateFavoriteRadioPosition(int from, int to) {
        List<FavoriteRadio> favoriteRadios = getFavoriteRadios();
        updateFavoriteRadioPosition(from, to, favoriteRadios);
    }

    private void updateFavoriteRadioPosition(int from, int to, List<FavoriteRadio> favoriteRadios){
        // Removing and then inserting shifts the items in between by one: moving from 3 to 0 on
        // A,B,C,D gives D,A,B,C. Both indexes must be valid for the list, or List throws
        // IndexOutOfBoundsException.
        favoriteRadios.add(to, favoriteRadios.remove(from));
        for (FavoriteRadio favoriteRadio : favoriteRadios) {
            int radioId = favoriteRadio.getRadio().getId();
            // Each favorite's position is its index in the reordered list, with one database
            // update per favorite.
            int position = favoriteRadios.indexOf(favoriteRadio);
            radioDataBaseAdapter.updateFavoritePosition(radioId, position);
        }
    }

    @Override
    public void close() {
        radioDataBaseAdapter.close();
    }
}
