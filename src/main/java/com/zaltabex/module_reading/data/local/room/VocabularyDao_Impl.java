/*
 * Stores and reads a learner's saved vocabulary rows in the SQLite table `vocabulary` through
 * Room, with every query scoped to one ownerUid. Writes go through pre-built adapters and shared
 * statements created once in the constructor; each write runs inside its own transaction on Room's
 * coroutine executor. One-shot reads are suspend calls that borrow a pooled query, map the cursor
 * and release the query at once. Observing reads return Flows that re-run their query whenever
 * anything in `vocabulary` changes, so they keep their bound query until the Callable is
 * finalized. Every row is mapped the same way: column index lookup by name, then null-aware reads
 * into the fourteen-argument VocabularyEntity constructor.
 */
package com.zaltabex.module_reading.data.local.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
 * Room implementation of {@link VocabularyDao}, written in the form Room 2.6 generates
 * (code generation does not run in this build). Every value is bound as a parameter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VocabularyDao_Impl implements VocabularyDao {
  // Database handle shared by every adapter, statement and query in this class; all transactions,
  // cursor queries and Flow invalidation tracking go through it.
  private final RoomDatabase __db;

  // Single reusable INSERT statement for whole entities, compiled on first use and shared by every
  // call to upsert.
  private final EntityInsertionAdapter<VocabularyEntity> __insertionAdapterOfVocabularyEntity;

  // Reusable UPDATE statement that rewrites every column of the row found by the entity's own
  // ownerUid and id; used only by update.
  private final EntityDeletionOrUpdateAdapter<VocabularyEntity> __updateAdapterOfVocabularyEntity;

  // Reusable DELETE that removes one row by owner and id; deleteById acquires it, binds both keys
  // and hands it back afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable DELETE that clears every row of one owner; deleteAll borrows it the same way
  // deleteById borrows its statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the four reusable statements as anonymous subclasses; no SQL is compiled here, because
  // Room calls createQuery lazily the first time a statement is acquired.
  public VocabularyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVocabularyEntity = new EntityInsertionAdapter<VocabularyEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes this an upsert: if the new row clashes with an existing row on a
        // uniqueness constraint, SQLite deletes the old row and inserts this one, so a second save
        // of the same key overwrites every column instead of failing. The fourteen placeholders
        // follow the column order that bind uses, so adding a column means changing this list,
        // both bind methods and every cursor mapping below.
        return "INSERT OR REPLACE INTO `vocabulary` (`ownerUid`,`id`,`surface`,`lemma`,`articleId`,`paragraphId`,`sentenceId`,`sourceSentenceEn`,`sourceSentenceZh`,`articleTitle`,`meaningZh`,`note`,`status`,`addedAtEpochMs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 14 in the same order as the column list; each String column is
      // bound as SQL NULL when the getter returns null, because binding a Java null string
      // directly is not allowed.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VocabularyEntity entity) {
        // This null-or-string pattern repeats for every text column; a null ownerUid or id is
        // stored as NULL, and such a row can never be found again by the lookups below because
        // `ownerUid = ?` with a NULL never matches.
        if (entity.getOwnerUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOwnerUid());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getSurface() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSurface());
        }
        if (entity.getLemma() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLemma());
        }
        if (entity.getArticleId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getArticleId());
        }
        if (entity.getParagraphId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getParagraphId());
        }
        if (entity.getSentenceId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSentenceId());
        }
        if (entity.getSourceSentenceEn() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSourceSentenceEn());
        }
        if (entity.getSourceSentenceZh() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSourceSentenceZh());
        }
        if (entity.getArticleTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getArticleTitle());
        }
        if (entity.getMeaningZh() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMeaningZh());
        }
        if (entity.getNote() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getNote());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getStatus());
        }
        // addedAtEpochMs is a primitive long, so it needs no null branch and is bound as an
        // integer; the sort order and the time-window queries below compare this value
        // numerically.
        statement.bindLong(14, entity.getAddedAtEpochMs());
      }
    };
    // Update adapter whose handle method binds an entity and runs UPDATE; it matches by key and
    // does not insert when no row exists.
    this.__updateAdapterOfVocabularyEntity = new EntityDeletionOrUpdateAdapter<VocabularyEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list writes all fourteen columns, then the WHERE clause finds the row by
        // ownerUid and id; because both are set to the same values they were matched on, an update
        // can never move a row to another key. OR ABORT means a constraint clash throws and rolls
        // back only this statement.
        return "UPDATE OR ABORT `vocabulary` SET `ownerUid` = ?,`id` = ?,`surface` = ?,`lemma` = ?,`articleId` = ?,`paragraphId` = ?,`sentenceId` = ?,`sourceSentenceEn` = ?,`sourceSentenceZh` = ?,`articleTitle` = ?,`meaningZh` = ?,`note` = ?,`status` = ?,`addedAtEpochMs` = ? WHERE `ownerUid` = ? AND `id` = ?";
      }

      // Binds sixteen placeholders: positions 1 to 14 mirror the insert binding, and 15 and 16
      // repeat ownerUid and id for the WHERE clause.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VocabularyEntity entity) {
        if (entity.getOwnerUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOwnerUid());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getSurface() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSurface());
        }
        if (entity.getLemma() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLemma());
        }
        if (entity.getArticleId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getArticleId());
        }
        if (entity.getParagraphId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getParagraphId());
        }
        if (entity.getSentenceId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSentenceId());
        }
        if (entity.getSourceSentenceEn() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSourceSentenceEn());
        }
        if (entity.getSourceSentenceZh() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSourceSentenceZh());
        }
        if (entity.getArticleTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getArticleTitle());
        }
        if (entity.getMeaningZh() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMeaningZh());
        }
        if (entity.getNote() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getNote());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getStatus());
        }
        statement.bindLong(14, entity.getAddedAtEpochMs());
        // Positions 15 and 16 identify the row to change; if either is null the WHERE never
        // matches, so the update touches zero rows and reports no error.
        if (entity.getOwnerUid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOwnerUid());
        }
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getId());
        }
      }
    };
    // Statement for deleteById; the placeholder order is owner first, id second, matching the
    // binding in that method.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only rows matching both the owner and the id are removed, so another owner's row with
        // the same id is left alone.
        final String _query = "DELETE FROM vocabulary WHERE ownerUid = ? AND id = ?";
        return _query;
      }
    };
    // Statement for deleteAll; removes every status and every article for the given owner, but no
    // other owner's rows.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A null ownerUid matches no rows here, since a comparison with NULL is never true, so
        // deleteAll(null) deletes nothing.
        final String _query = "DELETE FROM vocabulary WHERE ownerUid = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one entity; the Continuation parameter and Object return are the Java form
  // of a Kotlin suspend function, and passing true asks Room to run the block on its transaction
  // dispatcher.
  @Override
  public Object upsert(final VocabularyEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Wrapping the single insert in an explicit transaction means the change commits only
        // after setTransactionSuccessful, and Room notifies observing Flows when the transaction
        // ends.
        __db.beginTransaction();
        try {
          // The adapter acquires its shared statement, binds the entity, executes the insert and
          // releases the statement itself.
          __insertionAdapterOfVocabularyEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs even if the insert throws; because setTransactionSuccessful was
          // then never reached, the change is rolled back and the exception reaches the caller.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites an existing row in place; unlike upsert it never creates a row, so updating an entity
  // that was never saved changes nothing.
  @Override
  public Object update(final VocabularyEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows, which is ignored here, so a missing row is
          // silent rather than an error.
          __updateAdapterOfVocabularyEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes one word of one owner inside a transaction; deleting an id that does not exist simply
  // affects zero rows.
  @Override
  public Object deleteById(final String ownerUid, final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement when it is free, so repeated deletes
        // avoid recompiling the SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction starts; a null owner or id is bound as NULL
        // and therefore matches nothing.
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
        // Two nested try blocks keep two obligations apart: the inner one always ends the
        // transaction, the outer one always returns the statement even if beginTransaction itself
        // throws.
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
          // Releasing lets the next caller reuse the same compiled statement; skipping it would
          // force every later call to compile a fresh one.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // One-shot read of every saved word of one owner, whatever its status, returned as a suspend
  // result rather than a Flow.
  @Override
  public Object listAll(final String ownerUid, final Continuation<? super List<VocabularyEntity>> $completion) {
    // Newest first: a row added at 2000 comes before one added at 1000; rows with equal
    // addedAtEpochMs have no defined order between them.
    final String _sql = "SELECT * FROM vocabulary WHERE ownerUid = ? ORDER BY addedAtEpochMs DESC";
    // Borrows a query object from Room's pool sized for one argument; it must be released after
    // use so the pool can recycle it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    // The signal is handed to CoroutinesRoom.execute together with the block; the read runs
    // outside a transaction, as the false flag requests.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VocabularyEntity>>() {
      @Override
      @NonNull
      public List<VocabularyEntity> call() throws Exception {
        // Runs the bound query and returns a live cursor; rows are read here inside the block, so
        // no copy of the cursor is needed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the column order of SELECT *
          // does not matter; a missing column throws before any row is read.
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "surface");
          final int _cursorIndexOfLemma = CursorUtil.getColumnIndexOrThrow(_cursor, "lemma");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfSourceSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceEn");
          final int _cursorIndexOfSourceSentenceZh = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceZh");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
          final int _cursorIndexOfMeaningZh = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningZh");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAddedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAtEpochMs");
          // Sizing the list to the cursor's row count avoids regrowth; an owner with no rows gets
          // an empty list, not null.
          final List<VocabularyEntity> _result = new ArrayList<VocabularyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VocabularyEntity _item;
            final String _tmpOwnerUid;
            // isNull is checked before getString so that SQL NULL becomes Java null and is passed
            // on unchanged to the entity.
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
            final String _tmpSurface;
            if (_cursor.isNull(_cursorIndexOfSurface)) {
              _tmpSurface = null;
            } else {
              _tmpSurface = _cursor.getString(_cursorIndexOfSurface);
            }
            final String _tmpLemma;
            if (_cursor.isNull(_cursorIndexOfLemma)) {
              _tmpLemma = null;
            } else {
              _tmpLemma = _cursor.getString(_cursorIndexOfLemma);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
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
            final String _tmpSourceSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceEn)) {
              _tmpSourceSentenceEn = null;
            } else {
              _tmpSourceSentenceEn = _cursor.getString(_cursorIndexOfSourceSentenceEn);
            }
            final String _tmpSourceSentenceZh;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceZh)) {
              _tmpSourceSentenceZh = null;
            } else {
              _tmpSourceSentenceZh = _cursor.getString(_cursorIndexOfSourceSentenceZh);
            }
            final String _tmpArticleTitle;
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _tmpArticleTitle = null;
            } else {
              _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            final String _tmpMeaningZh;
            if (_cursor.isNull(_cursorIndexOfMeaningZh)) {
              _tmpMeaningZh = null;
            } else {
              _tmpMeaningZh = _cursor.getString(_cursorIndexOfMeaningZh);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final long _tmpAddedAtEpochMs;
            // addedAtEpochMs is read with no null check because the entity field is a primitive
            // long.
            _tmpAddedAtEpochMs = _cursor.getLong(_cursorIndexOfAddedAtEpochMs);
            // Constructor arguments follow the same fourteen-column order as the insert binding; a
            // new column must be added here and in every other mapping of this class.
            _item = new VocabularyEntity(_tmpOwnerUid,_tmpId,_tmpSurface,_tmpLemma,_tmpArticleId,_tmpParagraphId,_tmpSentenceId,_tmpSourceSentenceEn,_tmpSourceSentenceZh,_tmpArticleTitle,_tmpMeaningZh,_tmpNote,_tmpStatus,_tmpAddedAtEpochMs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path, including a thrown
          // exception, since this query is used only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Live list of one owner's words whose status is 'learning', newest first; the Flow emits a
  // fresh list after every change to the table.
  @Override
  public Flow observeAll(final String ownerUid) {
    // The status filter is fixed in the SQL text, so only rows whose status equals 'learning'
    // exactly, with the same case, are included.
    final String _sql = "SELECT * FROM vocabulary WHERE ownerUid = ? AND status = 'learning' ORDER BY addedAtEpochMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    // createFlow runs the Callable on collection and again whenever Room reports a write to
    // `vocabulary`, including writes to other owners' rows, so an emission may repeat an unchanged
    // list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vocabulary"}, new Callable<List<VocabularyEntity>>() {
      @Override
      @NonNull
      public List<VocabularyEntity> call() throws Exception {
        // Each re-run reuses the same bound query, which is why it is not released in the finally
        // block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "surface");
          final int _cursorIndexOfLemma = CursorUtil.getColumnIndexOrThrow(_cursor, "lemma");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfSourceSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceEn");
          final int _cursorIndexOfSourceSentenceZh = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceZh");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
          final int _cursorIndexOfMeaningZh = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningZh");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAddedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAtEpochMs");
          final List<VocabularyEntity> _result = new ArrayList<VocabularyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VocabularyEntity _item;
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
            final String _tmpSurface;
            if (_cursor.isNull(_cursorIndexOfSurface)) {
              _tmpSurface = null;
            } else {
              _tmpSurface = _cursor.getString(_cursorIndexOfSurface);
            }
            final String _tmpLemma;
            if (_cursor.isNull(_cursorIndexOfLemma)) {
              _tmpLemma = null;
            } else {
              _tmpLemma = _cursor.getString(_cursorIndexOfLemma);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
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
            final String _tmpSourceSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceEn)) {
              _tmpSourceSentenceEn = null;
            } else {
              _tmpSourceSentenceEn = _cursor.getString(_cursorIndexOfSourceSentenceEn);
            }
            final String _tmpSourceSentenceZh;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceZh)) {
              _tmpSourceSentenceZh = null;
            } else {
              _tmpSourceSentenceZh = _cursor.getString(_cursorIndexOfSourceSentenceZh);
            }
            final String _tmpArticleTitle;
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _tmpArticleTitle = null;
            } else {
              _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            final String _tmpMeaningZh;
            if (_cursor.isNull(_cursorIndexOfMeaningZh)) {
              _tmpMeaningZh = null;
            } else {
              _tmpMeaningZh = _cursor.getString(_cursorIndexOfMeaningZh);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final long _tmpAddedAtEpochMs;
            _tmpAddedAtEpochMs = _cursor.getLong(_cursorIndexOfAddedAtEpochMs);
            _item = new VocabularyEntity(_tmpOwnerUid,_tmpId,_tmpSurface,_tmpLemma,_tmpArticleId,_tmpParagraphId,_tmpSentenceId,_tmpSourceSentenceEn,_tmpSourceSentenceZh,_tmpArticleTitle,_tmpMeaningZh,_tmpNote,_tmpStatus,_tmpAddedAtEpochMs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Because the Flow may run the query many times, the pooled query is returned only when the
      // Callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live count of one owner's 'learning' words, emitted again after every change to the table.
  @Override
  public Flow observeAllCount(final String ownerUid) {
    // COUNT(*) without GROUP BY yields one row even when nothing matches, so an owner with no
    // learning words gets 0.
    final String _sql = "SELECT COUNT(*) FROM vocabulary WHERE ownerUid = ? AND status = 'learning'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vocabulary"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Column 0 is the only column of the COUNT result; moveToFirst succeeds for a normal
          // COUNT query.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // Fallback when the cursor has no row at all, keeping the emitted value non-null.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled count query only when the Callable is collected, matching the other
      // observing methods.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of one owner's words with the given status, newest first; unlike observeAll the
  // status is a parameter.
  @Override
  public Flow observeByStatus(final String ownerUid, final String status) {
    // Both values are bound parameters; a null status is bound as NULL and matches no rows, so the
    // Flow then emits empty lists.
    final String _sql = "SELECT * FROM vocabulary WHERE ownerUid = ? AND status = ? ORDER BY addedAtEpochMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // Same re-run behaviour as observeAll: any write to `vocabulary` triggers a new query and a
    // new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vocabulary"}, new Callable<List<VocabularyEntity>>() {
      @Override
      @NonNull
      public List<VocabularyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "surface");
          final int _cursorIndexOfLemma = CursorUtil.getColumnIndexOrThrow(_cursor, "lemma");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfSourceSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceEn");
          final int _cursorIndexOfSourceSentenceZh = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceZh");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
          final int _cursorIndexOfMeaningZh = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningZh");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAddedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAtEpochMs");
          final List<VocabularyEntity> _result = new ArrayList<VocabularyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VocabularyEntity _item;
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
            final String _tmpSurface;
            if (_cursor.isNull(_cursorIndexOfSurface)) {
              _tmpSurface = null;
            } else {
              _tmpSurface = _cursor.getString(_cursorIndexOfSurface);
            }
            final String _tmpLemma;
            if (_cursor.isNull(_cursorIndexOfLemma)) {
              _tmpLemma = null;
            } else {
              _tmpLemma = _cursor.getString(_cursorIndexOfLemma);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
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
            final String _tmpSourceSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceEn)) {
              _tmpSourceSentenceEn = null;
            } else {
              _tmpSourceSentenceEn = _cursor.getString(_cursorIndexOfSourceSentenceEn);
            }
            final String _tmpSourceSentenceZh;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceZh)) {
              _tmpSourceSentenceZh = null;
            } else {
              _tmpSourceSentenceZh = _cursor.getString(_cursorIndexOfSourceSentenceZh);
            }
            final String _tmpArticleTitle;
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _tmpArticleTitle = null;
            } else {
              _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            final String _tmpMeaningZh;
            if (_cursor.isNull(_cursorIndexOfMeaningZh)) {
              _tmpMeaningZh = null;
            } else {
              _tmpMeaningZh = _cursor.getString(_cursorIndexOfMeaningZh);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final long _tmpAddedAtEpochMs;
            _tmpAddedAtEpochMs = _cursor.getLong(_cursorIndexOfAddedAtEpochMs);
            _item = new VocabularyEntity(_tmpOwnerUid,_tmpId,_tmpSurface,_tmpLemma,_tmpArticleId,_tmpParagraphId,_tmpSentenceId,_tmpSourceSentenceEn,_tmpSourceSentenceZh,_tmpArticleTitle,_tmpMeaningZh,_tmpNote,_tmpStatus,_tmpAddedAtEpochMs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live count of one owner's rows with the given status, re-emitted on every table change.
  @Override
  public Flow observeStatusCount(final String ownerUid, final String status) {
    // Counting with the given status; for example three 'learning' rows and one other row give 3
    // for 'learning' and 1 for the other status.
    final String _sql = "SELECT COUNT(*) FROM vocabulary WHERE ownerUid = ? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vocabulary"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A COUNT query returns one row, so this branch reads the count; the else branch yields
          // 0 as a fallback.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot lookup of a single word by owner and id; the suspend result is null when no such row
  // exists.
  @Override
  public Object getById(final String ownerUid, final String id, final Continuation<? super VocabularyEntity> $completion) {
    // LIMIT 1 stops the scan after the first match; if several rows shared owner and id, which one
    // is returned would be unspecified.
    final String _sql = "SELECT * FROM vocabulary WHERE ownerUid = ? AND id = ? LIMIT 1";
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VocabularyEntity>() {
      @Override
      @Nullable
      public VocabularyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "surface");
          final int _cursorIndexOfLemma = CursorUtil.getColumnIndexOrThrow(_cursor, "lemma");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfSourceSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceEn");
          final int _cursorIndexOfSourceSentenceZh = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceZh");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
          final int _cursorIndexOfMeaningZh = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningZh");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAddedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAtEpochMs");
          final VocabularyEntity _result;
          // moveToFirst is false for an empty result, which leads to the null return below instead
          // of an exception.
          if (_cursor.moveToFirst()) {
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
            final String _tmpSurface;
            if (_cursor.isNull(_cursorIndexOfSurface)) {
              _tmpSurface = null;
            } else {
              _tmpSurface = _cursor.getString(_cursorIndexOfSurface);
            }
            final String _tmpLemma;
            if (_cursor.isNull(_cursorIndexOfLemma)) {
              _tmpLemma = null;
            } else {
              _tmpLemma = _cursor.getString(_cursorIndexOfLemma);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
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
            final String _tmpSourceSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceEn)) {
              _tmpSourceSentenceEn = null;
            } else {
              _tmpSourceSentenceEn = _cursor.getString(_cursorIndexOfSourceSentenceEn);
            }
            final String _tmpSourceSentenceZh;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceZh)) {
              _tmpSourceSentenceZh = null;
            } else {
              _tmpSourceSentenceZh = _cursor.getString(_cursorIndexOfSourceSentenceZh);
            }
            final String _tmpArticleTitle;
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _tmpArticleTitle = null;
            } else {
              _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            final String _tmpMeaningZh;
            if (_cursor.isNull(_cursorIndexOfMeaningZh)) {
              _tmpMeaningZh = null;
            } else {
              _tmpMeaningZh = _cursor.getString(_cursorIndexOfMeaningZh);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final long _tmpAddedAtEpochMs;
            _tmpAddedAtEpochMs = _cursor.getLong(_cursorIndexOfAddedAtEpochMs);
            _result = new VocabularyEntity(_tmpOwnerUid,_tmpId,_tmpSurface,_tmpLemma,_tmpArticleId,_tmpParagraphId,_tmpSentenceId,_tmpSourceSentenceEn,_tmpSourceSentenceZh,_tmpArticleTitle,_tmpMeaningZh,_tmpNote,_tmpStatus,_tmpAddedAtEpochMs);
          } else {
            // Null signals "not found" to the caller; the Callable is declared @Nullable for this
            // case.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs once, so the pooled query is released immediately rather than in
          // finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Live view of one word by owner and id; emits null while the row is missing and the new row
  // after it is inserted or changed.
  @Override
  public Flow observeById(final String ownerUid, final String id) {
    final String _sql = "SELECT * FROM vocabulary WHERE ownerUid = ? AND id = ? LIMIT 1";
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
    // Any write to `vocabulary` re-runs the lookup, so deleting the row makes the Flow emit null.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vocabulary"}, new Callable<VocabularyEntity>() {
      @Override
      @Nullable
      public VocabularyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "surface");
          final int _cursorIndexOfLemma = CursorUtil.getColumnIndexOrThrow(_cursor, "lemma");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfSourceSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceEn");
          final int _cursorIndexOfSourceSentenceZh = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceZh");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
          final int _cursorIndexOfMeaningZh = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningZh");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAddedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAtEpochMs");
          final VocabularyEntity _result;
          if (_cursor.moveToFirst()) {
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
            final String _tmpSurface;
            if (_cursor.isNull(_cursorIndexOfSurface)) {
              _tmpSurface = null;
            } else {
              _tmpSurface = _cursor.getString(_cursorIndexOfSurface);
            }
            final String _tmpLemma;
            if (_cursor.isNull(_cursorIndexOfLemma)) {
              _tmpLemma = null;
            } else {
              _tmpLemma = _cursor.getString(_cursorIndexOfLemma);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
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
            final String _tmpSourceSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceEn)) {
              _tmpSourceSentenceEn = null;
            } else {
              _tmpSourceSentenceEn = _cursor.getString(_cursorIndexOfSourceSentenceEn);
            }
            final String _tmpSourceSentenceZh;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceZh)) {
              _tmpSourceSentenceZh = null;
            } else {
              _tmpSourceSentenceZh = _cursor.getString(_cursorIndexOfSourceSentenceZh);
            }
            final String _tmpArticleTitle;
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _tmpArticleTitle = null;
            } else {
              _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            final String _tmpMeaningZh;
            if (_cursor.isNull(_cursorIndexOfMeaningZh)) {
              _tmpMeaningZh = null;
            } else {
              _tmpMeaningZh = _cursor.getString(_cursorIndexOfMeaningZh);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final long _tmpAddedAtEpochMs;
            _tmpAddedAtEpochMs = _cursor.getLong(_cursorIndexOfAddedAtEpochMs);
            _result = new VocabularyEntity(_tmpOwnerUid,_tmpId,_tmpSurface,_tmpLemma,_tmpArticleId,_tmpParagraphId,_tmpSentenceId,_tmpSourceSentenceEn,_tmpSourceSentenceZh,_tmpArticleTitle,_tmpMeaningZh,_tmpNote,_tmpStatus,_tmpAddedAtEpochMs);
          } else {
            // Null is emitted as a normal value here rather than ending the Flow.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot search for a word saved from one particular sentence of one article, matching the
  // lemma without regard to letter case.
  @Override
  public Object findByContext(final String ownerUid, final String lemma, final String articleId, final String sentenceId, final Continuation<? super VocabularyEntity> $completion) {
    // LOWER on both sides makes the lemma comparison case-insensitive, so a lemma "Run" finds a
    // stored "run"; SQLite's built-in LOWER folds only ASCII letters, so non-ASCII case
    // differences still fail to match. Wrapping the column in LOWER also means an index on lemma
    // cannot serve this comparison.
    final String _sql = "\n"
            + "        SELECT * FROM vocabulary\n"
            + "        WHERE ownerUid = ? AND LOWER(lemma) = LOWER(?) AND articleId = ? AND sentenceId = ?\n"
            + "        LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    _argIndex = 2;
    // The lemma is bound exactly as given; all case folding happens inside the SQL.
    if (lemma == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lemma);
    }
    _argIndex = 3;
    if (articleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleId);
    }
    _argIndex = 4;
    if (sentenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sentenceId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VocabularyEntity>() {
      @Override
      @Nullable
      public VocabularyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "surface");
          final int _cursorIndexOfLemma = CursorUtil.getColumnIndexOrThrow(_cursor, "lemma");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfSourceSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceEn");
          final int _cursorIndexOfSourceSentenceZh = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceZh");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
          final int _cursorIndexOfMeaningZh = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningZh");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAddedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAtEpochMs");
          final VocabularyEntity _result;
          // With several matching rows and no ORDER BY, the row returned is whichever SQLite
          // reaches first.
          if (_cursor.moveToFirst()) {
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
            final String _tmpSurface;
            if (_cursor.isNull(_cursorIndexOfSurface)) {
              _tmpSurface = null;
            } else {
              _tmpSurface = _cursor.getString(_cursorIndexOfSurface);
            }
            final String _tmpLemma;
            if (_cursor.isNull(_cursorIndexOfLemma)) {
              _tmpLemma = null;
            } else {
              _tmpLemma = _cursor.getString(_cursorIndexOfLemma);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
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
            final String _tmpSourceSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceEn)) {
              _tmpSourceSentenceEn = null;
            } else {
              _tmpSourceSentenceEn = _cursor.getString(_cursorIndexOfSourceSentenceEn);
            }
            final String _tmpSourceSentenceZh;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceZh)) {
              _tmpSourceSentenceZh = null;
            } else {
              _tmpSourceSentenceZh = _cursor.getString(_cursorIndexOfSourceSentenceZh);
            }
            final String _tmpArticleTitle;
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _tmpArticleTitle = null;
            } else {
              _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            final String _tmpMeaningZh;
            if (_cursor.isNull(_cursorIndexOfMeaningZh)) {
              _tmpMeaningZh = null;
            } else {
              _tmpMeaningZh = _cursor.getString(_cursorIndexOfMeaningZh);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final long _tmpAddedAtEpochMs;
            _tmpAddedAtEpochMs = _cursor.getLong(_cursorIndexOfAddedAtEpochMs);
            _result = new VocabularyEntity(_tmpOwnerUid,_tmpId,_tmpSurface,_tmpLemma,_tmpArticleId,_tmpParagraphId,_tmpSentenceId,_tmpSourceSentenceEn,_tmpSourceSentenceZh,_tmpArticleTitle,_tmpMeaningZh,_tmpNote,_tmpStatus,_tmpAddedAtEpochMs);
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

  // Like findByContext but ignores the sentence, so it finds a saved lemma anywhere in the given
  // article.
  @Override
  public Object findByLemmaAndArticle(final String ownerUid, final String lemma, final String articleId, final Continuation<? super VocabularyEntity> $completion) {
    // Three filters: owner, case-insensitive lemma and exact articleId; a null articleId matches
    // nothing because `articleId = NULL` is never true.
    final String _sql = "\n"
            + "        SELECT * FROM vocabulary\n"
            + "        WHERE ownerUid = ? AND LOWER(lemma) = LOWER(?) AND articleId = ?\n"
            + "        LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    _argIndex = 2;
    if (lemma == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lemma);
    }
    _argIndex = 3;
    if (articleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VocabularyEntity>() {
      @Override
      @Nullable
      public VocabularyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "surface");
          final int _cursorIndexOfLemma = CursorUtil.getColumnIndexOrThrow(_cursor, "lemma");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfSourceSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceEn");
          final int _cursorIndexOfSourceSentenceZh = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceZh");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
          final int _cursorIndexOfMeaningZh = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningZh");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAddedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAtEpochMs");
          final VocabularyEntity _result;
          // An empty result leaves the suspend result null; otherwise one row is mapped exactly as
          // in the other lookups.
          if (_cursor.moveToFirst()) {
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
            final String _tmpSurface;
            if (_cursor.isNull(_cursorIndexOfSurface)) {
              _tmpSurface = null;
            } else {
              _tmpSurface = _cursor.getString(_cursorIndexOfSurface);
            }
            final String _tmpLemma;
            if (_cursor.isNull(_cursorIndexOfLemma)) {
              _tmpLemma = null;
            } else {
              _tmpLemma = _cursor.getString(_cursorIndexOfLemma);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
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
            final String _tmpSourceSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceEn)) {
              _tmpSourceSentenceEn = null;
            } else {
              _tmpSourceSentenceEn = _cursor.getString(_cursorIndexOfSourceSentenceEn);
            }
            final String _tmpSourceSentenceZh;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceZh)) {
              _tmpSourceSentenceZh = null;
            } else {
              _tmpSourceSentenceZh = _cursor.getString(_cursorIndexOfSourceSentenceZh);
            }
            final String _tmpArticleTitle;
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _tmpArticleTitle = null;
            } else {
              _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            final String _tmpMeaningZh;
            if (_cursor.isNull(_cursorIndexOfMeaningZh)) {
              _tmpMeaningZh = null;
            } else {
              _tmpMeaningZh = _cursor.getString(_cursorIndexOfMeaningZh);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final long _tmpAddedAtEpochMs;
            _tmpAddedAtEpochMs = _cursor.getLong(_cursorIndexOfAddedAtEpochMs);
            _result = new VocabularyEntity(_tmpOwnerUid,_tmpId,_tmpSurface,_tmpLemma,_tmpArticleId,_tmpParagraphId,_tmpSentenceId,_tmpSourceSentenceEn,_tmpSourceSentenceZh,_tmpArticleTitle,_tmpMeaningZh,_tmpNote,_tmpStatus,_tmpAddedAtEpochMs);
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

  // Live list of one owner's 'learning' words added within a time window given in epoch
  // milliseconds, newest first.
  @Override
  public Flow observeToday(final String ownerUid, final long startMs, final long endMs) {
    // The window is half-open: with startMs 1000 and endMs 2000, a row at 1000 is included and a
    // row at 2000 is not, so adjacent windows never count a row twice. If startMs is not below
    // endMs the list is empty.
    final String _sql = "\n"
            + "        SELECT * FROM vocabulary\n"
            + "        WHERE ownerUid = ? AND status = 'learning' AND addedAtEpochMs >= ? AND addedAtEpochMs < ?\n"
            + "        ORDER BY addedAtEpochMs DESC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    _argIndex = 2;
    // Both bounds are primitive longs and are bound as integers with no null branch, matching how
    // addedAtEpochMs was stored.
    _statement.bindLong(_argIndex, startMs);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endMs);
    // The window is fixed when the Flow is created; to follow a new window the caller must call
    // this method again with new bounds.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vocabulary"}, new Callable<List<VocabularyEntity>>() {
      @Override
      @NonNull
      public List<VocabularyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "surface");
          final int _cursorIndexOfLemma = CursorUtil.getColumnIndexOrThrow(_cursor, "lemma");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfSourceSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceEn");
          final int _cursorIndexOfSourceSentenceZh = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceZh");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
          final int _cursorIndexOfMeaningZh = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningZh");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAddedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAtEpochMs");
          final List<VocabularyEntity> _result = new ArrayList<VocabularyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VocabularyEntity _item;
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
            final String _tmpSurface;
            if (_cursor.isNull(_cursorIndexOfSurface)) {
              _tmpSurface = null;
            } else {
              _tmpSurface = _cursor.getString(_cursorIndexOfSurface);
            }
            final String _tmpLemma;
            if (_cursor.isNull(_cursorIndexOfLemma)) {
              _tmpLemma = null;
            } else {
              _tmpLemma = _cursor.getString(_cursorIndexOfLemma);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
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
            final String _tmpSourceSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceEn)) {
              _tmpSourceSentenceEn = null;
            } else {
              _tmpSourceSentenceEn = _cursor.getString(_cursorIndexOfSourceSentenceEn);
            }
            final String _tmpSourceSentenceZh;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceZh)) {
              _tmpSourceSentenceZh = null;
            } else {
              _tmpSourceSentenceZh = _cursor.getString(_cursorIndexOfSourceSentenceZh);
            }
            final String _tmpArticleTitle;
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _tmpArticleTitle = null;
            } else {
              _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            final String _tmpMeaningZh;
            if (_cursor.isNull(_cursorIndexOfMeaningZh)) {
              _tmpMeaningZh = null;
            } else {
              _tmpMeaningZh = _cursor.getString(_cursorIndexOfMeaningZh);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final long _tmpAddedAtEpochMs;
            _tmpAddedAtEpochMs = _cursor.getLong(_cursorIndexOfAddedAtEpochMs);
            _item = new VocabularyEntity(_tmpOwnerUid,_tmpId,_tmpSurface,_tmpLemma,_tmpArticleId,_tmpParagraphId,_tmpSentenceId,_tmpSourceSentenceEn,_tmpSourceSentenceZh,_tmpArticleTitle,_tmpMeaningZh,_tmpNote,_tmpStatus,_tmpAddedAtEpochMs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live count for the same half-open window as observeToday, restricted to 'learning' rows.
  @Override
  public Flow observeTodayCount(final String ownerUid, final long startMs, final long endMs) {
    // Uses the same filters as observeToday, so its count equals the size of that list for the
    // same arguments.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM vocabulary\n"
            + "        WHERE ownerUid = ? AND status = 'learning' AND addedAtEpochMs >= ? AND addedAtEpochMs < ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startMs);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endMs);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vocabulary"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A COUNT query returns one row; the else branch keeps 0 as a fallback.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot count of one owner's 'learning' words; same SQL as observeAllCount, but returned once
  // as a suspend result.
  @Override
  public Object countLearning(final String ownerUid, final Continuation<? super Integer> $completion) {
    // Returns 0 for an owner with no learning words, since COUNT(*) still produces a row.
    final String _sql = "SELECT COUNT(*) FROM vocabulary WHERE ownerUid = ? AND status = 'learning'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    // Runs outside a transaction, as a plain read on Room's query executor.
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
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single read, unlike the Flow variants that hold their query
          // until finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Live list of one owner's words from one article that carry a note, emitted again on every
  // table change.
  @Override
  public Flow observeNotesInArticle(final String ownerUid, final String articleId) {
    // `note != ''` keeps only rows with non-empty notes; rows whose note is NULL are also dropped,
    // because comparing NULL gives NULL, not true. No ORDER BY, so row order is unspecified.
    final String _sql = "SELECT * FROM vocabulary WHERE ownerUid = ? AND articleId = ? AND note != ''";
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
    // Same re-run rule as the other Flows: any write to `vocabulary`, not only to this article,
    // triggers a new query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vocabulary"}, new Callable<List<VocabularyEntity>>() {
      @Override
      @NonNull
      public List<VocabularyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "surface");
          final int _cursorIndexOfLemma = CursorUtil.getColumnIndexOrThrow(_cursor, "lemma");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfSourceSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceEn");
          final int _cursorIndexOfSourceSentenceZh = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceZh");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
          final int _cursorIndexOfMeaningZh = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningZh");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAddedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAtEpochMs");
          final List<VocabularyEntity> _result = new ArrayList<VocabularyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VocabularyEntity _item;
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
            final String _tmpSurface;
            if (_cursor.isNull(_cursorIndexOfSurface)) {
              _tmpSurface = null;
            } else {
              _tmpSurface = _cursor.getString(_cursorIndexOfSurface);
            }
            final String _tmpLemma;
            if (_cursor.isNull(_cursorIndexOfLemma)) {
              _tmpLemma = null;
            } else {
              _tmpLemma = _cursor.getString(_cursorIndexOfLemma);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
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
            final String _tmpSourceSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceEn)) {
              _tmpSourceSentenceEn = null;
            } else {
              _tmpSourceSentenceEn = _cursor.getString(_cursorIndexOfSourceSentenceEn);
            }
            final String _tmpSourceSentenceZh;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceZh)) {
              _tmpSourceSentenceZh = null;
            } else {
              _tmpSourceSentenceZh = _cursor.getString(_cursorIndexOfSourceSentenceZh);
            }
            final String _tmpArticleTitle;
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _tmpArticleTitle = null;
            } else {
              _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            final String _tmpMeaningZh;
            if (_cursor.isNull(_cursorIndexOfMeaningZh)) {
              _tmpMeaningZh = null;
            } else {
              _tmpMeaningZh = _cursor.getString(_cursorIndexOfMeaningZh);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final long _tmpAddedAtEpochMs;
            _tmpAddedAtEpochMs = _cursor.getLong(_cursorIndexOfAddedAtEpochMs);
            _item = new VocabularyEntity(_tmpOwnerUid,_tmpId,_tmpSurface,_tmpLemma,_tmpArticleId,_tmpParagraphId,_tmpSentenceId,_tmpSourceSentenceEn,_tmpSourceSentenceZh,_tmpArticleTitle,_tmpMeaningZh,_tmpNote,_tmpStatus,_tmpAddedAtEpochMs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot list of all of one owner's words saved from one article, of any status and with or
  // without a note.
  @Override
  public Object listByArticle(final String ownerUid, final String articleId, final Continuation<? super List<VocabularyEntity>> $completion) {
    // No ORDER BY, so callers that need a stable order must sort the list themselves.
    final String _sql = "SELECT * FROM vocabulary WHERE ownerUid = ? AND articleId = ?";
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
    // The list is built and the query released inside the block; an article with no saved words
    // gives an empty list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VocabularyEntity>>() {
      @Override
      @NonNull
      public List<VocabularyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "surface");
          final int _cursorIndexOfLemma = CursorUtil.getColumnIndexOrThrow(_cursor, "lemma");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfSourceSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceEn");
          final int _cursorIndexOfSourceSentenceZh = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceZh");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
          final int _cursorIndexOfMeaningZh = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningZh");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAddedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAtEpochMs");
          final List<VocabularyEntity> _result = new ArrayList<VocabularyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VocabularyEntity _item;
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
            final String _tmpSurface;
            if (_cursor.isNull(_cursorIndexOfSurface)) {
              _tmpSurface = null;
            } else {
              _tmpSurface = _cursor.getString(_cursorIndexOfSurface);
            }
            final String _tmpLemma;
            if (_cursor.isNull(_cursorIndexOfLemma)) {
              _tmpLemma = null;
            } else {
              _tmpLemma = _cursor.getString(_cursorIndexOfLemma);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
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
            final String _tmpSourceSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceEn)) {
              _tmpSourceSentenceEn = null;
            } else {
              _tmpSourceSentenceEn = _cursor.getString(_cursorIndexOfSourceSentenceEn);
            }
            final String _tmpSourceSentenceZh;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceZh)) {
              _tmpSourceSentenceZh = null;
            } else {
              _tmpSourceSentenceZh = _cursor.getString(_cursorIndexOfSourceSentenceZh);
            }
            final String _tmpArticleTitle;
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _tmpArticleTitle = null;
            } else {
              _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            final String _tmpMeaningZh;
            if (_cursor.isNull(_cursorIndexOfMeaningZh)) {
              _tmpMeaningZh = null;
            } else {
              _tmpMeaningZh = _cursor.getString(_cursorIndexOfMeaningZh);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final long _tmpAddedAtEpochMs;
            _tmpAddedAtEpochMs = _cursor.getLong(_cursorIndexOfAddedAtEpochMs);
            _item = new VocabularyEntity(_tmpOwnerUid,_tmpId,_tmpSurface,_tmpLemma,_tmpArticleId,_tmpParagraphId,_tmpSentenceId,_tmpSourceSentenceEn,_tmpSourceSentenceZh,_tmpArticleTitle,_tmpMeaningZh,_tmpNote,_tmpStatus,_tmpAddedAtEpochMs);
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

  // One-shot random sample of up to limit 'learning' words of one owner.
  @Override
  public Object pickReviewWords(final String ownerUid, final int limit, final Continuation<? super List<VocabularyEntity>> $completion) {
    // ORDER BY RANDOM() shuffles every matching row and then keeps the first limit rows: with five
    // learning rows, limit 3 yields three random rows and limit 10 yields all five in random
    // order. Shuffling reads every matching row, so the cost grows with the owner's whole learning
    // list.
    final String _sql = "SELECT * FROM vocabulary WHERE ownerUid = ? AND status = 'learning' ORDER BY RANDOM() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    _argIndex = 2;
    // The int limit is widened to a long; in SQLite a limit of 0 returns no rows and a negative
    // limit means no limit.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VocabularyEntity>>() {
      @Override
      @NonNull
      public List<VocabularyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "surface");
          final int _cursorIndexOfLemma = CursorUtil.getColumnIndexOrThrow(_cursor, "lemma");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfSourceSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceEn");
          final int _cursorIndexOfSourceSentenceZh = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSentenceZh");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
          final int _cursorIndexOfMeaningZh = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningZh");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAddedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAtEpochMs");
          // The result can be shorter than limit, and two calls with the same arguments usually
          // return different orders.
          final List<VocabularyEntity> _result = new ArrayList<VocabularyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VocabularyEntity _item;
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
            final String _tmpSurface;
            if (_cursor.isNull(_cursorIndexOfSurface)) {
              _tmpSurface = null;
            } else {
              _tmpSurface = _cursor.getString(_cursorIndexOfSurface);
            }
            final String _tmpLemma;
            if (_cursor.isNull(_cursorIndexOfLemma)) {
              _tmpLemma = null;
            } else {
              _tmpLemma = _cursor.getString(_cursorIndexOfLemma);
            }
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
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
            final String _tmpSourceSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceEn)) {
              _tmpSourceSentenceEn = null;
            } else {
              _tmpSourceSentenceEn = _cursor.getString(_cursorIndexOfSourceSentenceEn);
            }
            final String _tmpSourceSentenceZh;
            if (_cursor.isNull(_cursorIndexOfSourceSentenceZh)) {
              _tmpSourceSentenceZh = null;
            } else {
              _tmpSourceSentenceZh = _cursor.getString(_cursorIndexOfSourceSentenceZh);
            }
            final String _tmpArticleTitle;
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _tmpArticleTitle = null;
            } else {
              _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            final String _tmpMeaningZh;
            if (_cursor.isNull(_cursorIndexOfMeaningZh)) {
              _tmpMeaningZh = null;
            } else {
              _tmpMeaningZh = _cursor.getString(_cursorIndexOfMeaningZh);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final long _tmpAddedAtEpochMs;
            _tmpAddedAtEpochMs = _cursor.getLong(_cursorIndexOfAddedAtEpochMs);
            _item = new VocabularyEntity(_tmpOwnerUid,_tmpId,_tmpSurface,_tmpLemma,_tmpArticleId,_tmpParagraphId,_tmpSentenceId,_tmpSourceSentenceEn,_tmpSourceSentenceZh,_tmpArticleTitle,_tmpMeaningZh,_tmpNote,_tmpStatus,_tmpAddedAtEpochMs);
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

  // Deletes every row of one owner in a single transaction, so observers see the table change
  // once.
  @Override
  public Object deleteAll(final String ownerUid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Borrows the shared delete-all statement; it is bound here before the transaction begins.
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
            // Removes rows of every status and article for this owner; the affected-row count is
            // ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the statement in the outer finally so that it is handed back even when
          // beginTransaction or the delete throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reports that this DAO needs no type converters, since every column maps directly to a String
  // or a long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
