/*
 * Orders favorites by ascending stored position, boxing both ints to compare them; equal positions
 * compare as 0.
 */
package es.eldafen.radioEsp.radio.favorite;

import java.util.Comparator;

public class FavoritesComparator implements Comparator<Favorite> {

	public int compare(Favorite fav1, Favorite fav2) {
		Integer position1 = new Integer(fav1.getPosition());
		Integer position2 = new Integer(fav2.getPosition());
		return position1.compareTo(position2);
	}
}
