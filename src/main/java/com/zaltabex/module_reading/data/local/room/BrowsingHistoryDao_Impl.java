/*
 * Stores and reads per-owner browsing history rows in the browsing_history table through Room. The
 * constructor prepares one insert adapter and two shared delete statements, and the suspend
 * methods reuse them. insert, delete and deleteAll each run their SQL inside a transaction through
 * CoroutinesRoom.execute and hand Unit back to the coroutine. observeRecent builds a query that
 * keeps only the latest event per article for an owner, and exposes it as a Flow that reruns
 * whenever browsing_history changes. Values are bound by position, so the placeholder order in
 * each SQL string must match the bind indexes used here.
 */
package com.zaltabex.module_reading.data.local.room;

import kotlinx.coroutines.flow.Flow;
import android.database.Cursor;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;



@SuppressWarnings({"unchecked", "deprecation"})
public final class BrowsingHistoryDao_Impl implements BrowsingHistoryDao {
  // The single database that all four operations use for their statements, transactions and change
  // tracking.
  private final RoomDatabase __db;

  // Converts one entity into one INSERT OR REPLACE, so a row clashing with an existing key or
  // unique constraint is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<BrowsingHistoryEntity> __insertionAdapterOfBrowsingHistoryEntity;

  // Compiled once and reused; each caller must acquire it, bind its values and release it in a
  // finally so later calls can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BrowsingHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrowsingHistoryEntity = new EntityInsertionAdapter<BrowsingHistoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The nine placeholders follow the column list, and bind fills indexes 1 to 9 in that same
        // order.
        return "INSERT OR REPLACE INTO `browsing_history` (`ownerUid`,`eventId`,`articleId`,`contentVersion`,`articleTitle`,`categoryTag`,`levelTag`,`coverUrl`,`viewedAtEpochMs`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final BrowsingHistoryEntity entity) {
        // Each nullable string field becomes SQL NULL through bindNull rather than being passed to
        // bindString.
        if (entity.getOwnerUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOwnerUid());
        }
        if (entity.getEventId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEventId());
        }
        if (entity.getArticleId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getArticleId());
        }
        // contentVersion and viewedAtEpochMs are primitives, so they are bound directly with no
        // null check.
        statement.bindLong(4, entity.getContentVersion());
        if (entity.getArticleTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getArticleTitle());
        }
        if (entity.getCategoryTag() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCategoryTag());
        }
        if (entity.getLevelTag() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLevelTag());
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCoverUrl());
        }
        statement.bindLong(9, entity.getViewedAtEpochMs());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM browsing_history WHERE ownerUid = ? AND eventId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM browsing_history WHERE ownerUid = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BrowsingHistoryEntity entity,
      final Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run this callable as a write transaction away from the
    // calling thread and resume the continuation when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally; if it throws,
        // endTransaction in the finally rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBrowsingHistoryEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final String ownerUid, final String eventId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Arguments are bound before the transaction opens: index 1 is ownerUid and index 2 is
        // eventId, matching the two placeholders in the DELETE.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null argument binds SQL NULL, and since a comparison with NULL is never true, no rows
        // are deleted in that case.
        if (ownerUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ownerUid);
        }
        _argIndex = 2;
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventId);
        }
        // The outer finally returns the statement even when the update or the transaction throws.
        try {
          __db.beginTransaction();
          try {
            // The deleted-row count is ignored, so deleting an event that does not exist still
            // completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final String ownerUid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, bind, transaction and release pattern as delete, but with one argument, so
        // every row of that owner goes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        if (ownerUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ownerUid);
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow observeRecent(final String ownerUid, final int limit) {
    // The correlated subquery picks, for each article of the owner, the eventId of its newest row,
    // breaking equal viewedAtEpochMs by the larger eventId. Only that row passes, so each article
    // appears once. Example: rows (e1, A, 100), (e2, A, 200), (e3, B, 150) keep e2 for A and e3
    // for B; the outer order gives e2 then e3, and a limit of 1 returns only e2.
    final String _sql = "\n"
            + "        SELECT current.* FROM browsing_history AS current\n"
            + "        WHERE current.ownerUid = ?\n"
            + "          AND current.eventId = (\n"
            + "              SELECT candidate.eventId FROM browsing_history AS candidate\n"
            + "              WHERE candidate.ownerUid = current.ownerUid\n"
            + "                AND candidate.articleId = current.articleId\n"
            + "              ORDER BY candidate.viewedAtEpochMs DESC, candidate.eventId DESC\n"
            + "              LIMIT 1\n"
            + "          )\n"
            + "        ORDER BY current.viewedAtEpochMs DESC, current.eventId DESC\n"
            + "        LIMIT ?\n"
            + "        ";
    // Two bind slots: ownerUid for the outer WHERE and limit for the final LIMIT.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    _argIndex = 2;
    // In SQLite a limit of 0 yields an empty list and a negative limit means no upper bound.
    _statement.bindLong(_argIndex, limit);
    // false means the read is not wrapped in a transaction; the table array makes any change to
    // browsing_history rerun the callable and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"browsing_history"}, new Callable<List<BrowsingHistoryEntity>>() {
      @Override
      @NonNull
      public List<BrowsingHistoryEntity> call() throws Exception {
        // Every emission reruns the same bound statement on a new cursor, which the finally always
        // closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the order of current.* does not
          // matter; a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfContentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "contentVersion");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
          final int _cursorIndexOfCategoryTag = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTag");
          final int _cursorIndexOfLevelTag = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTag");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfViewedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedAtEpochMs");
          // Sized from the row count to avoid regrowing the list.
          final List<BrowsingHistoryEntity> _result = new ArrayList<BrowsingHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BrowsingHistoryEntity _item;
            final String _tmpOwnerUid;
            if (_cursor.isNull(_cursorIndexOfOwnerUid)) {
              _tmpOwnerUid = null;
            } else {
              _tmpOwnerUid = _cursor.getString(_cursorIndexOfOwnerUid);
            }
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final int _tmpContentVersion;
            _tmpContentVersion = _cursor.getInt(_cursorIndexOfContentVersion);
            final String _tmpArticleTitle;
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _tmpArticleTitle = null;
            } else {
              _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            final String _tmpCategoryTag;
            if (_cursor.isNull(_cursorIndexOfCategoryTag)) {
              _tmpCategoryTag = null;
            } else {
              _tmpCategoryTag = _cursor.getString(_cursorIndexOfCategoryTag);
            }
            final String _tmpLevelTag;
            if (_cursor.isNull(_cursorIndexOfLevelTag)) {
              _tmpLevelTag = null;
            } else {
              _tmpLevelTag = _cursor.getString(_cursorIndexOfLevelTag);
            }
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            final long _tmpViewedAtEpochMs;
            _tmpViewedAtEpochMs = _cursor.getLong(_cursorIndexOfViewedAtEpochMs);
            // Arguments are passed in the same order as the entity's constructor parameters.
            _item = new BrowsingHistoryEntity(_tmpOwnerUid,_tmpEventId,_tmpArticleId,_tmpContentVersion,_tmpArticleTitle,_tmpCategoryTag,_tmpLevelTag,_tmpCoverUrl,_tmpViewedAtEpochMs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released only once the callable is finalized, because the flow may
      // rerun it any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed because every column maps to a String, int or long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
