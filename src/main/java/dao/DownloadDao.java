/*
 * Writes go through three prepared Room statements built in the constructor: an insertion adapter,
 * an update adapter and a shared delete statement, all binding VideoModel fields by position. Each
 * public write first asserts it is not inside a suspending transaction, wraps the statement in its
 * own transaction and ends that transaction in finally, so a write that throws is rolled back.
 * bindColumns is the only place that maps model fields to slots, and the insert and update SQL
 * list their columns in that same order.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alnolor.models.VideoModel;

/**
 * The downloads DAO of MainDataBase on the table "Downloads" (VideoModel rows). The live queries
 * are built by DelegatingHolder and run by DownloadQueryCallable; the pending query runs in
 * DownloadServiceNew.
 */
public final class DownloadDao {
    public final RoomDatabase database;
    private final EntityInsertionAdapter<VideoModel> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<VideoModel> updateAdapter;
    private final SharedSQLiteStatement deleteByIdStatement;

    public DownloadDao(RoomDatabase database) {
        this.database = database;
        // OR ABORT makes a conflict, such as an existing video_id, throw; insert then never marks
        // the transaction successful, so it rolls back.
        this.insertionAdapter = new EntityInsertionAdapter<VideoModel>(database) {
            @Override
            public String createQuery() {
                // A video_id of 0 is inserted as NULL, so SQLite assigns the next id.
                return "INSERT OR ABORT INTO `Downloads` (`size`,`type`,`link`,`name`,`page`,`website`,`details`,`chunked`,`progress`,`videoStatus`,`fileLocation`,`filePath`,`create_at`,`modified_at`,`video_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?,0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VideoModel video) {
                bindColumns(statement, video);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<VideoModel>(database) {
            @Override
            public String createQuery() {
                // video_id is set to itself in slot 15 and matched through slot 16, both from
                // getVideoId; a model whose id has no row updates nothing and raises no error.
                return "UPDATE OR ABORT `Downloads` SET `size` = ?,`type` = ?,`link` = ?,`name` = ?,`page` = ?,`website` = ?,`details` = ?,`chunked` = ?,`progress` = ?,`videoStatus` = ?,`fileLocation` = ?,`filePath` = ?,`create_at` = ?,`modified_at` = ?,`video_id` = ? WHERE `video_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VideoModel video) {
                bindColumns(statement, video);
                // Slot 16 is the WHERE value; bindColumns has already filled slots 1 to 15.
                statement.bindLong(16, video.getVideoId());
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // SQLite table names ignore case, so downloads here is the same table as Downloads
                // in the other statements.
                return "DELETE FROM downloads WHERE video_id = ?";
            }
        };
    }

    /** Binds the 15 columns in table order; video_id is the 15th. */
    private static void bindColumns(SupportSQLiteStatement statement, VideoModel video) {
        // Slots 1 to 7 follow this array's order, size through details; adding a text column here
        // means shifting every later index and both SQL strings.
        String[] texts = {video.getSize(), video.getType(), video.getLink(), video.getName(), video.getPage(), video.getWebsite(), video.getDetails()};
        for (int i = 0; i < texts.length; i++) {
            bindText(statement, i + 1, texts[i]);
        }
        // Booleans are stored as 1 or 0; DownloadQueryCallable reads any nonzero value as true.
        statement.bindLong(8, video.isChunked() ? 1 : 0);
        statement.bindLong(9, video.getProgress());
        statement.bindLong(10, video.getVideoStatus());
        bindText(statement, 11, video.getFileLocation());
        bindText(statement, 12, video.getFilePath());
        bindText(statement, 13, video.getCreateAt());
        bindText(statement, 14, video.getModifiedAt());
        statement.bindLong(15, video.getVideoId());
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        // bindString rejects a null value, so nulls are bound explicitly and read back as null.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Inserts a new row and returns its id. */
    public long insert(VideoModel video) {
        // Room's check that this blocking call is not made from inside a suspending transaction's
        // coroutine.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insertAndReturnId gives the rowid of the new row; with OR ABORT a conflict throws
            // rather than returning a failure value.
            long id = insertionAdapter.insertAndReturnId(video);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /** Writes every column of the row with the model's video_id. */
    public void update(VideoModel video) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of rows changed, which is dropped here, so the caller
            // cannot tell whether a row matched.
            updateAdapter.handle(video);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteById(int videoId) {
        database.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement, or a new one if that is in use; release
        // in finally returns it even when the delete throws.
        SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        statement.bindLong(1, videoId);
        database.beginTransaction();
        try {
            // Deleting an id that has no row changes nothing and is not an error.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(statement);
        }
    }
}
