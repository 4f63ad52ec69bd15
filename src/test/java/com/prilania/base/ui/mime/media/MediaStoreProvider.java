/*
 * Answers any query with one row per file in FILES, in list order, filling each requested column
 * from the file itself or from a fixed value. The mime column depends on the extension mappings
 * the test adds to MimeTypeMap. Inserts, updates and deletes change nothing.
 */
package com.prilania.base.ui.mime.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's media store for the tests: it answers every query with the files the test put in
 * FILES, filling whatever columns are asked for.
 */
public class MediaStoreProvider extends ContentProvider {

    /**
     * Static because the framework creates the provider instance, so tests reach the data only
     * through this list.
     */
    public static final List<File> FILES = new ArrayList<>();
    /**
     * Reported as every row's duration: 65000 ms, which is 1 minute 5 seconds.
     */
    public static final long DURATION = 65000;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The cursor's columns follow the caller's projection exactly, in the caller's order.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = 0; i < FILES.size(); i++) {
            File file = FILES.get(i);
            // For example, "a.png" gives "png", which the test's mapping turns into "image/png".
            // An unmapped extension yields a null mime type.
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                switch (projection[c]) {
                    // Ids are 1-based list positions, so each row's id is distinct and nonzero.
                    case "_id": row[c] = i + 1; break;
                    case "_data": row[c] = file.getPath(); break;
                    case "_display_name": row[c] = file.getName(); break;
                    case "mime_type": row[c] = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension); break;
                    case "_size": row[c] = file.length(); break;
                    case "duration": row[c] = DURATION; break;
                    case "width": case "height": row[c] = 100; break;
                    case "bucket_id": row[c] = 1; break;
                    case "bucket_display_name": row[c] = "test"; break;
                    // Every row carries the total file count.
                    case "count": row[c] = FILES.size(); break;
                    // File times are in milliseconds and these columns in seconds, hence the
                    // division by 1000.
                    case "date_added": case "date_modified": row[c] = file.lastModified() / 1000; break;
                    // Any other column gets 0, so an unfamiliar projection still yields complete
                    // rows.
                    default: row[c] = 0;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /**
     * Reports nothing deleted. Deletion in the tests is checked on disk with File.exists instead.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
