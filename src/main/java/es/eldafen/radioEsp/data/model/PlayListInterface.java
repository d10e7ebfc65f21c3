package es.eldafen.radioEsp.data.model;

/**
 * Parser contract: call parse first, then check isNotValid before reading playList.
 */
public interface PlayListInterface {

        public boolean isNotValid();
        public void parse();
        public PlayList playList();
        public String getLog();
}
