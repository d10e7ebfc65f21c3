/*
 * Reports a completed drag that moved a list row between two positions.
 */
package es.eldafen.radioEsp.draganddrop;

public interface DropListener {
	public void onDrop(int from, int to);
}
