package es.eldafen.radioEsp.radio.favorite;

import java.util.Comparator;

/**
 * Orders favorites by ascending stored position.
 */
public class FavoritesComparator implements Comparator<Favorite> {

	public int compare(Favorite fav1, Favorite fav2) {
		Integer category1 = new Integer(fav1.getPosition());
		Integer category2 = new Integer(fav2.getPosition());
		return category1.compareTo(category2);
	}
}
