package com.alnolor.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import storage.OpenHelperDelegate;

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
     * volatile lets the unlocked read in getDownloadDao see a fully constructed DAO. Without it,
     * the double-checked lock below is not guaranteed by the Java memory model.
     */
    public volatile DownloadDao _downloadDao;

    @Override
    public final SupportSQLiteOpenHelper e(final DatabaseConfiguration config) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this), "c57a773ef5d2c784f7efe006cd6843d4", "5be03e0e737783d7caf0f443d6115a3f");
        final Context context = config.a;
        final String name = config.b;
        final SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
        final SupportSQLiteOpenHelper _helper = config.c.b(configuration);
        return _helper;
    }

    @Override
    public final InvalidationTracker d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewsMap = new HashMap<String, Set<String>>(0);
        // Only the Downloads table is tracked; there are no shadow tables and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewsMap, "Downloads");
    }

    @Override
    public final List f(final LinkedHashMap autoMigrationSpecsMap) {
        // There are no auto-migrations, and the spec map is never read.
        return Arrays.asList(new Migration[]{});
    }

    @Override
    public final Set h() {
        final HashSet<Class<?>> _typeConvertersSet = new HashSet<Class<?>>();
        return _typeConvertersSet;
    }

    @Override
    public final Map i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // DownloadDao is registered with no type converters.
        _typeConvertersMap.put(DownloadDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final DownloadDao getDownloadDao() {
        // The common path takes no lock. The second check under the lock keeps two racing threads
        // from each creating a DAO.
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
}
