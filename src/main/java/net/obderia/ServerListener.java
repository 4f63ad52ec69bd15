/*
 * Callbacks FileServer makes from its accept thread and per-client pool threads: bound port,
 * arriving and leaving clients, and each received file's progress.
 */
package net.obderia;

import net.obderia.model.TransferInfo;

import java.net.Socket;

public interface ServerListener {
    void onServerSocketPortConfirm(int port);
    void onClientAccept(Socket clientSocket);
    void onProgressUpdate(TransferInfo info);
    void onReceiveStart(TransferInfo info);
    void onReceiveFinished(TransferInfo info);
    void onReceiveError(TransferInfo info, Throwable e);
    void onClientLeave(Socket clientSocket, Throwable e);
}
