package es.eldafen.radioEsp.core;

import android.os.Handler;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class TestConnectionThread extends Thread {

	private Handler mHandler;
	public static final int CONNECTION_OK = 111;
	public static final int CONNECTION_FAILED = 113;
	private volatile boolean done;

	/**
	 * Timeout fallback: reports failure only if no result has been sent yet.
	 */
	private Runnable mRunTimeLimit = new Runnable() {
		public void run() {

			if (!done)
				sendMessage(CONNECTION_FAILED);
		}
	};

	public TestConnectionThread(Handler handler) {
		this.mHandler = handler;
		this.done = false;
	}

	/**
	 * Intenta conectar con google y devuelve CONNECTION_OK si la conexión ha ido bien;
	 * si falla o no termina en 10 segundos devuelve CONNECTION_FAILED
	 */
	public void run() {
		try {
			URL url = new URL("http://www.google.com");
			// Posted before connecting, so a connect that hangs still produces CONNECTION_FAILED
			// after 10000 ms.
			mHandler.postDelayed(mRunTimeLimit, 10000);
			URLConnection conn = url.openConnection();
			conn.connect();
			((HttpURLConnection) conn).disconnect();
			sendMessage(CONNECTION_OK);
		}
		catch (MalformedURLException e) {
			sendMessage(CONNECTION_FAILED);
		}
		catch (IOException e) {
			sendMessage(CONNECTION_FAILED);
		}
		catch (Exception e) {
			sendMessage(CONNECTION_FAILED);
		}
	}
	
	/** Envia un mensaje con un code e idientifica que ya ha acabado.
	 */
	private synchronized void sendMessage(int code) {
		// The done flag lets only the first of the timeout and the connection result reach the
		// handler.
		if(!done) {
			done = true;
			mHandler.sendEmptyMessage(code);
		}
	}
}
