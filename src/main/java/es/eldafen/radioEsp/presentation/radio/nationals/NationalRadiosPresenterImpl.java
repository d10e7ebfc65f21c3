package es.eldafen.radioEsp.presentation.radio.nationals;

import es.eldafen.radioEsp.data.model.CountryNational;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

public class NationalRadiosPresenterImpl implements NationalRadiosPresenter {

    private NationalRadiosView view;
    private List<NationalRadio> nationalRadios;

    @Inject public NationalRadiosPresenterImpl() {
    }

    @Override public void setView(NationalRadiosView view) {
        this.view = view;
    }

    @Override public void initialize(RadiosList radiosList) {
        nationalRadios = buildNationalRadiosList(radiosList);
        // setView must have been called first, or view is null here.
        view.showNationalRadios(nationalRadios);
    }

    // Groups the radios by their national name and sorts each group's alternative radios.
    private List<NationalRadio> buildNationalRadiosList(RadiosList radiosList){
        List<NationalRadio> nationalRadioList = new ArrayList<>();
        // The values come in key order, so groups are alphabetical ignoring case, e.g. "abc"
        // before "Bcd".
        Collection<NationalRadio> nationalsEnMapeados = buildNationalRadiosTreeMap(radiosList).values();
        for (NationalRadio nationalRadio : nationalsEnMapeados) {

            // Ordeno las radios alternativas de esa radio.
            Collections.sort(nationalRadio.getAlternativeRadios(), new Comparator<Radio>() {
                @Override public int compare(Radio radio1, Radio radio2) {
                    // NFD splits "Á" into "A" plus an accent mark, so it sorts next to "A" and not
                    // after "Z". compareTo still tells case apart, so "Zeta" comes before "alfa".
                    return Normalizer.normalize(radio1.getName(), Normalizer.Form.NFD).compareTo(Normalizer.normalize(radio2.getName(), Normalizer.Form.NFD));  // NFD para que las letras acentuadas queden junto a su letra base.
                }
            });

            nationalRadioList.add(nationalRadio);
        }
        return nationalRadioList;
    }

    private TreeMap<String, NationalRadio> buildNationalRadiosTreeMap(RadiosList radiosList){
        // Keys that differ only in case, such as "Cadena" and "cadena", form one group named with
        // the spelling seen first.
        TreeMap<String, NationalRadio> nationalesMapeados = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);   // Para los ordenen la lista alfabéticamente.

        for (Radio radio : radiosList.getRadios()) {

            String national = radio.getNational();
            // Radios with no national name are left out of every group.
            if (national != null) {

                if (!nationalesMapeados.containsKey(national)) {
                    // Creamos la entrada de esa radio nacional.
                    nationalesMapeados.put(national, new NationalRadio(national));

                    // Asignamos la imagen de ese país
                    for (CountryNational countryNational : radiosList.getNationals()) {
                        // The image match is exact and case-sensitive. If several countries match,
                        // the last one wins. If none does, the image stays null and the row shows
                        // no logo.
                        if(countryNational.getName().equals(national)){
                            nationalesMapeados.get(national).setImage(countryNational.getImage());
                        }
                    }
                }
                // Para todas, incluyendo la principal, se añade a las radios alternativas.
                nationalesMapeados.get(national).getAlternativeRadios().add(radio);
            }
        }

        return nationalesMapeados;
    }
}
