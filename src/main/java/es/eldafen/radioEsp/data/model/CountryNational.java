package es.eldafen.radioEsp.data.model;

/**
 * A national network of the catalogue, whose stations name it as their national, with its image.
 */
public class CountryNational {

    private String name;
    private String image;

    public CountryNational(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
