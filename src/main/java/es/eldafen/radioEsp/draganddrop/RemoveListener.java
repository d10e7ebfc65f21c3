/*
 * Reports that the list row at the given position was removed.
 */
package es.eldafen.radioEsp.draganddrop;

public interface RemoveListener {
	public void onRemove(int which);
}
