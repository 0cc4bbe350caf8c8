/*
 * Keeps per-owner sync state in three tables. sync_metadata holds a server version, generation and
 * deleted flag per entity, sync_outbox queues pending operations, and sync_cursors stores a
 * numeric cursor with its owner. The upsert methods write whole rows through INSERT OR REPLACE
 * adapters, while every other write runs one shared UPDATE or DELETE statement inside its own
 * transaction. listPending reads the queue oldest first in bounded batches, rebase rewrites a
 * queued operation's action and versions while counting the attempt, and acknowledge deletes it by
 * owner and opId. The three deleteOwner methods each clear one table, so resetting an owner takes
 * all three calls.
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

/**
 * Room implementation of {@link SyncDao}, written in the form Room 2.6 generates
 * (code generation does not run in this build). Every value is bound as a parameter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncDao_Impl implements SyncDao {
  // Shared by all methods for connections, transactions and the executors CoroutinesRoom runs work
  // on.
  private final RoomDatabase __db;

  // Backs upsertMetadata; a row conflicting on its key is replaced, and bind stores the deleted
  // flag as an integer because SQLite has no boolean type.
  private final EntityInsertionAdapter<SyncMetadataEntity> __insertionAdapterOfSyncMetadataEntity;

  // Backs upsertOutbox; ten placeholders are bound in column order: owner and opId first, then
  // type, key, action and payload, then the four numbers.
  private final EntityInsertionAdapter<SyncOutboxEntity> __insertionAdapterOfSyncOutboxEntity;

  // Backs upsertCursor; writing a cursor for a key that already has one replaces the earlier row.
  private final EntityInsertionAdapter<SyncCursorEntity> __insertionAdapterOfSyncCursorEntity;

  // Shared UPDATE behind rebase; attemptCount is incremented inside the SQL, so callers never pass
  // a count.
  private final SharedSQLiteStatement __preparedStmtOfRebase;

  // Shared DELETE behind acknowledge, matching one operation by owner and opId.
  private final SharedSQLiteStatement __preparedStmtOfAcknowledge;

  // Shared DELETE that matches on owner, entity type and key, so it removes every queued operation
  // for that entity whatever their opIds.
  private final SharedSQLiteStatement __preparedStmtOfDeletePendingForEntity;

  // Owner-wide delete for the outbox; the metadata and cursor tables have their own statements
  // below.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOwnerOutbox;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOwnerMetadata;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOwnerCursor;

  // Backs deletePendingProgressVersions; the entity type is fixed in the SQL text, so only
  // reading_progress rows can match.
  private final SharedSQLiteStatement __preparedStmtOfDeletePendingProgressVersions;

  // Creates all adapters and shared statements up front; the SQL of each one is compiled the first
  // time it is acquired.
  public SyncDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncMetadataEntity = new EntityInsertionAdapter<SyncMetadataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The owner, type and key columns are the same three that getMetadata filters on.
        return "INSERT OR REPLACE INTO `sync_metadata` (`ownerUid`,`entityType`,`entityKey`,`serverVersion`,`generation`,`deleted`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncMetadataEntity entity) {
        if (entity.getOwnerUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOwnerUid());
        }
        if (entity.getEntityType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEntityType());
        }
        if (entity.getEntityKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEntityKey());
        }
        statement.bindLong(4, entity.getServerVersion());
        statement.bindLong(5, entity.getGeneration());
        // Example: deleted true binds 1 and false binds 0; getMetadata reads any non-zero value
        // back as true.
        final int _tmp = entity.getDeleted() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__insertionAdapterOfSyncOutboxEntity = new EntityInsertionAdapter<SyncOutboxEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // attemptCount is written here as the entity holds it, whereas rebase increments the
        // stored value in place.
        return "INSERT OR REPLACE INTO `sync_outbox` (`ownerUid`,`opId`,`entityType`,`entityKey`,`action`,`payloadJson`,`baseVersion`,`generation`,`createdAtEpochMs`,`attemptCount`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncOutboxEntity entity) {
        if (entity.getOwnerUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOwnerUid());
        }
        if (entity.getOpId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOpId());
        }
        if (entity.getEntityType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEntityType());
        }
        if (entity.getEntityKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEntityKey());
        }
        if (entity.getAction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAction());
        }
        if (entity.getPayloadJson() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPayloadJson());
        }
        statement.bindLong(7, entity.getBaseVersion());
        statement.bindLong(8, entity.getGeneration());
        statement.bindLong(9, entity.getCreatedAtEpochMs());
        statement.bindLong(10, entity.getAttemptCount());
      }
    };
    this.__insertionAdapterOfSyncCursorEntity = new EntityInsertionAdapter<SyncCursorEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only two columns, so replacing a row rewrites the owner and its cursor together.
        return "INSERT OR REPLACE INTO `sync_cursors` (`ownerUid`,`cursor`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncCursorEntity entity) {
        if (entity.getOwnerUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOwnerUid());
        }
        statement.bindLong(2, entity.getCursor());
      }
    };
    this.__preparedStmtOfRebase = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite evaluates attemptCount + 1 per matched row, so a row at 2 becomes 3 without
        // reading it first; an unknown opId updates no row.
        final String _query = "UPDATE sync_outbox SET action = ?, baseVersion = ?, generation = ?, attemptCount = attemptCount + 1 WHERE ownerUid = ? AND opId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAcknowledge = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deleting by opId touches one queued operation and leaves others for the same entity in
        // place.
        final String _query = "DELETE FROM sync_outbox WHERE ownerUid = ? AND opId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePendingForEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No opId in the filter: every operation queued for that entity goes, however many there
        // are.
        final String _query = "DELETE FROM sync_outbox WHERE ownerUid = ? AND entityType = ? AND entityKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOwnerOutbox = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Leaves sync_metadata and sync_cursors untouched; those are cleared by their own methods.
        final String _query = "DELETE FROM sync_outbox WHERE ownerUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOwnerMetadata = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sync_metadata WHERE ownerUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOwnerCursor = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sync_cursors WHERE ownerUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePendingProgressVersions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The third placeholder becomes a prefix pattern. Example: with articleId a1, keys a1 and
        // a1:3 match, but a10 does not, because the colon must follow the id directly.
        final String _query = "\n"
                + "        DELETE FROM sync_outbox\n"
                + "        WHERE ownerUid = ?\n"
                + "          AND entityType = 'reading_progress'\n"
                + "          AND (entityKey = ? OR entityKey LIKE ? || ':%')\n"
                + "        ";
        return _query;
      }
    };
  }

  // Writes one metadata row in its own transaction; true makes CoroutinesRoom treat the call as a
  // write transaction.
  @Override
  public Object upsertMetadata(final SyncMetadataEntity metadata, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSyncMetadataEntity.insert(metadata);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Queues or overwrites one outbox operation; a row conflicting on its key is replaced as a
  // whole, attempt count included.
  @Override
  public Object upsertOutbox(final SyncOutboxEntity outbox, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSyncOutboxEntity.insert(outbox);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Stores the cursor for an owner, replacing a row that conflicts on its key.
  @Override
  public Object upsertCursor(final SyncCursorEntity cursor, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSyncCursorEntity.insert(cursor);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Finds the metadata row for one owner, entity type and key; resolves to null when none exists
  // or when any argument is null, since = NULL matches nothing.
  @Override
  public Object getMetadata(final String ownerUid, final String entityType, final String entityKey, final Continuation<? super SyncMetadataEntity> $completion) {
    final String _sql = "SELECT * FROM sync_metadata WHERE ownerUid = ? AND entityType = ? AND entityKey = ? LIMIT 1";
    // Three placeholders, bound below in the order they appear in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    _argIndex = 2;
    if (entityType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityType);
    }
    _argIndex = 3;
    if (entityKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityKey);
    }
    // Lets cancelling the calling coroutine cancel the running query too.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SyncMetadataEntity>() {
      @Override
      @Nullable
      public SyncMetadataEntity call() throws Exception {
        // The cursor is read in place rather than copied, so the finally block has to close it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfEntityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entityKey");
          final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
          final int _cursorIndexOfGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "generation");
          // getColumnIndexOrThrow fails here if the table lacks a column, before any row is read.
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final SyncMetadataEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpOwnerUid;
            if (_cursor.isNull(_cursorIndexOfOwnerUid)) {
              _tmpOwnerUid = null;
            } else {
              _tmpOwnerUid = _cursor.getString(_cursorIndexOfOwnerUid);
            }
            final String _tmpEntityType;
            if (_cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntityType = null;
            } else {
              _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
            }
            final String _tmpEntityKey;
            if (_cursor.isNull(_cursorIndexOfEntityKey)) {
              _tmpEntityKey = null;
            } else {
              _tmpEntityKey = _cursor.getString(_cursorIndexOfEntityKey);
            }
            final long _tmpServerVersion;
            _tmpServerVersion = _cursor.getLong(_cursorIndexOfServerVersion);
            final long _tmpGeneration;
            _tmpGeneration = _cursor.getLong(_cursorIndexOfGeneration);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            // Example: a stored 1 reads as true, 0 as false, and any other non-zero value also as
            // true.
            _tmpDeleted = _tmp != 0;
            // Arguments go in the constructor's parameter order, matching the order the columns
            // were read.
            _result = new SyncMetadataEntity(_tmpOwnerUid,_tmpEntityType,_tmpEntityKey,_tmpServerVersion,_tmpGeneration,_tmpDeleted);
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

  // Looks up one queued operation for an entity; resolves to null when nothing is queued for it.
  @Override
  public Object getPending(final String ownerUid, final String entityType, final String entityKey, final Continuation<? super SyncOutboxEntity> $completion) {
    final String _sql = "SELECT * FROM sync_outbox WHERE ownerUid = ? AND entityType = ? AND entityKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    _argIndex = 2;
    if (entityType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityType);
    }
    _argIndex = 3;
    if (entityKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SyncOutboxEntity>() {
      @Override
      @Nullable
      public SyncOutboxEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfOpId = CursorUtil.getColumnIndexOrThrow(_cursor, "opId");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfEntityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entityKey");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfPayloadJson = CursorUtil.getColumnIndexOrThrow(_cursor, "payloadJson");
          final int _cursorIndexOfBaseVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "baseVersion");
          final int _cursorIndexOfGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "generation");
          final int _cursorIndexOfCreatedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtEpochMs");
          final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
          final SyncOutboxEntity _result;
          // moveToFirst is false on an empty result, which selects the null result below.
          if (_cursor.moveToFirst()) {
            final String _tmpOwnerUid;
            if (_cursor.isNull(_cursorIndexOfOwnerUid)) {
              _tmpOwnerUid = null;
            } else {
              _tmpOwnerUid = _cursor.getString(_cursorIndexOfOwnerUid);
            }
            final String _tmpOpId;
            if (_cursor.isNull(_cursorIndexOfOpId)) {
              _tmpOpId = null;
            } else {
              _tmpOpId = _cursor.getString(_cursorIndexOfOpId);
            }
            final String _tmpEntityType;
            if (_cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntityType = null;
            } else {
              _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
            }
            final String _tmpEntityKey;
            if (_cursor.isNull(_cursorIndexOfEntityKey)) {
              _tmpEntityKey = null;
            } else {
              _tmpEntityKey = _cursor.getString(_cursorIndexOfEntityKey);
            }
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            final String _tmpPayloadJson;
            if (_cursor.isNull(_cursorIndexOfPayloadJson)) {
              _tmpPayloadJson = null;
            } else {
              _tmpPayloadJson = _cursor.getString(_cursorIndexOfPayloadJson);
            }
            final long _tmpBaseVersion;
            _tmpBaseVersion = _cursor.getLong(_cursorIndexOfBaseVersion);
            final long _tmpGeneration;
            _tmpGeneration = _cursor.getLong(_cursorIndexOfGeneration);
            final long _tmpCreatedAtEpochMs;
            _tmpCreatedAtEpochMs = _cursor.getLong(_cursorIndexOfCreatedAtEpochMs);
            final int _tmpAttemptCount;
            // attemptCount comes back as an int, the count that rebase raises on each call.
            _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
            _result = new SyncOutboxEntity(_tmpOwnerUid,_tmpOpId,_tmpEntityType,_tmpEntityKey,_tmpAction,_tmpPayloadJson,_tmpBaseVersion,_tmpGeneration,_tmpCreatedAtEpochMs,_tmpAttemptCount);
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

  // Reads a batch of an owner's queued operations, at most limit rows, oldest first.
  @Override
  public Object listPending(final String ownerUid, final int limit, final Continuation<? super List<SyncOutboxEntity>> $completion) {
    // createdAtEpochMs puts the oldest first and opId breaks ties, so two operations created in
    // the same millisecond come back in a repeatable order.
    final String _sql = "SELECT * FROM sync_outbox WHERE ownerUid = ? ORDER BY createdAtEpochMs, opId LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ownerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUid);
    }
    _argIndex = 2;
    // Example: with limit 50 and 120 queued rows the first 50 by creation time return; SQLite
    // treats a negative limit as no limit.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SyncOutboxEntity>>() {
      @Override
      @NonNull
      public List<SyncOutboxEntity> call() throws Exception {
        // The cursor is used without copying, so it stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUid");
          final int _cursorIndexOfOpId = CursorUtil.getColumnIndexOrThrow(_cursor, "opId");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfEntityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entityKey");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfPayloadJson = CursorUtil.getColumnIndexOrThrow(_cursor, "payloadJson");
          final int _cursorIndexOfBaseVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "baseVersion");
          final int _cursorIndexOfGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "generation");
          final int _cursorIndexOfCreatedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtEpochMs");
          final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
          // Sized from the returned row count, which the LIMIT keeps at or below limit; an empty
          // queue yields an empty list.
          final List<SyncOutboxEntity> _result = new ArrayList<SyncOutboxEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SyncOutboxEntity _item;
            final String _tmpOwnerUid;
            if (_cursor.isNull(_cursorIndexOfOwnerUid)) {
              _tmpOwnerUid = null;
            } else {
              _tmpOwnerUid = _cursor.getString(_cursorIndexOfOwnerUid);
            }
            final String _tmpOpId;
            if (_cursor.isNull(_cursorIndexOfOpId)) {
              _tmpOpId = null;
            } else {
              _tmpOpId = _cursor.getString(_cursorIndexOfOpId);
            }
            final String _tmpEntityType;
            if (_cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntityType = null;
            } else {
              _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
            }
            final String _tmpEntityKey;
            if (_cursor.isNull(_cursorIndexOfEntityKey)) {
              _tmpEntityKey = null;
            } else {
              _tmpEntityKey = _cursor.getString(_cursorIndexOfEntityKey);
            }
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            final String _tmpPayloadJson;
            if (_cursor.isNull(_cursorIndexOfPayloadJson)) {
              _tmpPayloadJson = null;
            } else {
              _tmpPayloadJson = _cursor.getString(_cursorIndexOfPayloadJson);
            }
            final long _tmpBaseVersion;
            _tmpBaseVersion = _cursor.getLong(_cursorIndexOfBaseVersion);
            final long _tmpGeneration;
            _tmpGeneration = _cursor.getLong(_cursorIndexOfGeneration);
            final long _tmpCreatedAtEpochMs;
            _tmpCreatedAtEpochMs = _cursor.getLong(_cursorIndexOfCreatedAtEpochMs);
            final int _tmpAttemptCount;
            _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
            _item = new SyncOutboxEntity(_tmpOwnerUid,_tmpOpId,_tmpEntityType,_tmpEntityKey,_tmpAction,_tmpPayloadJson,_tmpBaseVersion,_tmpGeneration,_tmpCreatedAtEpochMs,_tmpAttemptCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Both the cursor and the pooled query are released even when mapping fails, so this
          // statement cannot be reused after the call.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Rewrites a queued operation in place: opId, payload and creation time stay, while action,
  // baseVersion and generation are replaced.
  @Override
  public Object rebase(final String ownerUid, final String opId, final String action, final long baseVersion, final long generation, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binding follows the SQL text, not the parameter list: action, baseVersion and generation
        // fill the SET slots 1 to 3, then owner and opId fill the WHERE slots 4 and 5.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRebase.acquire();
        int _argIndex = 1;
        if (action == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, action);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, baseVersion);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, generation);
        _argIndex = 4;
        if (ownerUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ownerUid);
        }
        _argIndex = 5;
        if (opId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, opId);
        }
        try {
          __db.beginTransaction();
          try {
            // The changed-row count is ignored, so rebasing an operation that is no longer queued
            // ends without effect or error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released after the transaction ends, so even a failed update frees the shared
          // statement for the next call.
          __preparedStmtOfRebase.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes one queued operation by owner and opId; a repeat call finds no row and changes
  // nothing.
  @Override
  public Object acknowledge(final String ownerUid, final String opId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfAcknowledge.acquire();
        int _argIndex = 1;
        if (ownerUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ownerUid);
        }
        _argIndex = 2;
        if (opId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, opId);
        }
        try {
          // The delete runs in its own transaction and commits only when setTransactionSuccessful
          // is reached.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfAcknowledge.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes all queued operations of one owner for one entity type and key, whatever their opIds.
  @Override
  public Object deletePendingForEntity(final String ownerUid, final String entityType, final String entityKey, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingForEntity.acquire();
        int _argIndex = 1;
        if (ownerUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ownerUid);
        }
        _argIndex = 2;
        if (entityType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, entityType);
        }
        _argIndex = 3;
        if (entityKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, entityKey);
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
          __preparedStmtOfDeletePendingForEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the owner's outbox; other owners' queued operations stay.
  @Override
  public Object deleteOwnerOutbox(final String ownerUid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOwnerOutbox.acquire();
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
          __preparedStmtOfDeleteOwnerOutbox.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the owner's metadata rows only; the outbox and cursor are left as they are.
  @Override
  public Object deleteOwnerMetadata(final String ownerUid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOwnerMetadata.acquire();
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
          __preparedStmtOfDeleteOwnerMetadata.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the owner's cursor row, leaving metadata and outbox untouched.
  @Override
  public Object deleteOwnerCursor(final String ownerUid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOwnerCursor.acquire();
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
          __preparedStmtOfDeleteOwnerCursor.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears an owner's queued reading_progress operations for one article, both under the bare
  // article key and under keys that extend it after a colon.
  @Override
  public Object deletePendingProgressVersions(final String ownerUid, final String articleId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingProgressVersions.acquire();
        int _argIndex = 1;
        if (ownerUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ownerUid);
        }
        // articleId is bound twice, once for the exact match and once as the LIKE prefix, because
        // each placeholder takes its own value.
        _argIndex = 2;
        if (articleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, articleId);
        }
        _argIndex = 3;
        // A null articleId makes both the equality and the LIKE yield NULL, so no row is deleted.
        if (articleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, articleId);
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
          __preparedStmtOfDeletePendingProgressVersions.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty because all columns are strings, numbers or a boolean that bind and the reads turn into
  // an integer by hand, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
