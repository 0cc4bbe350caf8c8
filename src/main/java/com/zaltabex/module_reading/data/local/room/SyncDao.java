/*
 * Room DAO for the sync bookkeeping tables: per-entity sync_metadata, the sync_outbox queue of
 * pending operations, and sync_cursors. Every query is scoped by ownerUid. Pending operations are
 * found by (entityType, entityKey) or by opId, read oldest first, rebased in place on retry and
 * deleted on acknowledgement.
 */
package com.zaltabex.module_reading.data.local.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@Dao
public interface SyncDao {
   /**
    * onConflict 1 is Room's REPLACE strategy: inserting a row whose key already exists overwrites
    * it, which is why these inserts act as upserts.
    */
   @Insert(
      onConflict = 1
   )
   Object upsertMetadata(SyncMetadataEntity metadata, Continuation<? super Unit> continuation);

   @Insert(
      onConflict = 1
   )
   Object upsertOutbox(SyncOutboxEntity outbox, Continuation<? super Unit> continuation);

   @Insert(
      onConflict = 1
   )
   Object upsertCursor(SyncCursorEntity cursor, Continuation<? super Unit> continuation);

   /**
    * This suspends and yields null when no row matches; LIMIT 1 returns a single row even if
    * several match.
    */
   @Query("SELECT * FROM sync_metadata WHERE ownerUid = :ownerUid AND entityType = :entityType AND entityKey = :entityKey LIMIT 1")
   Object getMetadata(String ownerUid, String entityType, String entityKey, Continuation<? super SyncMetadataEntity> continuation);

   @Query("SELECT * FROM sync_outbox WHERE ownerUid = :ownerUid AND entityType = :entityType AND entityKey = :entityKey LIMIT 1")
   Object getPending(String ownerUid, String entityType, String entityKey, Continuation<? super SyncOutboxEntity> continuation);

   /**
    * Rows come back in creation order, and opId breaks ties between equal timestamps so the order
    * stays stable across calls. The limit caps the batch size.
    */
   @Query("SELECT * FROM sync_outbox WHERE ownerUid = :ownerUid ORDER BY createdAtEpochMs, opId LIMIT :limit")
   Object listPending(String ownerUid, int limit, Continuation<? super List<SyncOutboxEntity>> continuation);

   /**
    * The queued operation is rewritten in place and attemptCount is incremented, so retries are
    * counted under the same opId.
    */
   @Query("UPDATE sync_outbox SET action = :action, baseVersion = :baseVersion, generation = :generation, attemptCount = attemptCount + 1 WHERE ownerUid = :ownerUid AND opId = :opId")
   Object rebase(String ownerUid, String opId, String action, long baseVersion, long generation, Continuation<? super Unit> continuation);

   @Query("DELETE FROM sync_outbox WHERE ownerUid = :ownerUid AND opId = :opId")
   Object acknowledge(String ownerUid, String opId, Continuation<? super Unit> continuation);

   @Query("DELETE FROM sync_outbox WHERE ownerUid = :ownerUid AND entityType = :entityType AND entityKey = :entityKey")
   Object deletePendingForEntity(String ownerUid, String entityType, String entityKey, Continuation<? super Unit> continuation);

   /**
    * Each deleteOwner method clears just one table, so a full reset of an owner's sync state needs
    * all three.
    */
   @Query("DELETE FROM sync_outbox WHERE ownerUid = :ownerUid")
   Object deleteOwnerOutbox(String ownerUid, Continuation<? super Unit> continuation);

   @Query("DELETE FROM sync_metadata WHERE ownerUid = :ownerUid")
   Object deleteOwnerMetadata(String ownerUid, Continuation<? super Unit> continuation);

   @Query("DELETE FROM sync_cursors WHERE ownerUid = :ownerUid")
   Object deleteOwnerCursor(String ownerUid, Continuation<? super Unit> continuation);

   /**
    * This matches the article key itself and keys beginning with "articleId:". For articleId a1 it
    * deletes a1 and a1:3, but not a10.
    */
   @Query("\n        DELETE FROM sync_outbox\n        WHERE ownerUid = :ownerUid\n          AND entityType = 'reading_progress'\n          AND (entityKey = :articleId OR entityKey LIKE :articleId || ':%')\n        ")
   Object deletePendingProgressVersions(String ownerUid, String articleId, Continuation<? super Unit> continuation);
}
