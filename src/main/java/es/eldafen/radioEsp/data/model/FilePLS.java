/*
 * Parses a PLS playlist: lines before a [playlist] header are ignored, and after it each key=value
 * line is read. NumberOfEntries is stored, and each key beginning with file in any case adds its
 * value as an entry. Entries follow line order, not their number suffix, so File2 listed before
 * File1 comes first. error is set on any exception, or when no file entry was found.
 */
package es.eldafen.radioEsp.data.model;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Very simple PLS file parser
 */
public class FilePLS implements PlayListInterface{

    public boolean error = false;
    public long numberOfEntries;
    public String log = "";

    public InputStream inputStream;
    public PlayList playList;

    public FilePLS(InputStream inputStream){
        this.inputStream = inputStream;
        playList = new PlayList();
    }


    @Override
    public boolean isNotValid() {
        return error;
    }

    @Override
    public void parse(){
        BufferedReader lineReader;
        boolean inPlaylistTag = false;

        try {
            lineReader = new BufferedReader(new InputStreamReader(inputStream));

            String currentLine;

            // Every raw line is appended to log before any check, including lines before the
            // header.
            while ((currentLine = lineReader.readLine()) != null)
            {
                log += currentLine;

                // skip blank lines
                if (currentLine.trim().equals("")) continue;

                // read [playlist] tag
                if (!inPlaylistTag) {
                    // Only the first header switches state; any later [playlist] line has no '='
                    // and is dropped by the length check.
                    if (currentLine.trim().equals("[playlist]")) inPlaylistTag = true;
                } else {

                    // read key-value lines
                    String[] fields = currentLine.split("=", 2);
                    // Split with limit 2 keeps further '=' in the value: File1=a=b gives key file1
                    // and value a=b.
                    if (fields.length != 2) continue;

                    String key = fields[0].trim().toLowerCase();
                    String value = fields[1].trim();

                    if (key.equals("numberofentries")) {
                        // A non-numeric count throws NumberFormatException, which ends parsing and
                        // marks the file invalid even when entries were already read.
                        numberOfEntries = Long.parseLong(value);
                    } else if (key.startsWith("file")) { // "File1" is also ok!
                        playList.add(value);
                    }
                }
            }
        } catch (Exception e) {
            error = true;
        }

        if (playList.isEmpty()) {
            error = true;
        }
    }

    @Override
    public PlayList playList(){
        return playList;
    }

    @Override
    public String getLog(){
        return log;
    }
}
