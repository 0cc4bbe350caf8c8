/*
 * Runs the annotation DAO against the Room database. Each suspend method binds its arguments into
 * a statement, hands the work to CoroutinesRoom.execute, and maps cursor rows into
 * ArticleAnnotationEntity by looking up columns by name. Writes use either the insertion adapter
 * or one of two delete statements that are created once in the constructor and reused. Each write
 * runs inside a database transaction. observeInArticle instead returns a Flow that re-runs its
 * query whenever article_annotations changes. Each read and delete filters on ownerUid, so it only
 * touches one owner's rows.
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
 * Room implementation of {@link ArticleAnnotationDao}, written in the form Room 2.6 generates
 * (code generation does not run in this build). Every value is bound as a parameter.
 */
public final class ArticleAnnotationDao_Impl implements ArticleAnnotationDao {
  /**
   * Database that every method runs against. It also supplies the transactions and the table
   * invalidation tracking that the Flow from observeInArticle relies on.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every upsert. It holds the INSERT OR REPLACE statement and copies
   * one entity's fields into its 14 placeholders.
   */
  private final EntityInsertionAdapter<ArticleAnnotationEntity> __insertionAdapterOfArticleAnnotationEntity;

  /**
   * Delete statement shared between calls. acquire hands out the compiled statement, and a
   * matching release must follow so the next call can reuse it instead of compiling it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Shared the same way as the single-row delete, but with only the owner placeholder, so it
   * removes all rows of one owner.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapter and the statement holders. Each holder creates its SQL statement the
   * first time it is acquired, not here.
   */
  public ArticleAnnotationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleAnnotationEntity = new EntityInsertionAdapter<ArticleAnnotationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The order of the column list fixes placeholder positions 1 to 14, and bind below must
        // follow it exactly. OR REPLACE makes a row with a conflicting key delete the old row and
        // store the new one, so a duplicate key does not make upsert fail.
        return "INSERT OR REPLACE INTO `article_annotations` (`ownerUid`,`id`,`articleId`,`contentVersion`,`paragraphId`,`sentenceId`,`startOffset`,`endOffset`,`selectedText`,`sourceSentenceEn`,`color`,`targetType`,`targetId`,`highlightedAtEpochMs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders by position. Nullable text fields become SQL NULL when absent; the
      // int and long fields are bound as integers with no null check. For example, an owner uid of
      // "u1" lands in placeholder 1, while a null id would store NULL in placeholder 2.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @Nullable final ArticleAnnotationEntity value) {
        if (value.getOwnerUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOwnerUid());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getArticleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleId());
        }
        // contentVersion, the two offsets and color are ints widened to the long that bindLong
        // takes. The readers below turn them back with getInt.
        stmt.bindLong(4, value.getContentVersion());
        if (value.getParagraphId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParagraphId());
        }
        if (value.getSentenceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSentenceId());
        }
        // Start and end offsets go into placeholders 7 and 8, in that order, matching the column
        // list.
        stmt.bindLong(7, value.getStartOffset());
        stmt.bindLong(8, value.getEndOffset());
        if (value.getSelectedText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSelectedText());
        }
        if (value.getSourceSentenceEn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSourceSentenceEn());
        }
        stmt.bindLong(11, value.getColor());
        if (value.getTargetType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTargetType());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTargetId());
        }
        // The highlight time is bound as a long. It is the column that observeInArticle sorts by
        // and that latestHighlightTime takes the maximum of.
        stmt.bindLong(14, value.getHighlightedAtEpochMs());
      }
    };
    // Owner goes in placeholder 1 and id in placeholder 2, the order in which deleteById binds
    // them.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM article_annotations WHERE ownerUid = ? AND id = ?";
        return _query;
      }
    };
    // Only the owner placeholder exists, so this statement matches every row of that owner.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM article_annotations WHERE ownerUid = ?";
        return _query;
      }
    };
  }

  /**
   * Lists the type converters this DAO needs. Every column maps directly to a String, int or long,
   * so the list is empty.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs as a write through CoroutinesRoom.execute, with the true flag marking a transaction. The
   * continuation resumes with Unit once the row is stored, or with the exception if the insert
   * throws.
   */
  @Override
  public Object upsert(final ArticleAnnotationEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction is committed only if setTransactionSuccessful is reached. If insert
        // throws, the finally block still ends the transaction, and because it was not marked
        // successful it rolls back.
        __db.beginTransaction();
        try {
          // Runs the adapter's statement once for this entity; the adapter keeps that statement
          // for later upserts.
          __insertionAdapterOfArticleAnnotationEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes at most the rows matching both owner and id. A null owner or id binds NULL, and since
   * NULL equals nothing in SQL, no row is deleted in that case.
   */
  @Override
  public Object deleteById(final String ownerUid, final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Arguments are bound before the transaction starts. The acquired statement stays reserved
        // for this call until the outer finally releases it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        if (ownerUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ownerUid);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // The outer try makes sure the shared statement is released even if beginTransaction or
        // the delete throws. The inner try ends the transaction, which commits only after
        // executeUpdateDelete returns normally.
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
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Clears every row of one owner. If the owner has no rows, the statement simply affects zero
   * rows and no error is raised. A null owner binds NULL and deletes nothing.
   */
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
            // The number of affected rows is discarded, so callers learn only about success or an
            // exception.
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

  /**
   * Arguments are bound on the calling side before the work is handed to CoroutinesRoom.execute.
   * The query itself runs inside the callback, and the callback's finally block returns the pooled
   * statement.
   */
  @Override
  public Object getById(final String ownerUid, final String id, final Continuation<? super ArticleAnnotationEntity> $completion) {
    final String _sql = "SELECT * FROM article_annotations WHERE ownerUid = ? AND id = ? LIMIT 1";
    // Takes a pooled query object sized for two arguments: owner and id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ArticleAnnotationEntity>() {
      @Override
      @Nullable
      public ArticleAnnotationEntity call() throws Exception {
        // Runs the bound SELECT *. Because all columns come back, they are located by name just
        // below rather than by position.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column is looked up by name, so the table's column order does not matter. A
          // column missing from the result throws instead of silently reading the wrong one.
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfContentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "contentVersion");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfStartOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startOffset");
          final int _cursorIndexOfEndOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "endOffset");
          final int _cursorIndexOfSelectedText = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedText");
          final int _cursorIndexOfSourceSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceEn");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfHighlightedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightedAtEpochMs");
          final ArticleAnnotationEntity _result;
          // Only the first row is read, and LIMIT 1 makes it the only one. With no matching row,
          // the method returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpOwnerUid;
            // Every text column is checked with isNull before getString. The int and long columns
            // further down are read directly, with no null check.
            if (_cursor.isNull(_cursorIndexOfOwnerUid)) {
              _tmpOwnerUid = null;
            } else {
              _tmpOwnerUid = _cursor.getString(_cursorIndexOfOwnerUid);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final int _tmpContentVersion;
            _tmpContentVersion = _cursor.getInt(_cursorIndexOfContentVersion);
            final String _tmpParagraphId;
            if (_cursor.isNull(_cursorIndexOfParagraphId)) {
              _tmpParagraphId = null;
            } else {
              _tmpParagraphId = _cursor.getString(_cursorIndexOfParagraphId);
            }
            final String _tmpSentenceId;
            if (_cursor.isNull(_cursorIndexOfSentenceId)) {
              _tmpSentenceId = null;
            } else {
              _tmpSentenceId = _cursor.getString(_cursorIndexOfSentenceId);
            }
            final int _tmpStartOffset;
            _tmpStartOffset = _cursor.getInt(_cursorIndexOfStartOffset);
            final int _tmpEndOffset;
            _tmpEndOffset = _cursor.getInt(_cursorIndexOfEndOffset);
            final String _tmpSelectedText;
            if (_cursor.isNull(_cursorIndexOfSelectedText)) {
              _tmpSelectedText = null;
            } else {
              _tmpSelectedText = _cursor.getString(_cursorIndexOfSelectedText);
            }
            final String _tmpSourceSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceEn)) {
              _tmpSourceSentenceEn = null;
            } else {
              _tmpSourceSentenceEn = _cursor.getString(_cursorIndexOfSourceSentenceEn);
            }
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final String _tmpTargetType;
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTargetType = null;
            } else {
              _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
            }
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            final long _tmpHighlightedAtEpochMs;
            // The highlight time is read with getLong because epoch milliseconds are far beyond
            // the int range, so getInt would cut the value off.
            _tmpHighlightedAtEpochMs = _cursor.getLong(_cursorIndexOfHighlightedAtEpochMs);
            // The arguments follow the entity constructor's parameter order, which here matches
            // the table's column order. Reordering the entity's fields means reordering this call,
            // and likewise in listAll and observeInArticle.
            _result = new ArticleAnnotationEntity(_tmpOwnerUid,_tmpId,_tmpArticleId,_tmpContentVersion,_tmpParagraphId,_tmpSentenceId,_tmpStartOffset,_tmpEndOffset,_tmpSelectedText,_tmpSourceSentenceEn,_tmpColor,_tmpTargetType,_tmpTargetId,_tmpHighlightedAtEpochMs);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool whether the mapping
          // succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns all of one owner's annotations across every article. The query has no ORDER BY, so the
   * list order is not fixed by it. No matching rows gives an empty list, not null.
   */
  @Override
  public Object listAll(final String ownerUid, final Continuation<? super List<ArticleAnnotationEntity>> $completion) {
    final String _sql = "SELECT * FROM article_annotations WHERE ownerUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticleAnnotationEntity>>() {
      @Override
      @NonNull
      public List<ArticleAnnotationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfContentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "contentVersion");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfStartOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startOffset");
          final int _cursorIndexOfEndOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "endOffset");
          final int _cursorIndexOfSelectedText = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedText");
          final int _cursorIndexOfSourceSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceEn");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfHighlightedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightedAtEpochMs");
          // The list is sized from the row count up front, so it does not grow while being filled.
          final List<ArticleAnnotationEntity> _result = new ArrayList<ArticleAnnotationEntity>(_cursor.getCount());
          // The cursor starts before the first row, so each pass of moveToNext maps exactly one
          // row, and the loop stops after the last one.
          while (_cursor.moveToNext()) {
            final ArticleAnnotationEntity _item;
            final String _tmpOwnerUid;
            if (_cursor.isNull(_cursorIndexOfOwnerUid)) {
              _tmpOwnerUid = null;
            } else {
              _tmpOwnerUid = _cursor.getString(_cursorIndexOfOwnerUid);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final int _tmpContentVersion;
            _tmpContentVersion = _cursor.getInt(_cursorIndexOfContentVersion);
            final String _tmpParagraphId;
            if (_cursor.isNull(_cursorIndexOfParagraphId)) {
              _tmpParagraphId = null;
            } else {
              _tmpParagraphId = _cursor.getString(_cursorIndexOfParagraphId);
            }
            final String _tmpSentenceId;
            if (_cursor.isNull(_cursorIndexOfSentenceId)) {
              _tmpSentenceId = null;
            } else {
              _tmpSentenceId = _cursor.getString(_cursorIndexOfSentenceId);
            }
            final int _tmpStartOffset;
            _tmpStartOffset = _cursor.getInt(_cursorIndexOfStartOffset);
            final int _tmpEndOffset;
            _tmpEndOffset = _cursor.getInt(_cursorIndexOfEndOffset);
            final String _tmpSelectedText;
            if (_cursor.isNull(_cursorIndexOfSelectedText)) {
              _tmpSelectedText = null;
            } else {
              _tmpSelectedText = _cursor.getString(_cursorIndexOfSelectedText);
            }
            final String _tmpSourceSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceEn)) {
              _tmpSourceSentenceEn = null;
            } else {
              _tmpSourceSentenceEn = _cursor.getString(_cursorIndexOfSourceSentenceEn);
            }
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final String _tmpTargetType;
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTargetType = null;
            } else {
              _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
            }
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            final long _tmpHighlightedAtEpochMs;
            _tmpHighlightedAtEpochMs = _cursor.getLong(_cursorIndexOfHighlightedAtEpochMs);
            _item = new ArticleAnnotationEntity(_tmpOwnerUid,_tmpId,_tmpArticleId,_tmpContentVersion,_tmpParagraphId,_tmpSentenceId,_tmpStartOffset,_tmpEndOffset,_tmpSelectedText,_tmpSourceSentenceEn,_tmpColor,_tmpTargetType,_tmpTargetId,_tmpHighlightedAtEpochMs);
            // Rows are appended in the order the cursor yields them.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Both arguments are bound once, up front. The same bound statement is re-run for every
   * emission, so owner and article stay fixed for the Flow's whole life.
   */
  @Override
  public Flow<List<ArticleAnnotationEntity>> observeInArticle(final String ownerUid, final String articleId) {
    final String _sql = "SELECT * FROM article_annotations WHERE ownerUid = ? AND articleId = ? ORDER BY highlightedAtEpochMs ASC";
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
    // createFlow watches the article_annotations table, re-runs the callback after any change to
    // it and emits the fresh list. This includes changes to other owners' or articles' rows, which
    // yield an unchanged list. The query first runs when the Flow is collected, not when this
    // method returns.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"article_annotations"}, new Callable<List<ArticleAnnotationEntity>>() {
      @Override
      @NonNull
      public List<ArticleAnnotationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfContentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "contentVersion");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfStartOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startOffset");
          final int _cursorIndexOfEndOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "endOffset");
          final int _cursorIndexOfSelectedText = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedText");
          final int _cursorIndexOfSourceSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceEn");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfHighlightedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightedAtEpochMs");
          final List<ArticleAnnotationEntity> _result = new ArrayList<ArticleAnnotationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticleAnnotationEntity _item;
            final String _tmpOwnerUid;
            if (_cursor.isNull(_cursorIndexOfOwnerUid)) {
              _tmpOwnerUid = null;
            } else {
              _tmpOwnerUid = _cursor.getString(_cursorIndexOfOwnerUid);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final int _tmpContentVersion;
            _tmpContentVersion = _cursor.getInt(_cursorIndexOfContentVersion);
            final String _tmpParagraphId;
            if (_cursor.isNull(_cursorIndexOfParagraphId)) {
              _tmpParagraphId = null;
            } else {
              _tmpParagraphId = _cursor.getString(_cursorIndexOfParagraphId);
            }
            final String _tmpSentenceId;
            if (_cursor.isNull(_cursorIndexOfSentenceId)) {
              _tmpSentenceId = null;
            } else {
              _tmpSentenceId = _cursor.getString(_cursorIndexOfSentenceId);
            }
            final int _tmpStartOffset;
            _tmpStartOffset = _cursor.getInt(_cursorIndexOfStartOffset);
            final int _tmpEndOffset;
            _tmpEndOffset = _cursor.getInt(_cursorIndexOfEndOffset);
            final String _tmpSelectedText;
            if (_cursor.isNull(_cursorIndexOfSelectedText)) {
              _tmpSelectedText = null;
            } else {
              _tmpSelectedText = _cursor.getString(_cursorIndexOfSelectedText);
            }
            final String _tmpSourceSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceEn)) {
              _tmpSourceSentenceEn = null;
            } else {
              _tmpSourceSentenceEn = _cursor.getString(_cursorIndexOfSourceSentenceEn);
            }
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final String _tmpTargetType;
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTargetType = null;
            } else {
              _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
            }
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            final long _tmpHighlightedAtEpochMs;
            _tmpHighlightedAtEpochMs = _cursor.getLong(_cursorIndexOfHighlightedAtEpochMs);
            _item = new ArticleAnnotationEntity(_tmpOwnerUid,_tmpId,_tmpArticleId,_tmpContentVersion,_tmpParagraphId,_tmpSentenceId,_tmpStartOffset,_tmpEndOffset,_tmpSelectedText,_tmpSourceSentenceEn,_tmpColor,_tmpTargetType,_tmpTargetId,_tmpHighlightedAtEpochMs);
            _result.add(_item);
          }
          // Only the cursor is closed here, because the statement has to survive for the next
          // re-run.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release of the pooled statement is left to finalize, since the Flow can re-run the query
      // any number of times and no single run is known to be the last.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reduces one owner's annotations in one article to their largest highlight time.
   */
  @Override
  public Object latestHighlightTime(final String ownerUid, final String articleId,
      final Continuation<? super Long> $completion) {
    // MAX over no rows yields NULL, and COALESCE turns that into 0. So an article with no
    // annotations gives 0L, while highlight times of 1000 and 2500 give 2500.
    final String _sql = "SELECT COALESCE(MAX(highlightedAtEpochMs), 0) FROM article_annotations WHERE ownerUid = ? AND articleId = ?";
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // An aggregate query returns one row even when nothing matches, so this branch is the
          // one normally taken. getLong(0) reads the single result column.
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            // This fallback keeps the result non-null and gives the same 0 that COALESCE produces
            // for an empty match.
            _result = 0L;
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
