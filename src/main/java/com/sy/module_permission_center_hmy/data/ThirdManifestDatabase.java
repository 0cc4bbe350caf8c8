/*
 * Declares the Room database holding the ThirdManifestData table (schema version 1, no exported
 * schema) and gives the process one shared instance: getInstance reads a Kotlin lazy value that a
 * factory object builds on first access. Callers reach queries through dao().
 */
package com.sy.module_permission_center_hmy.data;

import kotlin.LazyKt;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.sy.module_permission_center_hmy.data.dao.ThirdManifestDao;
import com.sy.module_permission_center_hmy.data.entity.ThirdManifestData;

import kotlin.Lazy;

import app.permission.db.ThirdManifestDatabaseFactory;
import app.permission.db.ThirdManifestDbHolder;

import app.util.PlatformUtils;

@Database(entities = {ThirdManifestData.class}, version = 1, exportSchema = false)
public abstract class ThirdManifestDatabase extends RoomDatabase {

    public static final ThirdManifestDbHolder Companion = new ThirdManifestDbHolder();
    // The shared database instance is created on first access.
    public static final Lazy instance$delegate = LazyKt.lazy(ThirdManifestDatabaseFactory.INSTANCE);

    public abstract ThirdManifestDao dao();

    public static final ThirdManifestDatabase getInstance() {
        // Lazy keeps the first built value, so every call returns the same object; the raw Lazy
        // type makes the cast necessary.
        return (ThirdManifestDatabase) instance$delegate.getValue();
    }
}
