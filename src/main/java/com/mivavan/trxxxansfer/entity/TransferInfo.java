/*
 * A mutable progress record for one file, updated in place by the sender or receiver; each
 * instance gets a random UUID id.
 */
package com.mivavan.trxxxansfer.entity;

import java.io.File;
import java.util.UUID;

public class TransferInfo {
    public File targetFile;
    public File destFile;
    //文件总大小
    public long totalSize;
    //已传输文件大小
    public long transferredSize;

    //当前传输进度
    public int progress;

    public String id= UUID.randomUUID().toString();
}
