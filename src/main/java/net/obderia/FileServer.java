package net.obderia;

import net.obderia.model.TransferInfo;

import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

public class FileServer {

    private ExecutorService executor;
    private Thread serverThread;
    private boolean running = true;
    private ServerSocket serverSocket;

    private File storageDirectory;

    private int port;

    public FileServer(@NonNull File storageDirectory) {
        if(!storageDirectory.isDirectory()){
            throw new IllegalArgumentException("storageDirectory must be a directory");
        }
        this.storageDirectory = storageDirectory;
        executor = Executors.newCachedThreadPool();
    }

    public static void copyStream(InputStream inputStream, OutputStream outputStream, long size, BiConsumer<Long, Integer> onByteCopy) throws IOException {
        byte[] buffer = new byte[4096];

        long totalBytesRead = 0;
        long maxBytes = size;
        int anInt;
        while (maxBytes > 0 && (anInt = inputStream.read(buffer, 0, (int) Math.min(buffer.length, maxBytes))) != -1) {
            outputStream.write(buffer, 0, anInt);
            totalBytesRead += anInt;

            int fulfill = (int) (totalBytesRead * 100 / size);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                onByteCopy.accept(totalBytesRead, fulfill);
            }
            maxBytes -= anInt;
        }
        outputStream.close();
    }

    private void runServer(ServerListener serverListener) {
        try {
            serverSocket = new ServerSocket(0);
            port = serverSocket.getLocalPort();
            serverListener.onServerSocketPortConfirm(port);
            running = true;
            while (running) {
                Socket serverSocket = this.serverSocket.accept();
                serverListener.onClientAccept(serverSocket);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        handleClient(serverSocket, serverListener);
                    }
                });
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void handleClient(Socket clientSocket, @NonNull ServerListener serverListener) {
        DataInputStream dataInputStream;
        try {
            while (running) {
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
                try {
                    copyStream(dataInputStream, new FileOutputStream(outputFile), size, (l, progress) -> {
                        transferInfo.transferredBytes = l;
                        transferInfo.progress = progress;
                        serverListener.onProgressUpdate(transferInfo);
                    });
                } catch (IOException e) {
                    serverListener.onReceiveError(transferInfo, e);
                }
                serverListener.onReceiveFinished(transferInfo);
            }
        } catch (IOException e) {
            serverListener.onClientLeave(clientSocket, e);
        }
    }


    private void clearRunning(){
        running = false;
    }

    public void stop(){
        clearRunning();
    }

    public int getPort(){
        return port;
    }

    /** Start serving clients. */
    public void start(@NonNull ServerListener serverListener){
        serverThread = new Thread(()-> runServer(serverListener));
        serverThread.start();
    }
}
