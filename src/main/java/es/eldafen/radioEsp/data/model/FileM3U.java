/*
 * Parses an M3U playlist stream line by line, skipping blank lines and lines starting with #, and
 * adds every other trimmed line as an entry. parse() must run before playList() or isNotValid()
 * mean anything. error ends up true on any read exception, or when no entry was found.
 */
package es.eldafen.radioEsp.data.model;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileM3U implements PlayListInterface {

    public boolean error = false;
    public long numberOfEntries;
    public String log = "";

    public InputStream inputStream;
    public PlayList playList;


    public FileM3U(InputStream inputStream){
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
        try {
             lineReader = new BufferedReader(new InputStreamReader(inputStream));

            String currentLine;

            while ((currentLine = lineReader.readLine()) != null)
            {
                // Raw lines are joined with no separator, including skipped ones, so log shows
                // everything that was read.
                log += currentLine;

                // skip blank lines
                if (currentLine.trim().equals("")) continue;

                // skip comment lines
                if (currentLine.startsWith("#")) continue;

                // add track
                playList.add(currentLine.trim());
            }
        } catch (Exception e) {
            error = true;
        }

        // Also reached after an exception, so entries read before the failure stay in playList.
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
