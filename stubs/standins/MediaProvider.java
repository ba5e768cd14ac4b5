// Device stand-in: Robolectric has no media provider. This small ContentProvider plays MediaStore's part for
// authority "media" (Video and Downloads tables) on SQLite and real files; tests and the start command install it.
package standins;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;

public class MediaProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // An in-memory database, so rows last only as long as this provider object, unlike
        // MediaStore's stored ones.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " mime_type TEXT, _size INTEGER, relative_path TEXT, is_pending INTEGER DEFAULT 0,"
                + " date_added INTEGER, media_type TEXT)");
        return true;
    }

    /** Adds a file that is already on disk, as the media scanner would. */
    public static Uri scan(android.content.Context context, File file, String mimeType) {
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("_display_name", file.getName());
        values.put("mime_type", mimeType);
        values.put("_size", file.length());
        return context.getContentResolver().insert(Uri.parse("content://media/external/video/media"), values);
    }

    private static String table(Uri uri) {
        String path = uri.getPath();
        // Any path without "/downloads" counts as video, whatever it names, where MediaStore
        // rejects URIs it does not know.
        return path != null && path.contains("/downloads") ? "download" : "video";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String where = "media_type = ?";
        String[] args = {table(uri)};
        if (selection != null) {
            where = where + " AND (" + selection + ")";
            String[] all = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
            all[0] = args[0];
            if (selectionArgs != null) {
                System.arraycopy(selectionArgs, 0, all, 1, selectionArgs.length);
            }
            args = all;
        }
        long id = idOf(uri);
        if (id >= 0) {
            where = where + " AND _id = ?";
            String[] all = java.util.Arrays.copyOf(args, args.length + 1);
            all[args.length] = String.valueOf(id);
            args = all;
        }
        return db.query("files", projection, where, args, null, null, sortOrder);
    }

    private static long idOf(Uri uri) {
        try {
            return ContentUris.parseId(uri);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put("media_type", table(uri));
        if (!row.containsKey("date_added")) {
            row.put("date_added", System.currentTimeMillis() / 1000);
        }
        if (!row.containsKey("_data")) {
            String relative = row.getAsString("relative_path");
            File dir = new File(Environment.getExternalStorageDirectory(), relative == null ? "Download" : relative);
            dir.mkdirs();
            row.put("_data", new File(dir, row.getAsString("_display_name")).getAbsolutePath());
        }
        long id = db.insert("files", null, row);
        String mime = row.getAsString("mime_type");
        if ("download".equals(row.getAsString("media_type")) && mime != null && mime.startsWith("video/")) {
            ContentValues video = new ContentValues(row);
            video.put("media_type", "video");
            // A second row with its own _id, where MediaStore shows one row in both collections.
            db.insert("files", null, video);
        }
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = db.query("files", new String[]{"_data"}, "_id = ?", new String[]{String.valueOf(idOf(uri))},
                null, null, null)) {
            if (!c.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Selection and its arguments are ignored here and in update; only the id ending the URI
        // picks the row, where MediaStore applies the selection.
        return db.delete("files", "_id = ?", new String[]{String.valueOf(idOf(uri))});
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("files", values, "_id = ?", new String[]{String.valueOf(idOf(uri))});
    }

    @Override
    public String getType(Uri uri) {
        // Always null, where MediaStore gives the item's MIME type.
        return null;
    }
}
