package es.eldafen.radioEsp.fragment;

public class LocalesFragment extends RadioListExpandableListFragment {

	/**
	 * Together with NacionalesFragment, every id falls in exactly one of the two tabs.
	 */
	public boolean showCategory(int catId) {
		// Shows the ids lower than 20, which are the ones for the local category
		return (catId <= 19);
	}
}
