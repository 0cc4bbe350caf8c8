/*
 * Runs the SQL on the ai_result_cache table behind the DAO's suspend functions. The constructor
 * prepares one insert adapter and four reusable statements. Each write method acquires its
 * statement, binds its arguments, runs it inside a transaction through CoroutinesRoom.execute and
 * releases the statement in finally. Each read acquires a pooled RoomSQLiteQuery and maps the
 * cursor by column name. Rows are found by cacheKey, and updatedAtEpochMs is the value touch
 * refreshes and deleteUnusedBefore compares, so rows that were neither upserted nor touched after
 * a cutoff can be removed.
 */
package com.zaltabex.module_reading.data.local.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of {@link AiResultCacheDao}, written in the form Room 2.6 generates
 * (code generation does not run in this build). Every value is bound as a parameter.
 */
public final class AiResultCacheDao_Impl implements AiResultCacheDao {
  /**
   * Every statement, query and transaction here runs on this database.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means a row that clashes on a uniqueness constraint is deleted and the new
   * row is written in its place.
   */
  private final EntityInsertionAdapter<AiResultCacheEntity> __insertionAdapterOfAiResultCacheEntity;

  private final SharedSQLiteStatement __preparedStmtOfTouch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUnusedBefore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AiResultCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAiResultCacheEntity = new EntityInsertionAdapter<AiResultCacheEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order sets the bind indices used in bind: 1 cacheKey, 2 kind, 3 payloadJson,
        // 4 updatedAtEpochMs.
        return "INSERT OR REPLACE INTO `ai_result_cache` (`cacheKey`,`kind`,`payloadJson`,`updatedAtEpochMs`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @Nullable final AiResultCacheEntity value) {
        // A null string field is bound as SQL NULL, because bindString does not take null.
        if (value.getCacheKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCacheKey());
        }
        if (value.getKind() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKind());
        }
        if (value.getPayloadJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPayloadJson());
        }
        // The timestamp is a primitive long, so it is always bound as a value and never as NULL.
        stmt.bindLong(4, value.getUpdatedAtEpochMs());
      }
    };
    // A SharedSQLiteStatement is compiled once and reused across calls; acquire and release must
    // pair so that the next caller can reuse it.
    this.__preparedStmtOfTouch = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET's placeholder comes before WHERE's, so the time is bound at index 1 and the key at
        // index 2.
        final String _query = "UPDATE ai_result_cache SET updatedAtEpochMs = ? WHERE cacheKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnusedBefore = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The comparison is strict. Example: with a cutoff of 1000, a row at 999 is deleted and a
        // row at 1000 is kept.
        final String _query = "DELETE FROM ai_result_cache WHERE updatedAtEpochMs < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ai_result_cache WHERE cacheKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM ai_result_cache";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed; every column is a string or a long.
    return Collections.emptyList();
  }

  @Override
  public Object upsert(final AiResultCacheEntity aiResultCacheEntity,
      final Continuation<? super Unit> $completion) {
    // true marks a write, so CoroutinesRoom.execute runs the callable as a transaction on Room's
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // endTransaction in finally commits only if setTransactionSuccessful was reached; if
        // insert throws, the change is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAiResultCacheEntity.insert(aiResultCacheEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object touch(final String cacheKey, final long nowMs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Arguments are bound before the transaction starts. The outer finally releases the
        // statement even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTouch.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, nowMs);
        _argIndex = 2;
        if (cacheKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cacheKey);
        }
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is dropped, so touching a key that is not stored silently
            // updates nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfTouch.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUnusedBefore(final long expireBeforeMs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnusedBefore.acquire();
        int _argIndex = 1;
        // The single placeholder is the cutoff time in epoch milliseconds.
        _stmt.bindLong(_argIndex, expireBeforeMs);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUnusedBefore.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByKey(final String cacheKey, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
        int _argIndex = 1;
        // A null key is bound as NULL, and "cacheKey = NULL" is never true in SQL, so no row is
        // deleted.
        if (cacheKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cacheKey);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByKey.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Runs in a transaction like the other writes, so the table is either fully emptied or
            // left as it was.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getByKey(final String cacheKey,
      final Continuation<? super AiResultCacheEntity> $completion) {
    // LIMIT 1 stops the scan at the first match, and the result is a single entity.
    final String _sql = "SELECT * FROM ai_result_cache WHERE cacheKey = ? LIMIT 1";
    // The query object comes from Room's pool, sized for 1 argument, and is released in finally
    // once the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cacheKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cacheKey);
    }
    // The signal lets coroutine cancellation abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a read, so no transaction is opened.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AiResultCacheEntity>() {
      @Override
      @Nullable
      public AiResultCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws.
          final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheKey");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfPayloadJson = CursorUtil.getColumnIndexOrThrow(_cursor, "payloadJson");
          final int _cursorIndexOfUpdatedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAtEpochMs");
          final AiResultCacheEntity _result;
          // An empty cursor yields null, meaning the key is not cached.
          if (_cursor.moveToFirst()) {
            final String _tmpCacheKey;
            if (_cursor.isNull(_cursorIndexOfCacheKey)) {
              _tmpCacheKey = null;
            } else {
              _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
            }
            final String _tmpKind;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _tmpKind = null;
            } else {
              _tmpKind = _cursor.getString(_cursorIndexOfKind);
            }
            final String _tmpPayloadJson;
            if (_cursor.isNull(_cursorIndexOfPayloadJson)) {
              _tmpPayloadJson = null;
            } else {
              _tmpPayloadJson = _cursor.getString(_cursorIndexOfPayloadJson);
            }
            final long _tmpUpdatedAtEpochMs;
            _tmpUpdatedAtEpochMs = _cursor.getLong(_cursorIndexOfUpdatedAtEpochMs);
            _result = new AiResultCacheEntity(_tmpCacheKey,_tmpKind,_tmpPayloadJson,_tmpUpdatedAtEpochMs);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query returns to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM ai_result_cache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // COUNT(*) returns a single row whose only column is index 0.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // Reached only if the cursor has no row; the count then falls back to 0.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
