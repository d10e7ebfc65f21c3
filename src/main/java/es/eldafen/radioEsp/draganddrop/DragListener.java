/*
 * Callbacks fired as a list row is picked up, moved and released.
 */
package es.eldafen.radioEsp.draganddrop;

import android.view.View;
import android.widget.ListView;

public interface DragListener {
	public void onDrag(int x, int y, ListView listview);
	public void onStartDrag(View v, int position);
	public void onStopDrag(View v);
}
