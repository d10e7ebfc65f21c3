package es.eldafen.radioEsp.radio.update;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;

import es.eldafen.radioEsp.radio.RadiosList;
import es.eldafen.radioEsp.util.Log;
import es.eldafen.radioEsp.util.PreferencesManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * 
 * Class that fetches a new radio list from the server, updating the one we have in memory and also
 * persisting it.
 * 
 * It first gets the new server version and compares it with the local one, after its determined
 * that new radios are available, starts the update
 * 
 */
public class GetRadiosThread extends Thread{

	/**
	 * Return code for succesfull radio obtainment
	 */
	public static final int CODE_OK = 300;
	
	/**
	 * Return code for failed radio update
	 */
	public static final int CODE_ERROR = 301;
	
	/**
	 * Return code for no-need to update
	 */
	public static final int CODE_UPTODATE = 302;
	
	/**
	 * GET parameter to request the version number of current server radio list
	 */
	private static final String GET_PARAM_REQUEST_VERSION = "version";
	
	/**
	 * GET parameter name of the request
	 */
	private static final String GET_PARAM_REQUEST = "get";
	
	private Handler mHandler;
	private PreferencesManager mLocalData;
	private int mLocalVersion;	
	
	private boolean done = false;
	
	public GetRadiosThread(PreferencesManager localData, 
							Handler handler, int localVersion) {
		mLocalData = localData;
		mHandler = handler;
		mLocalVersion = localVersion;
	}
	
	@Override
	public void run() {
		
		try {			
			
			URL url = new URL("http://radios.example/radios"+"?"+GET_PARAM_REQUEST+"="+GET_PARAM_REQUEST_VERSION);
			URLConnection connection = url.openConnection();			
			connection.connect();
			String responseString = convertStreamToString(connection.getInputStream()).trim();

			if(responseString != null && !responseString.equals("")){
				int version;
				try{
					version = Integer.parseInt(responseString);
				}catch (NumberFormatException e) {
					Log.e("Number format exception with version number on update. Response: \"" + responseString + "\"");
					sendMessage(CODE_ERROR);
					return;
				}
				
				Log.i("Server radios list version: " + version);
				
				if(version > mLocalVersion){
					
					//Obtain the complete list
					url = new URL("http://radios.example/radios");
					connection = url.openConnection();			
					connection.connect();
					responseString = convertStreamToString(connection.getInputStream());
					
					if(responseString != null && !responseString.equals("")){
						RadiosList radioList = new Gson().fromJson(responseString, RadiosList.class);
						
						if(radioList != null){
							Log.i("Got new list of radios");
							//And store on memory and persist
							mLocalData.setLocalRadiosList(radioList);
							mLocalData.setLocalRadiosListVersion(radioList.getVersion());
							mHandler.sendMessage(Message.obtain( mHandler, CODE_OK, radioList));
						}else{
							Log.e("Radio list null");
							sendMessage(CODE_ERROR);
						}
					}else{
						Log.e("Radios response null");
						sendMessage(CODE_ERROR);
					}
					
				}else{
					Log.i("Radios list already up to date");
					sendMessage(CODE_UPTODATE);
				}
				
			}else{
				Log.e("Version number response is null");
				sendMessage(CODE_ERROR);
			}
			
		} catch (MalformedURLException mfe) {
			
			Log.e("Malformed url exception: " + mfe.getMessage());
			sendMessage(CODE_ERROR);
			
		} catch (IOException ie) {
			
			Log.e("No connection?: " + ie.getMessage());
			sendMessage(CODE_ERROR);
			
		} catch (Exception e) {
			
			Log.e("other exception, maybe encrypt: " + e.getMessage());
			sendMessage(CODE_ERROR);
			
		}	
	}
	
	private void sendMessage(int code){
		if(!done){
			done = true;
			mHandler.sendEmptyMessage(code);
		}
	}

	
	/**
	 * To convert the InputStream to String we use the
	 * BufferedReader.readLine() method. We iterate until the BufferedReader return
	 * null which means there's no more data to read. Each line will appended to a
	 * StringBuilder and returned as String.
	 * 
	 * @param is  InputStream we received after a HTTP GET request
	 * @return The content of the request obtained as String
	 */
	public String convertStreamToString(InputStream is) {
		String ret = "";
		if (is != null) {

			StringBuilder sb = new StringBuilder();
			String line;
			try {
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(is, "UTF-8"));
				while ((line = reader.readLine()) != null) {
					sb.append(line).append("\n");
				}
			} catch (UnsupportedEncodingException e) {
			} catch (IOException e) {
				// A response cut off midway is not returned as if complete.
				sb.setLength(0);
			} finally {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
			ret = sb.toString();
		}
		return ret;
	}



}
