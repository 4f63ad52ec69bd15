/*
 * Callbacks that FileReceiver makes from its server thread and pool threads, covering port
 * binding, accepted connections, and each received file's progress and outcome.
 */
package com.mivavan.trxxxansfer;

import com.mivavan.trxxxansfer.entity.TransferInfo;

import java.net.Socket;

public interface ReceiveListener {
    void onServerSocketPortConfirm(int port);

    void onClientAccept(Socket socket);

    void onReceiveStart(TransferInfo info);

    void onReceiveFinished(TransferInfo info);

    void onProgressUpdate(TransferInfo info);

    void onReceiveError(TransferInfo info, Throwable throwable);

    void onClientLeave(Socket socket, Throwable throwable);
}
