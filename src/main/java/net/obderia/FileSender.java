/*
 * Sends files over TCP to one fixed host and port, running each send as a task on a cached thread
 * pool. On the wire, each file is a modified-UTF-8 name, an 8-byte length, and then the raw bytes.
 * The listener hears about the start, each chunk's progress, and then a finish or an error. After
 * a successful send, the socket goes into a shared queue so that a later send can reuse the
 * connection. A socket one task has polled is not visible to any other task, so concurrent sends
 * never share a connection.
 */
package net.obderia;

import net.obderia.model.TransferInfo;

import android.os.Build;

import androidx.annotation.NonNull;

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
     * A cached pool makes threads on demand, so any number of sendFile calls can run at once.
     */
    private ExecutorService executor;
    private String host;
    private int port;

    /**
     * Holds connections whose last file was fully written and which await the next one. It is a
     * thread-safe queue because pool threads put and poll it concurrently.
     */
    LinkedBlockingQueue<Socket> pendingSockets = new LinkedBlockingQueue<>();

    public FileSender(String host, int port) {
        this.host = host;
        this.port = port;
        executor = Executors.newCachedThreadPool();
    }

    /**
     * Copies in 4096-byte chunks until read returns zero or less. It flushes after each chunk so
     * the bytes leave before the next read, and reports running totals to onByteCopy.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream, BiConsumer<Long, Integer> onByteCopy) throws IOException {
        byte[] buffer = new byte[4096];
        int bytesRead;
        long totalBytesRead = 0;

        // The denominator for the percentage is taken once, before any byte is read.
        long availableLength = inputStream.available();

        while ((bytesRead = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, bytesRead);
            totalBytesRead += bytesRead;
            // Multiplying before dividing keeps whole percents: with 10000 bytes available, the
            // first 4096-byte chunk gives 4096*100/10000 = 40.
            int progress = (int) (totalBytesRead * 100 / availableLength);
            // The callback is only invoked on API 24 and up, where java.util.function.BiConsumer
            // exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                onByteCopy.accept(totalBytesRead, progress);
            }
            outputStream.flush();
        }
    }


    /**
     * @param filePath Path
     * @param senderListener Listener for sending
     */
    public void sendFile(@NonNull String filePath, @NonNull SenderListener senderListener){
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Socket clientSocket = null;
                try {
                    // An idle connection is reused when one is left; poll gives null when there is
                    // none, also when another send has just taken the last one.
                    clientSocket = pendingSockets.poll();
                    // With no pooled socket, the constructor connects here. A connect failure goes
                    // to onServerDown.
                    if (clientSocket == null) {
                        clientSocket = new Socket(host, port);
                    }
                    File file = new File(filePath);

                    // The header is written in the order FileServer reads it: writeUTF, which puts
                    // a 2-byte length before the name, then writeLong.
                    DataOutputStream outputStream = new DataOutputStream(clientSocket.getOutputStream());

                    //send other info to server
                    outputStream.writeUTF(file.getName());
                    // File.length() gives 0 for a missing file. The FileInputStream below then
                    // throws, which reports onSendError.
                    outputStream.writeLong(file.length());

                    TransferInfo transferInfo = new TransferInfo();
                    transferInfo.sourceFile = file;
                    transferInfo.totalBytes = file.length();

                    // One TransferInfo instance is handed to every callback and mutated in place
                    // as bytes go out.
                    senderListener.onSendStart(transferInfo);
                    try (InputStream inputStream = new FileInputStream(file)) {
                        copyStream(inputStream, outputStream, (transferredBytes, progress) -> {
                            transferInfo.transferredBytes = transferredBytes;
                            transferInfo.progress = progress;
                            senderListener.onProgressUpdate(transferInfo);
                        });
                    } catch (IOException e) {
                        senderListener.onSendError(transferInfo, e);
                        // The receiver still counts this file's bytes, so the connection can
                        // carry no other file: it is closed, not pooled.
                        clientSocket.close();
                        return;
                    }
                    // Only after the last byte is written and flushed does the socket return to
                    // the pool. The queue is unbounded, so put does not wait.
                    senderListener.onSendFinished(transferInfo);
                    outputStream.flush();
                    pendingSockets.put(clientSocket);
                } catch (IOException e) {
                    // Reported and closed; thrown on this pool thread, it would end the app.
                    senderListener.onServerDown(clientSocket, e);
                    if (clientSocket != null) {
                        try {
                            clientSocket.close();
                        } catch (IOException ignored) {
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt while pooling is reported, then rethrown unchecked on the pool
                    // thread.
                    senderListener.onServerDown(clientSocket, e);
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
