package es.eldafen.radioEsp.data.model;

/**
 * A favourite station with its position in the favourites list.
 */
public class FavoriteRadio {

    private Radio radio;
    private int position;

    public FavoriteRadio(Radio radio, int position) {
        this.radio = radio;
        this.position = position;
    }

    public Radio getRadio() {
        return radio;
    }

    public int getPosition() {
        return position;
    }
}
