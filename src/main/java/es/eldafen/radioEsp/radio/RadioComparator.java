/*
 * Orders radios alphabetically by name, ignoring case by lowercasing both names before comparing.
 */
package es.eldafen.radioEsp.radio;

import java.util.Comparator;

public class RadioComparator implements Comparator<Radio> {

	@Override
	public int compare(Radio radio1, Radio radio2) {
		String word1=radio1.getName().toLowerCase();
		String word2=radio2.getName().toLowerCase();
		return word1.compareTo(word2);
	}
}
