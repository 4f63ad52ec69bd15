package net.obderia.model;

import java.io.File;
import java.util.UUID;

public class TransferInfo {
    // Transaction Id
    public String transactionId;
    public File sourceFile;
    public File targetFile;
    /**
     * Amount of byte that are about to send/receive
     */
    public long totalBytes;
    /**
     * Amount of bytes that have been send/received
     */
    public long transferredBytes;

    /**
     * Progress in percent
     */
    public int progress;

    public TransferInfo(){
        this.transactionId = UUID.randomUUID().toString();
    }
}
