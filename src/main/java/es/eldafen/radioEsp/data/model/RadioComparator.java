/*
 * Orders radios alphabetically by name, ignoring case by lowercasing both names in the default
 * locale.
 */
package es.eldafen.radioEsp.data.model;

import java.util.Comparator;

public class RadioComparator implements Comparator<Radio>{

    @Override
    public int compare(Radio a, Radio b)
    {
        return a.getName().toLowerCase().compareTo(b.getName().toLowerCase());
    }
}
