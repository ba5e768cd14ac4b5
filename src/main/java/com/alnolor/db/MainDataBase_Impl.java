/*
 * Implements the Room database with a single table, "Downloads". createOpenHelper wraps the schema
 * delegate in a RoomOpenHelper and passes it to the SQLite helper factory taken from the
 * configuration. The delegate creates, drops, opens and validates that table, while the
 * invalidation tracker watches the same table name. getDownloadDao creates one DAO lazily under a
 * lock. clearAllTables empties the table in a transaction, then checkpoints and vacuums the file.
 */
package com.alnolor.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alnolor.db.MainDataBase_Impl.OpenHelperDelegate;

import dao.DownloadDao;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MainDataBase_Impl extends MainDataBase {
    /**
     * Volatile so that the unlocked read in getDownloadDao sees a DAO that another thread has
     * fully created inside the synchronized block.
     */
    public volatile DownloadDao _downloadDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The first hash string is the same one createAllTables writes into room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this), "c57a773ef5d2c784f7efe006cd6843d4", "5be03e0e737783d7caf0f443d6115a3f");
        final Context context = config.context;
        final String name = config.name;
        final SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        // The SQLite helper is built by whichever factory the configuration carries, with the
        // RoomOpenHelper as its callback.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(configuration);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no shadow tables and no views, so only the Downloads
        // table is tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewsMap = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewsMap, "Downloads");
    }

    public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecsMap) {
        // An empty array gives an empty list, meaning no automatic migrations are declared.
        return Arrays.asList(new Migration[]{});
    }

    public final Set getRequiredAutoMigrationSpecs() {
        final HashSet<Class<?>> _typeConvertersSet = new HashSet<Class<?>>();
        return _typeConvertersSet;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // DownloadDao is listed with an empty list because it needs no type converters.
        _typeConvertersMap.put(DownloadDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final DownloadDao getDownloadDao() {
        // The first check skips the lock once the DAO exists. The second check, inside the lock,
        // stops two threads that both saw null from each creating a DAO.
        if (_downloadDao != null) {
            return _downloadDao;
        } else {
            synchronized(this) {
                if(_downloadDao == null) {
                    _downloadDao = new DownloadDao(this);
                }
                return _downloadDao;
            }
        }
    }

    @Override
    public final void clearAllTables() {
        // Room's check rejects calls from the main thread, because the delete, checkpoint and
        // VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction, so it is committed or rolled back as a whole.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Downloads`");
            super.setTransactionSuccessful();
        } finally {
            // This block runs even if the delete throws, so the transaction is always closed
            // before the checkpoint. VACUUM runs only when no outer transaction is still open,
            // since SQLite refuses VACUUM inside a transaction.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Creates, drops, opens and checks the schema of version 1: the table "Downloads" whose
     * identity hashes createOpenHelper passes on.
     */
    static final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        private final MainDataBase_Impl database;

        OpenHelperDelegate(final MainDataBase_Impl database) {
            // Passes schema version 1 to Room.
            super(1);
            this.database = database;
        }

        @Override
        public void createAllTables(final SupportSQLiteDatabase _db) {
            // video_id is the autoincrement primary key, and the column set here must stay
            // identical to what onValidateSchema expects.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `Downloads` (`size` TEXT, `type` TEXT, `link` TEXT, `name` TEXT, `page` TEXT, `website` TEXT, `details` TEXT, `chunked` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `videoStatus` INTEGER NOT NULL, `fileLocation` TEXT NOT NULL, `filePath` TEXT NOT NULL, `create_at` TEXT NOT NULL, `modified_at` TEXT NOT NULL, `video_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE with a fixed id keeps a single row, so recreating the tables
            // overwrites the stored hash instead of adding another row.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c57a773ef5d2c784f7efe006cd6843d4')");
        }

        @Override
        public void dropAllTables(final SupportSQLiteDatabase _db) {
            _db.execSQL("DROP TABLE IF EXISTS `Downloads`");
            // mCallbacks is null when no callbacks were registered, so each of these loops is
            // guarded.
            if (database.mCallbacks != null) {
                for (RoomDatabase.Callback callback : database.mCallbacks) {
                    callback.onDestructiveMigration(_db);
                }
            }
        }

        @Override
        public void onCreate(final SupportSQLiteDatabase _db) {
            if (database.mCallbacks != null) {
                for (RoomDatabase.Callback callback : database.mCallbacks) {
                    callback.onCreate(_db);
                }
            }
        }

        @Override
        public void onOpen(final SupportSQLiteDatabase _db) {
            // The database is stored and the invalidation tracker initialised before user
            // callbacks run, so a callback's onOpen already sees both set.
            database.mDatabase = _db;
            database.internalInitInvalidationTracker(_db);
            if (database.mCallbacks != null) {
                for (RoomDatabase.Callback callback : database.mCallbacks) {
                    callback.onOpen(_db);
                }
            }
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
            // The expected columns are 7 nullable TEXT, 3 non-null INTEGER, 4 non-null TEXT and
            // video_id as INTEGER at primary key position 1. That makes 15, the map's initial
            // capacity.
            final String[] texts = {"size", "type", "link", "name", "page", "website", "details"};
            final String[] notNullTexts = {"fileLocation", "filePath", "create_at", "modified_at"};
            final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(15);
            for (String column : texts) {
                _columns.put(column, new TableInfo.Column(column, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            }
            for (String column : new String[]{"chunked", "progress", "videoStatus"}) {
                _columns.put(column, new TableInfo.Column(column, "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            }
            for (String column : notNullTexts) {
                _columns.put(column, new TableInfo.Column(column, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            }
            _columns.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            final TableInfo _infoDownloads = new TableInfo("Downloads", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
            // The live schema is read from the open database and compared as a whole, with no
            // foreign keys or indices expected.
            final TableInfo _existingDownloads = TableInfo.read(_db, "Downloads");
            if (!_infoDownloads.equals(_existingDownloads)) {
                // On a mismatch, Room gets a failure carrying both the expected and the found
                // table description.
                return new RoomOpenHelper.ValidationResult(false, "Downloads(com.alnolor.models.VideoModel).\n Expected:\n" + _infoDownloads + "\n Found:\n" + _existingDownloads);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
