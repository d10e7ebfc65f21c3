/*
 * Parses an M3U playlist from a stream. Call parse, then check isNotValid before reading playList;
 * getLog returns every line read, joined with no separator.
 */
package es.eldafen.radioEsp.radio;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileM3U implements PlayListInterface {

	public boolean error=false;
	public String log="";
	public InputStream inputStream;
	public long numberOfEntries;
	public PlayList playList;

	public FileM3U(InputStream inputStream){
		this.inputStream=inputStream;
		playList = new PlayList();
	}

	@Override
	public boolean isNotValid() {
		return error;
	}

	/**
	 * Blank lines and lines whose first character is # are skipped, and every other line is stored
	 * trimmed. A read failure, or finishing with no entries, marks the result not valid.
	 */
	public void parse() {
		try {
			BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
			String line;
			while ((line = r.readLine()) != null) {
				log+=line;
				if (!line.trim().equals("")){
					if (!line.startsWith("#")) playList.add(line.trim());
				}
			}
		} catch (Exception e) {
			error=true;
		}

		if (playList.isEmpty()) error=true; 
	}

	public PlayList playList(){
		return playList;
	}

	@Override
	public String getLog() {
		return log;
	}
}
