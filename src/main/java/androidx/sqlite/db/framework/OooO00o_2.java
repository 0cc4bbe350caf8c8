/*
 * Cursor factory for SQLiteDatabase that defers cursor creation to one of two
 * FrameworkSQLiteDatabase helpers. It hands over the database, cursor driver, edit table and
 * SQLiteQuery the framework supplies. Selector 0 treats the stored object as a SupportSQLiteQuery,
 * and any other value treats it as a Kotlin Function4.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.functions.Function4;

public final class OooO00o_2 implements SQLiteDatabase.CursorFactory {
    public final int OooO00o;
    public final Object OooO0O0;

    /**
     * The object comes first and the selector second. A mismatch between them throws
     * ClassCastException on the first newCursor call.
     */
    public OooO00o_2(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        int i = this.OooO00o;
        Object obj = this.OooO0O0;
        switch (i) {
            case 0:
                return FrameworkSQLiteDatabase.OooO00o((SupportSQLiteQuery) obj, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
            default:
                return FrameworkSQLiteDatabase.OooO0O0((Function4) obj, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
        }
    }
}
