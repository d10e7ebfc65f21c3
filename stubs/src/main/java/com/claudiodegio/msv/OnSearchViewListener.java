// Stand-in for the material search view library's listener interface (no registry serves it).
package com.claudiodegio.msv;

public interface OnSearchViewListener {
    boolean onQueryTextSubmit(String query);

    void onQueryTextChange(String newText);

    void onSearchViewShown();

    void onSearchViewClosed();
}
