/*
 * Stores, deletes and reads favorite-sentence rows in the favorite_sentences table, always scoped
 * to one owner, on top of the Room database passed to the constructor. Writes go through a
 * reusable INSERT OR REPLACE adapter or one of two shared DELETE statements, each wrapped in an
 * explicit transaction and run as a suspending call. Reads bind the owner and key parameters into
 * a pooled query, run it, and map each cursor row to a FavoriteSentenceEntity by column name.
 * One-shot reads suspend and release their query after a single run. The observe methods instead
 * return Flows that re-run the same bound query whenever the table changes, and release it only
 * when the query callable is finalized.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteSentenceDao_Impl implements FavoriteSentenceDao {
  // Every read, write and transaction in this class runs against this database; the transactions
  // opened below are begun and ended on it.
  private final RoomDatabase __db;
  // Holds the 16-column INSERT OR REPLACE statement; upsert hands it an entity and its bind method
  // fills the placeholders from the entity's getters.
  private final EntityInsertionAdapter<FavoriteSentenceEntity> __insertionAdapterOfFavoriteSentenceEntity;
  // Shared statement for removing one row; callers acquire it, bind owner and id, execute, then
  // release it so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  // Shared statement for removing every row of one owner; used the same acquire, bind, execute,
  // release way as the single-row delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  // Only wires the statement holders to the database; no SQL runs here, the query strings are
  // handed to the library through createQuery when a statement is needed.
  public FavoriteSentenceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteSentenceEntity = new EntityInsertionAdapter<FavoriteSentenceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means that if the new row collides with an existing one on a primary
        // key or unique constraint, SQLite deletes the old row and inserts this one, so saving the
        // same favorite twice updates it instead of failing. The column order here fixes the
        // placeholder numbers used in bind: ownerUid is 1, id is 2, and so on up to addedAtEpochMs
        // at 16.
        return "INSERT OR REPLACE INTO `favorite_sentences` (`ownerUid`,`id`,`articleId`,`paragraphId`,`sentenceId`,`sentenceEn`,`sentenceZh`,`paragraphEn`,`paragraphZh`,`articleTitle`,`selectedText`,`highlightStart`,`highlightEnd`,`highlightRanges`,`note`,`addedAtEpochMs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the sixteen placeholders, in the same order as the column list
      // above. Each String field is checked and bound as SQL NULL when absent, because bindString
      // does not take a null value; the int and long fields are primitives and are bound directly.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @Nullable final FavoriteSentenceEntity value) {
        // Placeholder 1 is ownerUid, the column every query and delete in this class filters on.
        if (value.getOwnerUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOwnerUid());
        }
        // Placeholder 2 is id, which together with ownerUid identifies a row for deleteById,
        // getById and observeById.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        // Placeholder 3 is articleId, the column that observeNotesInArticle filters on besides the
        // owner.
        if (value.getArticleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleId());
        }
        if (value.getParagraphId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParagraphId());
        }
        if (value.getSentenceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSentenceId());
        }
        if (value.getSentenceEn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSentenceEn());
        }
        if (value.getSentenceZh() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSentenceZh());
        }
        if (value.getParagraphEn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParagraphEn());
        }
        if (value.getParagraphZh() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getParagraphZh());
        }
        if (value.getArticleTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getArticleTitle());
        }
        if (value.getSelectedText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSelectedText());
        }
        // The two highlight offsets are ints widened to long by bindLong; for example a
        // highlightStart of 7 is stored as the integer 7 at placeholder 12, and highlightEnd goes
        // to placeholder 13.
        stmt.bindLong(12, value.getHighlightStart());
        stmt.bindLong(13, value.getHighlightEnd());
        // highlightRanges is stored as plain text; this class does not parse it, it only writes
        // and reads the string.
        if (value.getHighlightRanges() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHighlightRanges());
        }
        // note may be bound as SQL NULL here; observeNotesInArticle later filters on this column
        // with note != ''.
        if (value.getNote() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNote());
        }
        // The last placeholder, 16, holds addedAtEpochMs, the value that listAll and observeAll
        // sort on.
        stmt.bindLong(16, value.getAddedAtEpochMs());
      }
    };
    // Matches on both owner and id, so a row with the same id under a different owner is left in
    // place.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM favorite_sentences WHERE ownerUid = ? AND id = ?";
        return _query;
      }
    };
    // Removes only the given owner's rows; rows of other owners in the same table are kept.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM favorite_sentences WHERE ownerUid = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps to a String, int or long that SQLite stores
  // directly, so no type converter classes are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the insert through CoroutinesRoom.execute with the in-transaction flag set, so the work
  // is moved off the caller's thread and the call suspends until it finishes, returning Unit.
  @Override
  public Object upsert(final FavoriteSentenceEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing; the begin, mark-successful and
        // end steps below must stay in this order.
        __db.beginTransaction();
        try {
          // If the insert throws, the next line is skipped, so the transaction is never marked
          // successful and is rolled back when it ends.
          __insertionAdapterOfFavoriteSentenceEntity.insert(entity);
          // Marks the transaction to be committed; without this call endTransaction would roll the
          // insert back even though it succeeded.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs whether or not the insert threw, so every begun transaction is ended, committing
          // on success and rolling back otherwise.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes at most the one row matching both keys, inside a transaction, and suspends until it is
  // done; deleting a row that does not exist changes nothing and raises no error.
  @Override
  public Object deleteById(final String ownerUid, final String id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the try blocks, and released in the
        // outer finally, so it is handed back to the holder even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // A null ownerUid binds SQL NULL, and since ownerUid = NULL is never true in SQL, the
        // delete then matches no row at all.
        if (ownerUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ownerUid);
        }
        _argIndex = 2;
        // The same null rule holds for id: a null id makes the WHERE clause false for every row,
        // so nothing is deleted.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows returned by executeUpdateDelete is not used; the method
            // returns Unit whether one row or none was removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returning the statement lets the next deleteById call reuse the same compiled
          // statement instead of preparing a new one.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears every favorite of one owner in a single DELETE, inside a transaction, suspending until
  // it completes.
  @Override
  public Object deleteAll(final String ownerUid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        // With a null ownerUid the bound value is SQL NULL, the equality test is never true, and
        // no rows are removed.
        if (ownerUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ownerUid);
        }
        try {
          __db.beginTransaction();
          try {
            // One statement removes all matching rows at once, so either all of the owner's rows
            // go or, if it fails, the rollback keeps all of them.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so the shared statement is returned even when beginning
          // the transaction or the delete throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Binds both keys on the calling thread, then runs the read off it through
  // CoroutinesRoom.execute with the in-transaction flag off; resumes with the matching entity or
  // with null when no row matches.
  @Override
  public Object getById(final String ownerUid, final String id,
      final Continuation<? super FavoriteSentenceEntity> $completion) {
    // LIMIT 1 stops after the first match, so at most one row is mapped even if several rows share
    // the same owner and id.
    final String _sql = "SELECT * FROM favorite_sentences WHERE ownerUid = ? AND id = ? LIMIT 1";
    // Acquires a pooled query object sized for two bind arguments; it must be released after use,
    // which the finally block below does.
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
    // The cancellation signal is handed to CoroutinesRoom.execute so that cancelling the calling
    // coroutine can also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FavoriteSentenceEntity>() {
      @Override
      @Nullable
      public FavoriteSentenceEntity call() throws Exception {
        // Runs the bound query on the database and returns a cursor that must be closed, which the
        // finally block below guarantees.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name rather than assumed from SELECT *, so the
          // mapping keeps working if the table's column order differs; a missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceEn");
          final int _cursorIndexOfSentenceZh = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceZh");
          final int _cursorIndexOfParagraphEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphEn");
          final int _cursorIndexOfParagraphZh = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphZh");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
          final int _cursorIndexOfSelectedText = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedText");
          final int _cursorIndexOfHighlightStart = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightStart");
          final int _cursorIndexOfHighlightEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightEnd");
          final int _cursorIndexOfHighlightRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightRanges");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfAddedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAtEpochMs");
          final FavoriteSentenceEntity _result;
          // moveToFirst returns false on an empty result, which is how a missing row becomes a
          // null return instead of an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpOwnerUid;
            // Each String column is checked with isNull first and kept as a Java null, so a stored
            // NULL reaches the entity as null rather than being turned into some other value.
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
            final String _tmpSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSentenceEn)) {
              _tmpSentenceEn = null;
            } else {
              _tmpSentenceEn = _cursor.getString(_cursorIndexOfSentenceEn);
            }
            final String _tmpSentenceZh;
            if (_cursor.isNull(_cursorIndexOfSentenceZh)) {
              _tmpSentenceZh = null;
            } else {
              _tmpSentenceZh = _cursor.getString(_cursorIndexOfSentenceZh);
            }
            final String _tmpParagraphEn;
            if (_cursor.isNull(_cursorIndexOfParagraphEn)) {
              _tmpParagraphEn = null;
            } else {
              _tmpParagraphEn = _cursor.getString(_cursorIndexOfParagraphEn);
            }
            final String _tmpParagraphZh;
            if (_cursor.isNull(_cursorIndexOfParagraphZh)) {
              _tmpParagraphZh = null;
            } else {
              _tmpParagraphZh = _cursor.getString(_cursorIndexOfParagraphZh);
            }
            final String _tmpArticleTitle;
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _tmpArticleTitle = null;
            } else {
              _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            final String _tmpSelectedText;
            if (_cursor.isNull(_cursorIndexOfSelectedText)) {
              _tmpSelectedText = null;
            } else {
              _tmpSelectedText = _cursor.getString(_cursorIndexOfSelectedText);
            }
            final int _tmpHighlightStart;
            // The two highlight offsets and the timestamp are read straight into primitives with
            // no null check, matching how bind writes them as plain numbers.
            _tmpHighlightStart = _cursor.getInt(_cursorIndexOfHighlightStart);
            final int _tmpHighlightEnd;
            _tmpHighlightEnd = _cursor.getInt(_cursorIndexOfHighlightEnd);
            final String _tmpHighlightRanges;
            if (_cursor.isNull(_cursorIndexOfHighlightRanges)) {
              _tmpHighlightRanges = null;
            } else {
              _tmpHighlightRanges = _cursor.getString(_cursorIndexOfHighlightRanges);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final long _tmpAddedAtEpochMs;
            _tmpAddedAtEpochMs = _cursor.getLong(_cursorIndexOfAddedAtEpochMs);
            // Arguments are passed in the same order as the sixteen columns; swapping two String
            // arguments here would compile but put one field's text into another field.
            _result = new FavoriteSentenceEntity(_tmpOwnerUid,_tmpId,_tmpArticleId,_tmpParagraphId,_tmpSentenceId,_tmpSentenceEn,_tmpSentenceZh,_tmpParagraphEn,_tmpParagraphZh,_tmpArticleTitle,_tmpSelectedText,_tmpHighlightStart,_tmpHighlightEnd,_tmpHighlightRanges,_tmpNote,_tmpAddedAtEpochMs);
          } else {
            // No matching row: the suspending call resumes with null.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen in finally, so neither
          // leaks when mapping a row throws.
          _cursor.close();
          // Released here, after one run, because this query object is used for a single read
          // only, unlike the Flow versions below.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads every favorite of one owner once, newest first, and resumes with the list; an owner with
  // no rows, or a null owner, gets an empty list rather than null.
  @Override
  public Object listAll(final String ownerUid,
      final Continuation<? super List<FavoriteSentenceEntity>> $completion) {
    // DESC on addedAtEpochMs puts the latest addition first; for example rows added at 1000 and
    // 2000 come back as 2000 then 1000.
    final String _sql = "SELECT * FROM favorite_sentences WHERE ownerUid = ? ORDER BY addedAtEpochMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Only the owner is bound, so the pooled query is acquired with exactly one argument slot.
      _statement.bindString(_argIndex, ownerUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FavoriteSentenceEntity>>() {
      @Override
      @NonNull
      public List<FavoriteSentenceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceEn");
          final int _cursorIndexOfSentenceZh = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceZh");
          final int _cursorIndexOfParagraphEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphEn");
          final int _cursorIndexOfParagraphZh = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphZh");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
          final int _cursorIndexOfSelectedText = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedText");
          final int _cursorIndexOfHighlightStart = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightStart");
          final int _cursorIndexOfHighlightEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightEnd");
          final int _cursorIndexOfHighlightRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightRanges");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfAddedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAtEpochMs");
          // The list is sized from the cursor's row count up front, so adding every row does not
          // make it grow.
          final List<FavoriteSentenceEntity> _result = new ArrayList<FavoriteSentenceEntity>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext both advances and ends the
          // loop once the rows run out; with zero rows the loop body never runs.
          while (_cursor.moveToNext()) {
            final FavoriteSentenceEntity _item;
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
            final String _tmpSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSentenceEn)) {
              _tmpSentenceEn = null;
            } else {
              _tmpSentenceEn = _cursor.getString(_cursorIndexOfSentenceEn);
            }
            final String _tmpSentenceZh;
            if (_cursor.isNull(_cursorIndexOfSentenceZh)) {
              _tmpSentenceZh = null;
            } else {
              _tmpSentenceZh = _cursor.getString(_cursorIndexOfSentenceZh);
            }
            final String _tmpParagraphEn;
            if (_cursor.isNull(_cursorIndexOfParagraphEn)) {
              _tmpParagraphEn = null;
            } else {
              _tmpParagraphEn = _cursor.getString(_cursorIndexOfParagraphEn);
            }
            final String _tmpParagraphZh;
            if (_cursor.isNull(_cursorIndexOfParagraphZh)) {
              _tmpParagraphZh = null;
            } else {
              _tmpParagraphZh = _cursor.getString(_cursorIndexOfParagraphZh);
            }
            final String _tmpArticleTitle;
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _tmpArticleTitle = null;
            } else {
              _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            final String _tmpSelectedText;
            if (_cursor.isNull(_cursorIndexOfSelectedText)) {
              _tmpSelectedText = null;
            } else {
              _tmpSelectedText = _cursor.getString(_cursorIndexOfSelectedText);
            }
            final int _tmpHighlightStart;
            _tmpHighlightStart = _cursor.getInt(_cursorIndexOfHighlightStart);
            final int _tmpHighlightEnd;
            _tmpHighlightEnd = _cursor.getInt(_cursorIndexOfHighlightEnd);
            final String _tmpHighlightRanges;
            if (_cursor.isNull(_cursorIndexOfHighlightRanges)) {
              _tmpHighlightRanges = null;
            } else {
              _tmpHighlightRanges = _cursor.getString(_cursorIndexOfHighlightRanges);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final long _tmpAddedAtEpochMs;
            _tmpAddedAtEpochMs = _cursor.getLong(_cursorIndexOfAddedAtEpochMs);
            _item = new FavoriteSentenceEntity(_tmpOwnerUid,_tmpId,_tmpArticleId,_tmpParagraphId,_tmpSentenceId,_tmpSentenceEn,_tmpSentenceZh,_tmpParagraphEn,_tmpParagraphZh,_tmpArticleTitle,_tmpSelectedText,_tmpHighlightStart,_tmpHighlightEnd,_tmpHighlightRanges,_tmpNote,_tmpAddedAtEpochMs);
            // Rows are appended in cursor order, which keeps the newest-first order of the SQL in
            // the returned list.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and query are both released after the one pass, just as in getById.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow that runs the same query as listAll and runs it again whenever the
  // favorite_sentences table is reported changed, emitting a fresh newest-first list each time a
  // collector is active.
  @Override
  public Flow<List<FavoriteSentenceEntity>> observeAll(final String ownerUid) {
    final String _sql = "SELECT * FROM favorite_sentences WHERE ownerUid = ? ORDER BY addedAtEpochMs DESC";
    // This query object is bound once here but read again on every emission, so it cannot be
    // released after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    // The table names tell Room which writes should re-trigger the query; any upsert or delete on
    // favorite_sentences causes a new emission, including changes to other owners' rows.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"favorite_sentences"}, new Callable<List<FavoriteSentenceEntity>>() {
      @Override
      @NonNull
      public List<FavoriteSentenceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceEn");
          final int _cursorIndexOfSentenceZh = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceZh");
          final int _cursorIndexOfParagraphEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphEn");
          final int _cursorIndexOfParagraphZh = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphZh");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
          final int _cursorIndexOfSelectedText = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedText");
          final int _cursorIndexOfHighlightStart = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightStart");
          final int _cursorIndexOfHighlightEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightEnd");
          final int _cursorIndexOfHighlightRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightRanges");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfAddedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAtEpochMs");
          final List<FavoriteSentenceEntity> _result = new ArrayList<FavoriteSentenceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteSentenceEntity _item;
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
            final String _tmpSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSentenceEn)) {
              _tmpSentenceEn = null;
            } else {
              _tmpSentenceEn = _cursor.getString(_cursorIndexOfSentenceEn);
            }
            final String _tmpSentenceZh;
            if (_cursor.isNull(_cursorIndexOfSentenceZh)) {
              _tmpSentenceZh = null;
            } else {
              _tmpSentenceZh = _cursor.getString(_cursorIndexOfSentenceZh);
            }
            final String _tmpParagraphEn;
            if (_cursor.isNull(_cursorIndexOfParagraphEn)) {
              _tmpParagraphEn = null;
            } else {
              _tmpParagraphEn = _cursor.getString(_cursorIndexOfParagraphEn);
            }
            final String _tmpParagraphZh;
            if (_cursor.isNull(_cursorIndexOfParagraphZh)) {
              _tmpParagraphZh = null;
            } else {
              _tmpParagraphZh = _cursor.getString(_cursorIndexOfParagraphZh);
            }
            final String _tmpArticleTitle;
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _tmpArticleTitle = null;
            } else {
              _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            final String _tmpSelectedText;
            if (_cursor.isNull(_cursorIndexOfSelectedText)) {
              _tmpSelectedText = null;
            } else {
              _tmpSelectedText = _cursor.getString(_cursorIndexOfSelectedText);
            }
            final int _tmpHighlightStart;
            _tmpHighlightStart = _cursor.getInt(_cursorIndexOfHighlightStart);
            final int _tmpHighlightEnd;
            _tmpHighlightEnd = _cursor.getInt(_cursorIndexOfHighlightEnd);
            final String _tmpHighlightRanges;
            if (_cursor.isNull(_cursorIndexOfHighlightRanges)) {
              _tmpHighlightRanges = null;
            } else {
              _tmpHighlightRanges = _cursor.getString(_cursorIndexOfHighlightRanges);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final long _tmpAddedAtEpochMs;
            _tmpAddedAtEpochMs = _cursor.getLong(_cursorIndexOfAddedAtEpochMs);
            _item = new FavoriteSentenceEntity(_tmpOwnerUid,_tmpId,_tmpArticleId,_tmpParagraphId,_tmpSentenceId,_tmpSentenceEn,_tmpSentenceZh,_tmpParagraphEn,_tmpParagraphZh,_tmpArticleTitle,_tmpSelectedText,_tmpHighlightStart,_tmpHighlightEnd,_tmpHighlightRanges,_tmpNote,_tmpAddedAtEpochMs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound query object is kept so the next
          // re-run can use it again.
          _cursor.close();
        }
      }

      // Released in finalize because the callable, and with it the query, stays in use for as long
      // as the Flow can re-run; release happens only when the callable object is garbage
      // collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of the single row matching both keys, emitting again after every change to the
  // table; it emits null while no such row exists, for example after deleteById removes it.
  @Override
  public Flow<FavoriteSentenceEntity> observeById(final String ownerUid, final String id) {
    final String _sql = "SELECT * FROM favorite_sentences WHERE ownerUid = ? AND id = ? LIMIT 1";
    // Two argument slots, bound below to ownerUid and id, are kept for the life of the Flow.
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
    // As with observeAll, any write to favorite_sentences triggers a new lookup, even when the
    // write touched a different row, so collectors may see the same entity emitted again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"favorite_sentences"}, new Callable<FavoriteSentenceEntity>() {
      @Override
      @Nullable
      public FavoriteSentenceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceEn");
          final int _cursorIndexOfSentenceZh = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceZh");
          final int _cursorIndexOfParagraphEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphEn");
          final int _cursorIndexOfParagraphZh = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphZh");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
          final int _cursorIndexOfSelectedText = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedText");
          final int _cursorIndexOfHighlightStart = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightStart");
          final int _cursorIndexOfHighlightEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightEnd");
          final int _cursorIndexOfHighlightRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightRanges");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfAddedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAtEpochMs");
          final FavoriteSentenceEntity _result;
          // An empty result on any run, including after the row was deleted, yields a null
          // emission rather than ending the Flow.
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
            final String _tmpSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSentenceEn)) {
              _tmpSentenceEn = null;
            } else {
              _tmpSentenceEn = _cursor.getString(_cursorIndexOfSentenceEn);
            }
            final String _tmpSentenceZh;
            if (_cursor.isNull(_cursorIndexOfSentenceZh)) {
              _tmpSentenceZh = null;
            } else {
              _tmpSentenceZh = _cursor.getString(_cursorIndexOfSentenceZh);
            }
            final String _tmpParagraphEn;
            if (_cursor.isNull(_cursorIndexOfParagraphEn)) {
              _tmpParagraphEn = null;
            } else {
              _tmpParagraphEn = _cursor.getString(_cursorIndexOfParagraphEn);
            }
            final String _tmpParagraphZh;
            if (_cursor.isNull(_cursorIndexOfParagraphZh)) {
              _tmpParagraphZh = null;
            } else {
              _tmpParagraphZh = _cursor.getString(_cursorIndexOfParagraphZh);
            }
            final String _tmpArticleTitle;
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _tmpArticleTitle = null;
            } else {
              _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            final String _tmpSelectedText;
            if (_cursor.isNull(_cursorIndexOfSelectedText)) {
              _tmpSelectedText = null;
            } else {
              _tmpSelectedText = _cursor.getString(_cursorIndexOfSelectedText);
            }
            final int _tmpHighlightStart;
            _tmpHighlightStart = _cursor.getInt(_cursorIndexOfHighlightStart);
            final int _tmpHighlightEnd;
            _tmpHighlightEnd = _cursor.getInt(_cursorIndexOfHighlightEnd);
            final String _tmpHighlightRanges;
            if (_cursor.isNull(_cursorIndexOfHighlightRanges)) {
              _tmpHighlightRanges = null;
            } else {
              _tmpHighlightRanges = _cursor.getString(_cursorIndexOfHighlightRanges);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final long _tmpAddedAtEpochMs;
            _tmpAddedAtEpochMs = _cursor.getLong(_cursorIndexOfAddedAtEpochMs);
            _result = new FavoriteSentenceEntity(_tmpOwnerUid,_tmpId,_tmpArticleId,_tmpParagraphId,_tmpSentenceId,_tmpSentenceEn,_tmpSentenceZh,_tmpParagraphEn,_tmpParagraphZh,_tmpArticleTitle,_tmpSelectedText,_tmpHighlightStart,_tmpHighlightEnd,_tmpHighlightRanges,_tmpNote,_tmpAddedAtEpochMs);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run while the query object is kept for the next one.
          _cursor.close();
        }
      }

      // Releases the two-argument query once the callable is finalized, the same way as in
      // observeAll.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of one owner's favorites in one article that carry a note, re-run whenever the
  // table changes.
  @Override
  public Flow<List<FavoriteSentenceEntity>> observeNotesInArticle(final String ownerUid,
      final String articleId) {
    // note != '' drops rows whose note is the empty string, and since a comparison with NULL is
    // never true in SQL it also drops rows whose note is NULL; only rows with actual note text
    // remain. There is no ORDER BY, so the order of the list is not fixed by this query.
    final String _sql = "SELECT * FROM favorite_sentences WHERE ownerUid = ? AND articleId = ? AND note != ''";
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
      // A null articleId binds SQL NULL, so articleId = NULL never holds and each emission is an
      // empty list.
      _statement.bindString(_argIndex, articleId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"favorite_sentences"}, new Callable<List<FavoriteSentenceEntity>>() {
      @Override
      @NonNull
      public List<FavoriteSentenceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfParagraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphId");
          final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
          final int _cursorIndexOfSentenceEn = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceEn");
          final int _cursorIndexOfSentenceZh = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceZh");
          final int _cursorIndexOfParagraphEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphEn");
          final int _cursorIndexOfParagraphZh = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphZh");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTitle");
          final int _cursorIndexOfSelectedText = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedText");
          final int _cursorIndexOfHighlightStart = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightStart");
          final int _cursorIndexOfHighlightEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightEnd");
          final int _cursorIndexOfHighlightRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightRanges");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfAddedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAtEpochMs");
          // Sized from the cursor's count on each run, so every emission gets a new list rather
          // than a reused one.
          final List<FavoriteSentenceEntity> _result = new ArrayList<FavoriteSentenceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteSentenceEntity _item;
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
            final String _tmpSentenceEn;
            if (_cursor.isNull(_cursorIndexOfSentenceEn)) {
              _tmpSentenceEn = null;
            } else {
              _tmpSentenceEn = _cursor.getString(_cursorIndexOfSentenceEn);
            }
            final String _tmpSentenceZh;
            if (_cursor.isNull(_cursorIndexOfSentenceZh)) {
              _tmpSentenceZh = null;
            } else {
              _tmpSentenceZh = _cursor.getString(_cursorIndexOfSentenceZh);
            }
            final String _tmpParagraphEn;
            if (_cursor.isNull(_cursorIndexOfParagraphEn)) {
              _tmpParagraphEn = null;
            } else {
              _tmpParagraphEn = _cursor.getString(_cursorIndexOfParagraphEn);
            }
            final String _tmpParagraphZh;
            if (_cursor.isNull(_cursorIndexOfParagraphZh)) {
              _tmpParagraphZh = null;
            } else {
              _tmpParagraphZh = _cursor.getString(_cursorIndexOfParagraphZh);
            }
            final String _tmpArticleTitle;
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _tmpArticleTitle = null;
            } else {
              _tmpArticleTitle = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            final String _tmpSelectedText;
            if (_cursor.isNull(_cursorIndexOfSelectedText)) {
              _tmpSelectedText = null;
            } else {
              _tmpSelectedText = _cursor.getString(_cursorIndexOfSelectedText);
            }
            final int _tmpHighlightStart;
            _tmpHighlightStart = _cursor.getInt(_cursorIndexOfHighlightStart);
            final int _tmpHighlightEnd;
            _tmpHighlightEnd = _cursor.getInt(_cursorIndexOfHighlightEnd);
            final String _tmpHighlightRanges;
            if (_cursor.isNull(_cursorIndexOfHighlightRanges)) {
              _tmpHighlightRanges = null;
            } else {
              _tmpHighlightRanges = _cursor.getString(_cursorIndexOfHighlightRanges);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final long _tmpAddedAtEpochMs;
            _tmpAddedAtEpochMs = _cursor.getLong(_cursorIndexOfAddedAtEpochMs);
            // Every mapped row is built with the same sixteen-argument order as in the other
            // readers, so a column added to the table would need matching changes in all of them
            // and in bind.
            _item = new FavoriteSentenceEntity(_tmpOwnerUid,_tmpId,_tmpArticleId,_tmpParagraphId,_tmpSentenceId,_tmpSentenceEn,_tmpSentenceZh,_tmpParagraphEn,_tmpParagraphZh,_tmpArticleTitle,_tmpSelectedText,_tmpHighlightStart,_tmpHighlightEnd,_tmpHighlightRanges,_tmpNote,_tmpAddedAtEpochMs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each emission; the query object stays bound for the next
          // one.
          _cursor.close();
        }
      }

      // Releases the query only when the callable is finalized, since the Flow may re-run it at
      // any time before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
