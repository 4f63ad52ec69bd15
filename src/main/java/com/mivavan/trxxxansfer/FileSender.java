/*
 * Sends files to one receiver address over TCP, using the framing FileReceiver reads: a UTF name,
 * a long length, then the bytes. Each sendFile call runs on a pool thread. It takes an idle
 * connection from socketQueue or opens a new one, writes one file, and on success puts the
 * connection back for the next send. When the copy fails, the connection is closed instead of
 * being queued. close() closes the connections waiting in the queue.
 */
package com.mivavan.trxxxansfer;

import android.os.Build;

import androidx.annotation.NonNull;

import com.mivavan.trxxxansfer.entity.TransferInfo;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BiConsumer;

public class FileSender {
    /**
     * Holds idle connections whose last file was sent in full. A socket is either in this queue or
     * held by one running send.
     */
    LinkedBlockingQueue<Socket> socketQueue = new LinkedBlockingQueue<>();
    private ExecutorService executorService;
    private String ipAddress;
    private int port;

    public FileSender(String ipAddress, int port) {
        this.ipAddress = ipAddress;
        this.port = port;
        executorService= Executors.newCachedThreadPool();
    }

    /**
     * The percent is relative to available(), read once before the loop. For example, 10000 bytes
     * available and a first read of 4096 gives 40. Each chunk is flushed right after it is
     * written, and closing the input stream is left to the caller.
     */
    public static void copyFile(InputStream fileInputStream, OutputStream dataOutputStream, BiConsumer<Long, Integer> progressUpdate) throws IOException {
        byte[] buf = new byte[4096];
        int len = -1;
        long progress = 0;
        long totalSize = fileInputStream.available();
        while ((len = fileInputStream.read(buf)) > 0) {
            dataOutputStream.write(buf, 0, len);
            progress += len;
            int currentProgress = (int) (progress * 100 / totalSize);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressUpdate.accept(progress, currentProgress);
            }
            dataOutputStream.flush();
        }
    }

    public void close() {
        // Drains the queue with poll until it is empty. Sends running at this moment hold their
        // sockets outside the queue.
        while (!socketQueue.isEmpty()) {
            Socket socket = socketQueue.poll();
            try {
                socket.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns at once; the file is sent on a pool thread, and every listener callback arrives
     * there. Sends started together may each open their own connection.
     */
    public void sendFile(@NonNull String filePath, @NonNull SendListener listener) {

        executorService.execute(new Runnable() {
            @Override
            public void run() {

                Socket socket = null;
                try {
                    // Reuse an idle connection when one is available; poll gives null when there is
                    // none, also when another send has just taken the last one.
                    socket = socketQueue.poll();
                    if (socket == null) {
                        socket = new Socket(ipAddress, port);
                    }
                    File file = new File(filePath);
                    DataOutputStream outputStream = new DataOutputStream(socket.getOutputStream());
                    // Writes the name and then the length from file.length(), matching the
                    // receiver's readUTF and readLong. Only the last path element of the name is
                    // sent.
                    outputStream.writeUTF(file.getName());
                    outputStream.writeLong(file.length());
                    TransferInfo transferInfo = new TransferInfo();
                    transferInfo.targetFile = file;
                    transferInfo.totalSize = file.length();
                    listener.onSendStart(transferInfo);
                    try (InputStream fileInputStream = new FileInputStream(file)) {
                        copyFile(fileInputStream, outputStream, (progress, currentProgress) -> {
                            transferInfo.transferredSize = progress;
                            transferInfo.progress = currentProgress;
                            listener.onProgressUpdate(transferInfo);
                        });
                    } catch (IOException e) {
                        listener.onSendError(transferInfo,e);
                        // The receiver still counts this file's bytes, so the connection can
                        // carry no other file: it is closed, not queued.
                        socket.close();
                        return;
                    }
                    listener.onSendFinished(transferInfo);
                    outputStream.flush();
                    // A LinkedBlockingQueue built with no capacity bound, so put does not wait
                    // here.
                    socketQueue.put(socket);
                } catch (IOException e) {
                    // Reported and closed; thrown on this pool thread, it would end the app.
                    listener.onServerDown(socket,e);
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (IOException ignored) {
                        }
                    }
                } catch (InterruptedException e) {
                    listener.onServerDown(socket,e);
                    throw new RuntimeException(e);
                }
            }
        });
    }

}
