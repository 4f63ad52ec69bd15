/*
 * Checks that a FileSender pointed at a port with no listener reports the failure through
 * onServerDown, and that no exception escapes any thread as uncaught.
 */
package net.obderia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.obderia.model.TransferInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FileSenderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void anUnreachableReceiverIsReportedWithoutEndingTheApp() throws Exception {
        File file = folder.newFile("a.txt");
        int port;
        // Bound to port 0 to get a free port and closed at once, so nothing listens there and the
        // connection is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Collects uncaught exceptions from the sender's threads instead of letting the default
        // handler deal with them. The previous handler is put back in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        CountDownLatch down = new CountDownLatch(1);
        try {
            new FileSender("127.0.0.1", port).sendFile(file.getPath(), new SenderListener() {
                @Override
                public void onServerDown(Socket clientSocket, Throwable throwable) {
                    down.countDown();
                }

                @Override
                public void onSendError(TransferInfo info, Throwable throwable) {
                }

                @Override
                public void onProgressUpdate(TransferInfo info) {
                }

                @Override
                public void onSendStart(TransferInfo info) {
                }

                @Override
                public void onSendFinished(TransferInfo info) {
                }
            });
            assertTrue(down.await(5, TimeUnit.SECONDS));
            // Gives the sending thread time to throw after it has reported the failure, so a late
            // uncaught exception is still collected.
            Thread.sleep(300);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        // List.of() equals any empty list, so this passes only if nothing was collected.
        assertEquals(List.of(), uncaught);
    }
}
