package com.prilania.base.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * File helpers of the screens.
 */
public class FileUtil {

    /** Has the media store scan the file, so that it shows in the gallery. */
    public static void ablumUpdate(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
