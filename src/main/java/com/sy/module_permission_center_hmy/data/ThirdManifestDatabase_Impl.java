/*
 * Implements the Room database: it builds the SQLite open helper, sets up change tracking for the
 * single ThirdManifestData table, wipes that table on request and hands out one DAO per database
 * object. Room's base class calls createOpenHelper and createInvalidationTracker during
 * initialization. The open-helper delegate then uses callbacks() and opened() to reach base-class
 * state it cannot touch directly. The DAO field is shared across threads and built lazily under
 * this object's lock.
 */
package com.sy.module_permission_center_hmy.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sy.module_permission_center_hmy.data.dao.ThirdManifestDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ads.baidu.WrapperHolder;

import app.permission.db.ThirdManifestOpenHelperDelegate;

public final class ThirdManifestDatabase_Impl extends ThirdManifestDatabase {
    /**
     * Volatile so that a DAO assigned inside the synchronized block is visible to threads that
     * read it on the unlocked fast path in dao().
     */
    private volatile ThirdManifestDao _thirdManifestDao;

    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
        // RoomOpenHelper acts as the SQLite open callback and wraps the delegate. The delegate
        // receives this database so it can reach it when the file is created or opened.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new ThirdManifestOpenHelperDelegate(this), "1c32351ca1dd593914f429fec2394f61", "e8f2e0118e1115944c303a960832887e");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        // The factory from the configuration chooses the concrete helper implementation; the
        // configured name selects the database file.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables or views, so only ThirdManifestData is tracked. Writes to it
        // invalidate observers such as the Flow query in the DAO.
        return new InvalidationTracker(this, shadowTablesMap, _viewTables, "ThirdManifestData");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete and the VACUUM below block on
        // disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ThirdManifestData`");
            super.setTransactionSuccessful();
        } finally {
            // Ending in finally rolls the DELETE back if it throws, so the table is either fully
            // cleared or left untouched.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                // SQLite rejects VACUUM inside a transaction, so it runs only when no outer
                // transaction is still open; the checkpoint beforehand moves WAL content into the
                // main file first.
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(ThirdManifestDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public ThirdManifestDao dao() {
        // Double-checked locking: once the DAO exists, calls return it without taking the lock.
        if (_thirdManifestDao != null) {
            return _thirdManifestDao;
        } else {
            synchronized(this) {
                if(_thirdManifestDao == null) {
                    // Created at most once per database object, because the null check repeats
                    // inside the lock.
                    _thirdManifestDao = new WrapperHolder(this, 18);
                }
                return _thirdManifestDao;
            }
        }
    }

    /** The registered callbacks, for the open-helper delegate (a class of its own, so without protected access). */
    public java.util.List<? extends androidx.room.RoomDatabase.Callback> callbacks() {
        return mCallbacks;
    }

    /** Takes the opened database and starts the invalidation tracker on it, for the open-helper delegate. */
    public void opened(SupportSQLiteDatabase database) {
        // Stores the open database in the base-class field before tracking starts, so later
        // base-class calls see the same connection.
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }
}
