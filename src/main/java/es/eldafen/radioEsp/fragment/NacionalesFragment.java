package es.eldafen.radioEsp.fragment;

public class NacionalesFragment extends RadioListExpandableListFragment {

	/**
	 * Complements LocalesFragment, so no category id appears in both tabs.
	 */
	public boolean showCategory(int catId) {
		// Shows the ids higher than 19, which are the ones for the national category
		return (catId > 19);
	}
}
