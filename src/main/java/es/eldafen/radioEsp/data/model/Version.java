package es.eldafen.radioEsp.data.model;

/**
 * The catalogue version, as the server's "version" call answers it.
 */
public class Version {

    private int id;

    public int getId() {
        return id;
    }
}
