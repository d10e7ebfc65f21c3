// Stand-in for the MultiType library (no registry serves it): a RecyclerView adapter that maps each item's class to the binder registered for it.
package me.drakeet.multitype;

import java.util.ArrayList;

public class Items extends ArrayList<Object> {
}
