/*
 * Callbacks FileSender makes from its pool threads about one send: start, progress, finish, send
 * error or connection failure.
 */
package net.obderia;

import net.obderia.model.TransferInfo;

import java.net.Socket;

public interface SenderListener {
    void onServerDown(Socket clientSocket, Throwable throwable);
    void onSendError(TransferInfo info, Throwable throwable);
    void onProgressUpdate(TransferInfo info);
    void onSendStart(TransferInfo info);
    void onSendFinished(TransferInfo info);
}
