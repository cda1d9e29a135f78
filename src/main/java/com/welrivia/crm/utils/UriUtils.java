/*
 * Looks up the file-system path stored in the MediaStore DATA column for a content URI, using
 * either a CursorLoader or the ContentResolver directly. Both methods return null when the query
 * yields no rows.
 */
package com.welrivia.crm.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;

public final class UriUtils {

    /**
     * loadInBackground runs the query on the calling thread, so this call blocks and belongs off
     * the main thread. getColumnIndexOrThrow throws if the provider has no DATA column.
     */
    public static String getRealPathFromURIAsync(Uri contentUri, Context context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(context, contentUri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();

        String result = null;

        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            result = cursor.getString(column_index);
            cursor.close();
        }
        return result;
    }

    @SuppressWarnings("deprecation")
    public static String getRealPathFromURI(Uri contentUri, Context context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        String result;
        // The query runs on the calling thread, and the cursor is closed on both branches before
        // returning.
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.getString(column_index);
        } else {
            result = null;
        }
        cursor.close();
        return result;
    }
}
