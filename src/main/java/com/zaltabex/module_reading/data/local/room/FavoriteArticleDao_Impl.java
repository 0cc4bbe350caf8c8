/*
 * Stores and reads each owner's favorite articles in the favorite_articles table through Room, and
 * every query and delete filters by ownerUid. The constructor builds one insertion adapter and two
 * reusable delete statements that later calls share, while reads take a pooled RoomSQLiteQuery per
 * call. Suspend reads and writes hand a Callable to CoroutinesRoom.execute and suspend while it
 * runs. observeAll instead returns a Flow that runs the same query again whenever the table is
 * invalidated. Each read maps cursor rows into FavoriteArticleEntity through column indexes looked
 * up by name, and lists come back newest favorite first.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of {@link FavoriteArticleDao}, written in the form Room 2.6 generates
 * (code generation does not run in this build). Every value is bound as a parameter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteArticleDao_Impl implements FavoriteArticleDao {
  // Database whose connections, transactions and table invalidation tracking all methods below go
  // through.
  private final RoomDatabase __db;

  // Built once and reused by upsert; its bind method fills the nine placeholders of the INSERT OR
  // REPLACE in the order the columns are listed.
  private final EntityInsertionAdapter<FavoriteArticleEntity> __insertionAdapterOfFavoriteArticleEntity;

  // Shared by all deleteById calls: acquire hands out the cached compiled statement, and release
  // has to follow so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Works like the by-id delete but has one owner placeholder, so it removes that owner's whole
  // favorite list.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only creates the adapter and the two shared statements; the SQL of each one is compiled the
  // first time it is acquired.
  public FavoriteArticleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteArticleEntity = new EntityInsertionAdapter<FavoriteArticleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE turns a conflict on a primary or unique key into an overwrite instead of an
        // error, and that gives upsert its update-or-insert behavior.
        return "INSERT OR REPLACE INTO `favorite_articles` (`ownerUid`,`articleId`,`titleZh`,`titleEn`,`categoryTag`,`levelTag`,`coverUrl`,`readMinutes`,`favoritedAtEpochMs`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes start at 1 and follow the column list in createQuery; changing the
      // order on one side only would write values into the wrong columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteArticleEntity entity) {
        // Each String field is checked first because bindString takes a non-null value, so a null
        // field is written as SQL NULL.
        if (entity.getOwnerUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOwnerUid());
        }
        if (entity.getArticleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArticleId());
        }
        if (entity.getTitleZh() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitleZh());
        }
        if (entity.getTitleEn() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitleEn());
        }
        if (entity.getCategoryTag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCategoryTag());
        }
        if (entity.getLevelTag() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLevelTag());
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCoverUrl());
        }
        // readMinutes is an int widened to long for binding, and the reads below narrow it back
        // with getInt.
        statement.bindLong(8, entity.getReadMinutes());
        // The favorite time is stored unchanged; listAll and observeAll sort on it, so an article
        // favorited at 2000 ms lists before one favorited at 1000 ms.
        statement.bindLong(9, entity.getFavoritedAtEpochMs());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A delete with no matching row changes nothing and raises no error.
        final String _query = "DELETE FROM favorite_articles WHERE ownerUid = ? AND articleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only rows of the given owner match, so favorites of other owners in the same table stay.
        final String _query = "DELETE FROM favorite_articles WHERE ownerUid = ?";
        return _query;
      }
    };
  }

  // One-shot read: the query object is bound here, used once inside call(), and released in its
  // finally block, so nothing touches it after the list is returned.
  @Override
  public Object listAll(final String ownerUid, final Continuation<? super List<FavoriteArticleEntity>> $completion) {
    final String _sql = "SELECT * FROM favorite_articles WHERE ownerUid = ? ORDER BY favoritedAtEpochMs DESC";
    // The second argument is the placeholder count; acquire takes a query object from Room's
    // shared pool, which is why it is released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null owner binds SQL NULL, and ownerUid = NULL matches no row, so the result is then an
    // empty list.
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    // Lets a cancelled coroutine also cancel the SQLite query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read does not need to run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FavoriteArticleEntity>>() {
      @Override
      @NonNull
      public List<FavoriteArticleEntity> call() throws Exception {
        // With copying turned off the cursor is read directly from the database, so it has to be
        // closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are found by name once, before the loop; a missing column throws here
          // instead of silently reading the wrong field.
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfTitleZh = CursorUtil.getColumnIndexOrThrow(_cursor, "titleZh");
          final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleEn");
          final int _cursorIndexOfCategoryTag = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTag");
          final int _cursorIndexOfLevelTag = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTag");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfReadMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "readMinutes");
          final int _cursorIndexOfFavoritedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "favoritedAtEpochMs");
          // Sized from the row count; no matching rows yields an empty list rather than null.
          final List<FavoriteArticleEntity> _result = new ArrayList<FavoriteArticleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteArticleEntity _item;
            final String _tmpOwnerUid;
            // String columns go through isNull first, so a NULL cell becomes a null constructor
            // argument.
            if (_cursor.isNull(_cursorIndexOfOwnerUid)) {
              _tmpOwnerUid = null;
            } else {
              _tmpOwnerUid = _cursor.getString(_cursorIndexOfOwnerUid);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final String _tmpTitleZh;
            if (_cursor.isNull(_cursorIndexOfTitleZh)) {
              _tmpTitleZh = null;
            } else {
              _tmpTitleZh = _cursor.getString(_cursorIndexOfTitleZh);
            }
            final String _tmpTitleEn;
            if (_cursor.isNull(_cursorIndexOfTitleEn)) {
              _tmpTitleEn = null;
            } else {
              _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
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
            final int _tmpReadMinutes;
            // Numeric columns are read straight into primitives without a null check.
            _tmpReadMinutes = _cursor.getInt(_cursorIndexOfReadMinutes);
            final long _tmpFavoritedAtEpochMs;
            _tmpFavoritedAtEpochMs = _cursor.getLong(_cursorIndexOfFavoritedAtEpochMs);
            // The entity is built positionally, so the argument order must match its constructor's
            // parameter order.
            _item = new FavoriteArticleEntity(_tmpOwnerUid,_tmpArticleId,_tmpTitleZh,_tmpTitleEn,_tmpCategoryTag,_tmpLevelTag,_tmpCoverUrl,_tmpReadMinutes,_tmpFavoritedAtEpochMs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This finally runs even when mapping throws, so the cursor is closed and the pooled
          // query is returned in both cases.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Unlike listAll, the bound query lives as long as the Flow, because each table change runs
  // call() again with the same statement and arguments.
  @Override
  public Flow observeAll(final String ownerUid) {
    // Same SQL and ordering as listAll, so each emission equals what a one-shot read would return
    // at that moment.
    final String _sql = "SELECT * FROM favorite_articles WHERE ownerUid = ? ORDER BY favoritedAtEpochMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    // The table array tells Room's invalidation tracker what to watch; a write to
    // favorite_articles, such as upsert or either delete here, makes the flow query again and emit
    // the new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorite_articles"}, new Callable<List<FavoriteArticleEntity>>() {
      @Override
      @NonNull
      public List<FavoriteArticleEntity> call() throws Exception {
        // No cancellation signal is passed here, unlike the suspend reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfTitleZh = CursorUtil.getColumnIndexOrThrow(_cursor, "titleZh");
          final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleEn");
          final int _cursorIndexOfCategoryTag = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTag");
          final int _cursorIndexOfLevelTag = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTag");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfReadMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "readMinutes");
          final int _cursorIndexOfFavoritedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "favoritedAtEpochMs");
          final List<FavoriteArticleEntity> _result = new ArrayList<FavoriteArticleEntity>(_cursor.getCount());
          // Each emission is the whole list as it stands, not just the rows that changed.
          while (_cursor.moveToNext()) {
            final FavoriteArticleEntity _item;
            final String _tmpOwnerUid;
            if (_cursor.isNull(_cursorIndexOfOwnerUid)) {
              _tmpOwnerUid = null;
            } else {
              _tmpOwnerUid = _cursor.getString(_cursorIndexOfOwnerUid);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final String _tmpTitleZh;
            if (_cursor.isNull(_cursorIndexOfTitleZh)) {
              _tmpTitleZh = null;
            } else {
              _tmpTitleZh = _cursor.getString(_cursorIndexOfTitleZh);
            }
            final String _tmpTitleEn;
            if (_cursor.isNull(_cursorIndexOfTitleEn)) {
              _tmpTitleEn = null;
            } else {
              _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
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
            final int _tmpReadMinutes;
            _tmpReadMinutes = _cursor.getInt(_cursorIndexOfReadMinutes);
            final long _tmpFavoritedAtEpochMs;
            _tmpFavoritedAtEpochMs = _cursor.getLong(_cursorIndexOfFavoritedAtEpochMs);
            _item = new FavoriteArticleEntity(_tmpOwnerUid,_tmpArticleId,_tmpTitleZh,_tmpTitleEn,_tmpCategoryTag,_tmpLevelTag,_tmpCoverUrl,_tmpReadMinutes,_tmpFavoritedAtEpochMs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; releasing the statement here would break the next rerun of
          // this query.
          _cursor.close();
        }
      }

      // The query goes back to the pool when this Callable is garbage collected, which is the one
      // place observeAll releases it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one favorite of one owner and resolves to null when no row matches.
  @Override
  public Object getById(final String ownerUid, final String articleId, final Continuation<? super FavoriteArticleEntity> $completion) {
    // LIMIT 1 stops the read after the first matching row.
    final String _sql = "SELECT * FROM favorite_articles WHERE ownerUid = ? AND articleId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    // Placeholders are bound in the order they appear in the WHERE clause: owner at 1, article id
    // at 2.
    _argIndex = 2;
    if (articleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleId);
    }
    // The cancellation signal is created per call, so cancelling one lookup does not affect
    // another.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FavoriteArticleEntity>() {
      @Override
      @Nullable
      public FavoriteArticleEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfTitleZh = CursorUtil.getColumnIndexOrThrow(_cursor, "titleZh");
          final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleEn");
          final int _cursorIndexOfCategoryTag = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTag");
          final int _cursorIndexOfLevelTag = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTag");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfReadMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "readMinutes");
          final int _cursorIndexOfFavoritedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "favoritedAtEpochMs");
          final FavoriteArticleEntity _result;
          // moveToFirst returns false on an empty result, which is what selects the null branch.
          if (_cursor.moveToFirst()) {
            final String _tmpOwnerUid;
            if (_cursor.isNull(_cursorIndexOfOwnerUid)) {
              _tmpOwnerUid = null;
            } else {
              _tmpOwnerUid = _cursor.getString(_cursorIndexOfOwnerUid);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final String _tmpTitleZh;
            if (_cursor.isNull(_cursorIndexOfTitleZh)) {
              _tmpTitleZh = null;
            } else {
              _tmpTitleZh = _cursor.getString(_cursorIndexOfTitleZh);
            }
            final String _tmpTitleEn;
            if (_cursor.isNull(_cursorIndexOfTitleEn)) {
              _tmpTitleEn = null;
            } else {
              _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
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
            final int _tmpReadMinutes;
            _tmpReadMinutes = _cursor.getInt(_cursorIndexOfReadMinutes);
            final long _tmpFavoritedAtEpochMs;
            _tmpFavoritedAtEpochMs = _cursor.getLong(_cursorIndexOfFavoritedAtEpochMs);
            _result = new FavoriteArticleEntity(_tmpOwnerUid,_tmpArticleId,_tmpTitleZh,_tmpTitleEn,_tmpCategoryTag,_tmpLevelTag,_tmpCoverUrl,_tmpReadMinutes,_tmpFavoritedAtEpochMs);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resolves to the count of matching rows rather than a boolean, so callers test it against 0; a
  // null argument gives 0 because = NULL matches nothing.
  @Override
  public Object exists(final String ownerUid, final String articleId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM favorite_articles WHERE ownerUid = ? AND articleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    _argIndex = 2;
    if (articleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // COUNT(*) returns one row even when nothing matches, so the value comes from column 0 and
        // the else branch is a fallback that also yields 0.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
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

  // Stores the favorite, replacing an existing row that conflicts on its key.
  @Override
  public Object upsert(final FavoriteArticleEntity entity, final Continuation<? super Unit> $completion) {
    // true asks CoroutinesRoom to run the write as a transaction; no cancellation signal is
    // passed, unlike the reads.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The insert commits only if setTransactionSuccessful is reached; an exception skips that
        // call and endTransaction then rolls the work back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavoriteArticleEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes one favorite; asking to remove an article that is not favorited leaves the table
  // unchanged.
  @Override
  public Object deleteById(final String ownerUid, final String articleId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken and bound before the transaction opens, and the outer
        // finally returns it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        if (ownerUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ownerUid);
        }
        _argIndex = 2;
        if (articleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, articleId);
        }
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded, so the caller cannot tell whether anything
            // was removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears an owner's favorites with one DELETE inside one transaction, so they are removed all
  // together or not at all.
  @Override
  public Object deleteAll(final String ownerUid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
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
          // Runs after endTransaction, freeing the shared statement for the next deleteAll call.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty because every column is a String, int or long bound directly, so this DAO needs no type
  // converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
