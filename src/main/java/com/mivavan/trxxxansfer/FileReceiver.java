/*
 * Receives files over TCP. waitReceive binds a server socket on a free port on its own thread,
 * accepts connections, and hands each one to a pool thread running receiveFile. A single
 * connection carries a sequence of files. Each file is sent as a UTF name, a long size and exactly
 * that many bytes, which copyFile writes into the storage directory. Progress and outcomes reach
 * the ReceiveListener on those background threads. close() clears needReceive and closes the
 * server socket and every tracked connection, which ends the blocking accept and reads.
 */
package com.mivavan.trxxxansfer;

import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.mivavan.trxxxansfer.entity.TransferInfo;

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

public class FileReceiver {
    /**
     * Assigned on the server thread and closed by close() from another thread, hence volatile.
     */
    private volatile ServerSocket serverSocket;
    /**
     * Stays 0 until the server thread has bound its socket; once onServerSocketPortConfirm has
     * been called, getLocalPort returns the real port.
     */
    private int localPort;
    private File storageDirectory;
    /**
     * Read by the accept loop and by every per-connection receive loop; cleared by stopReceive so
     * both loops stop.
     */
    private volatile boolean needReceive = true;
    // The connections being received from, for close() to close.
    private final Set<Socket> clientSockets = ConcurrentHashMap.newKeySet();
    private Thread serverThread;
    private ExecutorService executorService;

    /**
     * Rejects anything that is not an existing directory, because received files are created
     * directly inside it.
     */
    public FileReceiver(@NonNull File storageDirectory) {
        if (!storageDirectory.isDirectory()) {
            throw new IllegalArgumentException("storageDirectory must be a directory");
        }
        this.storageDirectory = storageDirectory;
        // A cached pool gives one thread per concurrently open connection and reuses idle threads.
        executorService = Executors.newCachedThreadPool();
    }

    /**
     * Copies exactly size bytes in chunks of up to 4096 and reports the bytes so far with an
     * integer percent. For example, with size 10000 and reads that fill their requests, the reads
     * are 4096, 4096 and 1808 bytes, with percents 40, 81 and 100. The output stream is closed
     * here, even when the count comes up short.
     */
    public static void copyFile(InputStream dataInputStream, OutputStream fileOutputStream, long size, BiConsumer<Long, Integer> progressUpdate)
            throws IOException {
        byte[] buf = new byte[4096];
        int len;
        long remainByteCount = size;
        long progress = 0;
        // Read no more than the announced size so the next file on the same socket stays intact
        while (remainByteCount > 0
                && (len = dataInputStream.read(buf, 0, (int) Math.min(buf.length, remainByteCount))) != -1) {
            fileOutputStream.write(buf, 0, len);
            remainByteCount -= len;
            progress += len;
            int currentProgress = (int) (progress * 100 / size);
            // Progress is reported only on Android N (API 24) or later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressUpdate.accept(progress, currentProgress);
            }
        }
        fileOutputStream.close();
        // The stream ended before the announced size: the file is incomplete.
        if (remainByteCount > 0) {
            throw new EOFException();
        }
    }

    private void receiveFile(Socket clientSocket, @NonNull ReceiveListener listener) {
        try {
            while (needReceive) {
                // Each file arrives as: name (UTF), size (long), then the raw bytes
                DataInputStream dataInputStream = new DataInputStream(clientSocket.getInputStream());
                String fileName = dataInputStream.readUTF();
                Long fileSize = dataInputStream.readLong();
                // getName keeps only the last path element of the sent name, so "dir/a.txt"
                // becomes "a.txt". An existing file with that name is truncated and overwritten.
                File destFile = new File(storageDirectory, new File(fileName).getName());
                TransferInfo transferInfo = new TransferInfo();
                transferInfo.totalSize = fileSize;
                transferInfo.destFile = destFile;
                // Listener callbacks run on this connection's pool thread.
                listener.onReceiveStart(transferInfo);
                Log.e("onReceiveStart",destFile.getName());
                try (OutputStream fileOutputStream = new FileOutputStream(destFile)) {
                    copyFile(dataInputStream, fileOutputStream, fileSize, (progress, currentProgress) -> {
                        transferInfo.transferredSize = progress;
                        transferInfo.progress = currentProgress;
                        listener.onProgressUpdate(transferInfo);
                    });
                } catch (IOException e) {
                    listener.onReceiveError(transferInfo, e);
                    // The rest of this file's bytes can't be told from the next header: the
                    // connection ends here.
                    throw e;
                }
                listener.onReceiveFinished(transferInfo);
            }
        } catch (IOException e) {
            // Any IOException ends the connection and is reported here. This includes the
            // EOFException from readUTF when the sender closes between files, and the error caused
            // by close() shutting the socket.
            listener.onClientLeave(clientSocket, e);
        } finally {
            // Removes the socket from the set that close() walks, then closes it.
            clientSockets.remove(clientSocket);
            try {
                clientSocket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void stopReceive() {
        needReceive = false;
        // Closing the sockets ends a waiting accept and the reads of connected senders; the pool's
        // threads then go idle and end by themselves.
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

    public void close() {
        stopReceive();
    }

    public int getLocalPort() {
        return localPort;
    }

    /**
     * Returns at once, because binding and accepting happen on serverThread. ServerSocket(0) lets
     * the system pick a free port, which is reported before any connection is accepted.
     */
    public void waitReceive(@NonNull ReceiveListener listener) {
        serverThread = new Thread(() -> {
            try {
                serverSocket = new ServerSocket(0);
                localPort = serverSocket.getLocalPort();
                listener.onServerSocketPortConfirm(localPort);
                needReceive = true;
                while (needReceive) {
                    Socket clientSocket = serverSocket.accept();
                    // Tracked before the handoff, so close() can reach the connection even before
                    // its receive thread starts.
                    clientSockets.add(clientSocket);
                    listener.onClientAccept(clientSocket);
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            receiveFile(clientSocket, listener);
                        }
                    });
                }
            } catch (IOException e) {
                // close() closes the server socket to end a waiting accept: that is no failure.
                if (needReceive) {
                    throw new RuntimeException(e);
                }
            }
        });
        serverThread.start();
    }

    
}
