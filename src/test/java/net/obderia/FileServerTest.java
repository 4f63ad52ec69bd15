/*
 * Tests FileServer over real loopback sockets. A client sends each file as a UTF name, a long byte
 * count and the bytes. The listener's latches and semaphore let the test thread wait for the
 * server's threads: the port being known, two files finished, or a client leaving. The tests check
 * saved contents, file names stripped of their directories, errors that end a connection, and the
 * port refusing after stop.
 */
package net.obderia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.obderia.model.TransferInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.ConnectException;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FileServerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Released by onServerSocketPortConfirm. getPort is used only after this, because the server
     * reports its port asynchronously.
     */
    private final CountDownLatch portKnown = new CountDownLatch(1);
    private final List<TransferInfo> finished = new CopyOnWriteArrayList<>();
    private final CountDownLatch twoFinished = new CountDownLatch(2);
    private final List<TransferInfo> errors = new CopyOnWriteArrayList<>();
    /**
     * Starts at 0, and each client that leaves adds a permit, so each tryAcquire waits for one
     * more connection to end.
     */
    private final Semaphore clientsLeft = new Semaphore(0);

    private final ServerListener listener = new ServerListener() {
        @Override
        public void onServerSocketPortConfirm(int port) {
            portKnown.countDown();
        }

        @Override
        public void onReceiveFinished(TransferInfo info) {
            finished.add(info);
            twoFinished.countDown();
        }

        @Override
        public void onClientAccept(Socket clientSocket) {
        }

        @Override
        public void onProgressUpdate(TransferInfo info) {
        }

        @Override
        public void onReceiveStart(TransferInfo info) {
        }

        @Override
        public void onReceiveError(TransferInfo info, Throwable e) {
            errors.add(info);
        }

        @Override
        public void onClientLeave(Socket clientSocket, Throwable e) {
            clientsLeft.release();
        }
    };

    /**
     * Writes one frame in the order the server reads it: name, length, then the bytes.
     */
    private static void writeFile(DataOutputStream out, String name, byte[] bytes) throws Exception {
        out.writeUTF(name);
        out.writeLong(bytes.length);
        out.write(bytes);
    }

    @Test
    public void twoFilesOnOneConnectionKeepTheirBytesAndNamesLoseTheirDirectories() throws Exception {
        File storage = folder.newFolder("storage");
        FileServer server = new FileServer(storage);
        server.start(listener);
        assertTrue(portKnown.await(5, TimeUnit.SECONDS));

        byte[] first = new byte[10_000];
        for (int i = 0; i < first.length; i++) {
            // Byte i holds i mod 256, so a shifted or reordered chunk would not match.
            first[i] = (byte) i;
        }
        byte[] second = "the second".getBytes();
        try (Socket socket = new Socket("127.0.0.1", server.getPort());
             DataOutputStream out = new DataOutputStream(socket.getOutputStream())) {
            writeFile(out, "first.bin", first);
            // Given with parent directories in its name, but expected as storage/second.txt, so
            // only the last path part is kept.
            writeFile(out, "../../outside/second.txt", second);
            out.flush();
            // Waited on inside the try, so the socket stays open until both files are stored.
            assertTrue(twoFinished.await(5, TimeUnit.SECONDS));
        }
        server.stop();
        // The port refuses once the waiting accept has ended, a moment after stop returns.
        boolean refused = false;
        // Up to 50 tries 100 ms apart, about 5 seconds. A connect that still succeeds sleeps and
        // then tries again.
        for (int i = 0; i < 50 && !refused; i++) {
            try (Socket late = new Socket("127.0.0.1", server.getPort())) {
                Thread.sleep(100);
            } catch (ConnectException e) {
                refused = true;
            }
        }
        assertTrue(refused);

        assertArrayEquals(first, Files.readAllBytes(new File(storage, "first.bin").toPath()));
        assertArrayEquals(second, Files.readAllBytes(new File(storage, "second.txt").toPath()));
        // Index 1 relies on onReceiveFinished being called in the order the files were sent.
        assertEquals(new File(storage, "second.txt"), finished.get(1).targetFile);
        assertEquals(100, finished.get(1).progress);
    }

    @Test
    public void aFileThatCannotBeWrittenOrEndsEarlyIsAnErrorAndEndsItsConnection() throws Exception {
        File storage = folder.newFolder("storage");
        // A directory already takes the name "taken", so the first file cannot be written there.
        assertTrue(new File(storage, "taken").mkdir());
        FileServer server = new FileServer(storage);
        server.start(listener);
        assertTrue(portKnown.await(5, TimeUnit.SECONDS));

        try (Socket socket = new Socket("127.0.0.1", server.getPort());
             DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()))) {
            writeFile(out, "taken", "a folder has this name".getBytes());
            writeFile(out, "after.txt", "next".getBytes());
            out.flush();
            // The failed write ends the whole connection, so after.txt in the same stream is never
            // stored. This is checked at the end.
            assertTrue(clientsLeft.tryAcquire(5, TimeUnit.SECONDS));
        }
        try (Socket socket = new Socket("127.0.0.1", server.getPort());
             DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()))) {
            // Announces 100 bytes but sends 10 and closes, so the stream ends before the file is
            // complete.
            out.writeUTF("short.txt");
            out.writeLong(100);
            out.write(new byte[10]);
        }
        assertTrue(clientsLeft.tryAcquire(5, TimeUnit.SECONDS));
        server.stop();

        // One error per connection. Neither file is reported finished.
        assertEquals(2, errors.size());
        assertTrue(finished.isEmpty());
        assertFalse(new File(storage, "after.txt").exists());
    }
}
