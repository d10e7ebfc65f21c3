/*
 * Starts the proxy thread with a handler that records its messages instead of delivering them. The
 * test reads the port from the first message, then connects and closes without sending anything.
 * It expects the next message to report the stagefright result.
 */
package es.eldafen.radioEsp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The local proxy test's socket side. */
@RunWith(RobolectricTestRunner.class)
public class TestMediaSocketThreadTest {

  @Test public void aClientThatClosesBeforeSendingIsReportedAsStagefright() throws Exception {
    BlockingQueue<Message> sent = new LinkedBlockingQueue<>();
    // Handler's send and post calls both reach sendMessageAtTime, so this override catches them
    // all; each message is copied into the queue.
    Handler handler = new Handler(Looper.getMainLooper()) {
      @Override public boolean sendMessageAtTime(Message message, long uptimeMillis) {
        return sent.add(Message.obtain(message));
      }
    };
    new TestMediaSocketThread(handler).start();
    // The thread's first message carries its listening port in obj; on a timeout, poll returns
    // null and the connection on the next line fails.
    Message port = sent.poll(5, TimeUnit.SECONDS);
    // Connecting and closing at once gives the thread a client that sends no request.
    new Socket(InetAddress.getLoopbackAddress(), (Integer) port.obj).close();

    Message result = sent.poll(5, TimeUnit.SECONDS);
    assertNotNull("no result reported", result);
    assertEquals(TestMediaSocketThread.TEST_MEDIA_STAGEFRIGHT, result.what);
  }
}
