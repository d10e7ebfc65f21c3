/*
 * Marker type for preference storage; it declares no operations.
 */
package es.eldafen.radioEsp.data.datasource.local;

public interface PreferencesDataSource  {
}
