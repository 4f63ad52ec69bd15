/*
 * Receives files from FileSender-style peers into one storage directory. start runs an accept loop
 * on its own thread, bound to a port the system picks and reports through the listener. Each
 * accepted connection is served on the pool, reading name, length and bytes again and again until
 * the stream ends or fails. The running flag and the set of client sockets are shared by the
 * accept thread, the handlers and stop(). stop() clears the flag and closes sockets so that
 * blocked accept and read calls return.
 */
package net.obderia;

import net.obderia.model.TransferInfo;

import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

public class FileServer {

    private ExecutorService executor;
    private Thread serverThread;
    /**
     * Volatile so that the accept and handler threads see stop()'s write.
     */
    private volatile boolean running = true;
    private volatile ServerSocket serverSocket;
    // The connections being served, for stop() to close.
    private final Set<Socket> clientSockets = ConcurrentHashMap.newKeySet();

    private File storageDirectory;

    private int port;

    public FileServer(@NonNull File storageDirectory) {
        if(!storageDirectory.isDirectory()){
            throw new IllegalArgumentException("storageDirectory must be a directory");
        }
        this.storageDirectory = storageDirectory;
        executor = Executors.newCachedThreadPool();
    }

    /**
     * Reads exactly size bytes and no further, so the next file's header stays unread. Each read
     * asks for at most min(4096, remaining). For size 5000 that means up to 4096 bytes, then up to
     * 904. With size 0 the loop never runs, so the percentage division is skipped.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream, long size, BiConsumer<Long, Integer> onByteCopy) throws IOException {
        byte[] buffer = new byte[4096];

        long totalBytesRead = 0;
        long maxBytes = size;
        int bytesRead;
        while (maxBytes > 0 && (bytesRead = inputStream.read(buffer, 0, (int) Math.min(buffer.length, maxBytes))) != -1) {
            outputStream.write(buffer, 0, bytesRead);
            totalBytesRead += bytesRead;

            int progress = (int) (totalBytesRead * 100 / size);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                onByteCopy.accept(totalBytesRead, progress);
            }
            maxBytes -= bytesRead;
        }
        // The output is closed before the size check, so whatever arrived is on disk even when
        // EOFException follows.
        outputStream.close();
        // The stream ended before the announced size: the file is incomplete.
        if (maxBytes > 0) {
            throw new EOFException();
        }
    }

    private void runServer(ServerListener serverListener) {
        try {
            // Port 0 asks the system for any free port. The chosen number is then read back and
            // announced.
            serverSocket = new ServerSocket(0);
            port = serverSocket.getLocalPort();
            serverListener.onServerSocketPortConfirm(port);
            running = true;
            while (running) {
                // Blocks until a peer connects, or until stop() closes the server socket.
                Socket clientSocket = serverSocket.accept();
                clientSockets.add(clientSocket);
                serverListener.onClientAccept(clientSocket);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        handleClient(clientSocket, serverListener);
                    }
                });
            }
        } catch (IOException e) {
            // stop() closes the server socket to end a waiting accept: that is no failure.
            if (running) {
                // Any other accept failure ends the server thread with an unchecked exception.
                throw new RuntimeException(e);
            }
        }
    }

    private void handleClient(Socket clientSocket, @NonNull ServerListener serverListener) {
        DataInputStream dataInputStream;
        try {
            while (running) {
                // DataInputStream adds no buffer of its own. Wrapping the same socket stream anew
                // each round therefore loses no bytes.
                dataInputStream = new DataInputStream(clientSocket.getInputStream());
                //read other info
                String name = dataInputStream.readUTF();
                Long size = dataInputStream.readLong();

                // Only the last path component is used, so a remote name cannot leave the storage directory
                File outputFile = new File(storageDirectory, new File(name).getName());

                TransferInfo transferInfo = new TransferInfo();
                transferInfo.totalBytes = size;
                transferInfo.targetFile = outputFile;

                serverListener.onReceiveStart(transferInfo);
                Log.e("onReceiveStart", outputFile.getName());
                // FileOutputStream replaces any existing file of the same name in the storage
                // directory.
                try (OutputStream fileOutputStream = new FileOutputStream(outputFile)) {
                    copyStream(dataInputStream, fileOutputStream, size, (transferredBytes, progress) -> {
                        transferInfo.transferredBytes = transferredBytes;
                        transferInfo.progress = progress;
                        serverListener.onProgressUpdate(transferInfo);
                    });
                } catch (IOException e) {
                    serverListener.onReceiveError(transferInfo, e);
                    // The rest of this file's bytes can't be told from the next header: the
                    // connection ends here.
                    throw e;
                }
                serverListener.onReceiveFinished(transferInfo);
            }
        } catch (IOException e) {
            serverListener.onClientLeave(clientSocket, e);
        } finally {
            // Runs on every exit path, so stop() never iterates over a finished connection.
            clientSockets.remove(clientSocket);
            try {
                clientSocket.close();
            } catch (IOException ignored) {
            }
        }
    }


    private void clearRunning(){
        running = false;
    }

    /**
     * The server socket is closed first so that accept throws while running is already false,
     * which runServer ignores.
     */
    public void stop(){
        clearRunning();
        // Closing the sockets ends a waiting accept and the reads of connected clients.
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
            for (Socket clientSocket : clientSockets) {
                clientSocket.close();
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Returns 0 until runServer has bound the socket, at the point onServerSocketPortConfirm
     * fires.
     */
    public int getPort(){
        return port;
    }

    /** Start serving clients. */
    public void start(@NonNull ServerListener serverListener){
        // Each call starts a new accept thread that shares this server's state.
        serverThread = new Thread(()-> runServer(serverListener));
        serverThread.start();
    }
}
