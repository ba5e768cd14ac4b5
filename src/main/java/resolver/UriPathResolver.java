/*
 * File Uris are answered from the Uri itself; any other scheme is looked up through the
 * ContentResolver.
 */
package resolver;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Turns a content Uri into the file path the media store keeps in its "_data" column, or null
 * when the row or the column is missing.
 */
public final class UriPathResolver {
    /**
     * Must be set before resolvePath is called for a non-file Uri; the file branch is the only one
     * that never reads it.
     */
    public Context context;

    public String resolvePath(Uri uri) {
        // E.g. a file Uri with path /x/a.mp4 returns /x/a.mp4 with no query.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int index = cursor.getColumnIndex("_data");
            // getColumnIndex gives -1 when the provider has no _data column, and moveToFirst is
            // false when no row matches; both cases return null.
            return index >= 0 && cursor.moveToFirst() ? cursor.getString(index) : null;
        } finally {
            cursor.close();
        }
    }
}
