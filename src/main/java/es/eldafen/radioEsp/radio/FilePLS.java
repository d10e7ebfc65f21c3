/*
 * Parses a PLS playlist from a stream into a PlayList; call parse before isNotValid, playList or
 * getLog.
 */
package es.eldafen.radioEsp.radio;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FilePLS implements PlayListInterface {

	public boolean error=false;
	public String log="";
	public InputStream inputStream;
	public long numberOfEntries;
	public PlayList playList;

	public FilePLS(InputStream inputStream){
		this.inputStream=inputStream;
		playList = new PlayList();
	}

	@Override
	public boolean isNotValid() {
		return error;
	}

	/**
	 * Lines before a trimmed [playlist] header are ignored. After it, each line splits at its
	 * first = into a lowercased key and a trimmed value, so "File1 = a=b" gives key "file1" and
	 * entry "a=b". Keys starting with file become entries.
	 */
	public void parse() {
		try{
			boolean playListFound=false;
			BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
			String line;
			while ((line = r.readLine()) != null) {
				log+=line;
				if (!line.trim().equals("")){
					if (playListFound==false){
						if (line.trim().equals("[playlist]")) playListFound=true;
					}else{
						String[] splitedLine = line.split("=",2);
						if (splitedLine.length==2){
							String var=splitedLine[0].trim().toLowerCase();
							String val=splitedLine[1].trim();
							if (var.equals("numberofentries")){
								// A non-numeric count throws, which ends the loop and marks the
								// result not valid even if entries were already read.
								numberOfEntries=Long.parseLong(val);
							}else if (var.startsWith("file")){
								playList.add(val);
							}
						}
					}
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
