/*
 * Package-private parser contract with parse, error text and playlist accessors.
 */
package es.eldafen.radioEsp.data.model;

interface PlayListFile {

    void parse();
    String errors();
    PlayList play_list();
}
