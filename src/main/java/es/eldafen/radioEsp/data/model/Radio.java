package es.eldafen.radioEsp.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * A station of the catalogue. It is read from the server's JSON by Gson, stored in the database,
 * and travels in Bundles as Serializable.
 */
public class Radio implements Serializable {

    private int id;
    private String name;
    private String image;
    private String website;
    private String url;
    /**
     * STREAM, SHOUTCAST or PLAYLIST. The service turns a PLAYLIST into one of the others once the
     * playlist is parsed.
     */
    private String type;
    private int bitrate;
    private String national;
    private List<String> regions;

    public Radio(int id, String name, String image, String website, String url, String type,
                 int bitrate, String national, List<String> regions) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.website = website;
        this.url = url;
        this.type = type;
        this.bitrate = bitrate;
        this.national = national;
        this.regions = regions;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getWebsite() {
        return website;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getNational() {
        return national;
    }

    public List<String> getRegions() {
        return regions;
    }
}
