package es.eldafen.radioEsp.core;

import android.os.Handler;
import android.os.Message;

import es.eldafen.radioEsp.util.Log;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

/**
 * Listens on a local port, reports the port, then classifies the first request received on it.
 */
public class TestMediaSocketThread extends Thread {

	private Handler mHandler;
	public static final int TEST_MEDIA_PORT = 60;
	public static final int TEST_MEDIA_OPENCORE = 61;
	public static final int TEST_MEDIA_STAGEFRIGHT = 62;

	public TestMediaSocketThread(Handler handler) {
		this.mHandler = handler;
	}

	/**
	 * Inicializa un puerto local, captura los datos de dicho puerto y comprueba en que modo se carga, si OpenCore devuelve TEST_MEDIA_OPENCORE y si Stagefright TEST_MEDIA_STAGEFRIGHT  
	 */
	public void run() {
		ServerSocket mSocket = null;
		Socket s = null;

		try {
			// Hacer un serversocket cutre y ejecutar la petición para ver que devuelve
			mSocket = new ServerSocket(0);
			// Obtenemos el puerto que se ha usado
			int mListeningPort = mSocket.getLocalPort();
			// Enviamos el puerto registrado
			mHandler.sendMessage(Message.obtain(mHandler, TEST_MEDIA_PORT, mListeningPort));
			// Blocks until a client connects.
			s = mSocket.accept();

			// Leemos la informacion del stream/serversocket
			InputStream inStream = s.getInputStream();
			byte[] data = new byte[2048];
			
			int bsize = -1;
			// Keeps reading until bytes arrive; only that first read of up to 2048 bytes is
			// examined. A client that closes before sending counts as an I/O failure.
			while (bsize <= 0) {
				bsize = inStream.read(data);
				if (bsize < 0) {
					throw new EOFException();
				}
			}

			// Normalizamos la respuesta
			String response = new String(data, 0, bsize);
			Log.i("Local response: " + response);

			// Probamos si usa OPENCORE o STAGEFRIGHT
			Map<String, String> map = new HashMap<String, String>();
			map.put("response", response);
			// Case-insensitive match; any request without "opencore" counts as Stagefright.
			if (response.toLowerCase().contains("opencore")) {
				mHandler.sendEmptyMessage(TEST_MEDIA_OPENCORE);
			}
			else {
				mHandler.sendEmptyMessage(TEST_MEDIA_STAGEFRIGHT);
			}
		}
		catch (IOException e) {
			// An I/O failure is also reported as Stagefright.
			mHandler.sendEmptyMessage(TEST_MEDIA_STAGEFRIGHT);
		}
		finally {
			try {
				if (s != null) s.close();
				if (mSocket != null) mSocket.close();
			}
			catch (IOException e) {
			}
		}
	}

}
