/*
 * Room open-helper delegate for one table, ThirdManifestData, at schema version 1. Room's open
 * helper calls createAllTables and then onCreate for a new file, runs onValidateSchema to compare
 * the on-disk table with the expected shape, and calls onOpen once the database is ready. The
 * callback hooks all read the same list from the generated database held in db, so any registered
 * RoomDatabase.Callback sees each create, open and destructive migration. The columns written in
 * createAllTables must stay in step with those checked in onValidateSchema.
 */
package app.permission.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.sy.module_permission_center_hmy.data.ThirdManifestDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ThirdManifestOpenHelperDelegate extends RoomOpenHelper.Delegate {

    /**
     * Generated database whose callbacks() list every hook walks and whose opened() is called
     * before open callbacks run.
     */
    public final ThirdManifestDatabase_Impl db;

    public ThirdManifestOpenHelperDelegate(ThirdManifestDatabase_Impl impl) {
        // Version 1 is the schema version the open helper compares against the stored one when
        // deciding whether to migrate.
        super(1);
        this.db = impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        // All six columns are TEXT NOT NULL with subject as the sole primary key; changing any of
        // this also needs the matching TableInfo.Column in onValidateSchema.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ThirdManifestData` (`subject` TEXT NOT NULL, `sdk` TEXT NOT NULL, `objective` TEXT NOT NULL, `authority` TEXT NOT NULL, `information` TEXT NOT NULL, `link` TEXT NOT NULL, PRIMARY KEY(`subject`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on fixed id 42 keeps exactly one identity row, however often this
        // runs.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c32351ca1dd593914f429fec2394f61')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        // The table is dropped first, and only then is each callback told of the destructive
        // migration.
        database.execSQL("DROP TABLE IF EXISTS `ThirdManifestData`");
        List<?
                extends RoomDatabase.Callback> callbacks = this.db.callbacks();
        // The list can be null when no callbacks were registered, so iteration is skipped rather
        // than failing.
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ((RoomDatabase.Callback) iterator.next()).onDestructiveMigration(database);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
        List<?
                extends RoomDatabase.Callback> callbacks = this.db.callbacks();
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ((RoomDatabase.Callback) iterator.next()).onCreate(database);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        // Marking the database as opened comes first, so every callback's onOpen runs on an
        // already attached database.
        this.db.opened(database);
        List<?
                extends RoomDatabase.Callback> callbacks = this.db.callbacks();
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ((RoomDatabase.Callback) iterator.next()).onOpen(database);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase database) {
        // Room's FTS sync triggers are dropped before migrating so they do not fire on
        // half-migrated tables.
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase database) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        HashMap columns = new HashMap(6);
        // Arguments are name, type, not-null, primary-key position (1 for subject, 0 for the
        // rest), no default, and created-from value 1.
        columns.put("subject", new TableInfo.Column("subject", "TEXT", true, 1, (String) null, 1));
        columns.put("sdk", new TableInfo.Column("sdk", "TEXT", true, 0, (String) null, 1));
        columns.put("objective", new TableInfo.Column("objective", "TEXT", true, 0, (String) null, 1));
        columns.put("authority", new TableInfo.Column("authority", "TEXT", true, 0, (String) null, 1));
        columns.put("information", new TableInfo.Column("information", "TEXT", true, 0, (String) null, 1));
        columns.put("link", new TableInfo.Column("link", "TEXT", true, 0, (String) null, 1));
        // Empty sets mean any foreign key or index found on disk makes the comparison fail.
        Set foreignKeys = (Set) (new HashSet(0));
        Set indices = (Set) (new HashSet(0));
        TableInfo expected = new TableInfo("ThirdManifestData", columns, foreignKeys, indices);
        TableInfo found = TableInfo.read(database, "ThirdManifestData");
        StringBuilder message;
        // A mismatch yields an invalid result whose message shows both expected and found schemas
        // side by side.
        if (!expected.equals(found)) {
            message = new StringBuilder()
                    .append("ThirdManifestData(com.sy.module_permission_center_hmy.data.entity.ThirdManifestData).\n Expected:\n").append(expected).append("\n Found:\n").append(found);
            return new RoomOpenHelper.ValidationResult(false, message.toString());
        } else {
            return new RoomOpenHelper.ValidationResult(true, (String) null);
        }
    }

}
