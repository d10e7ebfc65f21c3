package es.eldafen.radioEsp.presentation.radio.nationals;

import es.eldafen.radioEsp.data.model.Radio;

import java.util.ArrayList;
import java.util.List;

/**
 * A national network as the nationals tab shows it: its name, image and every station of it.
 */
public class NationalRadio {

    private String name;
    private String image;
    private List<Radio> alternativeRadios = new ArrayList<>();

    public NationalRadio(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<Radio> getAlternativeRadios() {
        return alternativeRadios;
    }

    /**
     * The station played when the network's row is clicked: the first of its sorted stations.
     */
    public Radio getMainRadio() {
        return alternativeRadios.get(0);
    }
}
