/*
 * Contract that both parsers implement; parse must run before playList, isNotValid or getLog
 * reflect the input.
 */
package es.eldafen.radioEsp.radio;

public interface PlayListInterface {

	void parse();
	PlayList playList();
	boolean isNotValid();
	String getLog();

}
