/*
 * Room calls call() off the main thread when the LiveData needs data: it runs the prepared query,
 * turns each cursor row into a VideoModel and returns either the list or its first element. The
 * reads mirror DownloadDao's writes: a NULL text column comes back as null and chunked is stored
 * as 0 or 1.
 */
package downloads;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.alnolor.models.VideoModel;

import dao.DownloadDao;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a downloads query for a Room LiveData. Mode 0 gives every matching row as a list, mode 1
 * gives the first matching row, or null when none matches.
 */
public final class DownloadQueryCallable implements Callable<Object> {
    public final DownloadDao dao;
    public final RoomSQLiteQuery query;
    public final int mode;

    public DownloadQueryCallable(DownloadDao dao, RoomSQLiteQuery query, int mode) {
        this.dao = dao;
        this.query = query;
        this.mode = mode;
    }

    @Override
    public Object call() {
        // A null cancellation signal means the query cannot be cancelled once started.
        Cursor cursor = ((RoomDatabase) dao.database).query(query, null);
        try {
            ArrayList<VideoModel> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are looked up by name for each row; getColumnIndexOrThrow throws
                // IllegalArgumentException if the query did not select one of them, and the
                // finally still closes the cursor.
                VideoModel video = new VideoModel(
                        text(cursor, "size"), text(cursor, "type"), text(cursor, "link"), text(cursor, "name"),
                        text(cursor, "page"), text(cursor, "website"), text(cursor, "details"),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "chunked")) != 0,
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "progress")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "videoStatus")),
                        text(cursor, "fileLocation"), text(cursor, "filePath"), text(cursor, "create_at"), text(cursor, "modified_at"));
                // The constructor takes no id, so it is set afterwards; without it the model would
                // lack the row's id, which DownloadDao.update matches on.
                video.setVideoId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "video_id")));
                rows.add(video);
            }
            if (mode == 1) {
                // Any mode other than 1 gives the whole list; e.g. mode 1 over three rows returns
                // the first in query order, and over none returns null.
                return rows.isEmpty() ? null : rows.get(0);
            }
            return rows;
        } finally {
            cursor.close();
        }
    }

    private static String text(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        // isNull is checked first so a NULL column gives null rather than whatever getString makes
        // of it.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
