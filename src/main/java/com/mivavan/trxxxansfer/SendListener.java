/*
 * Callbacks that FileSender makes from its pool threads, for each file sent and for connection
 * failures.
 */
package com.mivavan.trxxxansfer;

import com.mivavan.trxxxansfer.entity.TransferInfo;

import java.net.Socket;

public interface SendListener {

    void onSendStart(TransferInfo info);

    void onSendFinished(TransferInfo info);

    void onProgressUpdate(TransferInfo info);

    void onSendError(TransferInfo info, Throwable throwable);

    void onServerDown(Socket socket, Throwable throwable);
}
