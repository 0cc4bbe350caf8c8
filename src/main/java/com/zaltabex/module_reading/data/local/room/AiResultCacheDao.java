/*
 * Room DAO with suspend-style methods for a cache table keyed by cacheKey. Rows are written by
 * upsert, refreshed by touch, which stamps updatedAtEpochMs, and evicted by deleteUnusedBefore
 * once that stamp falls below a cutoff.
 */
package com.zaltabex.module_reading.data.local.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface AiResultCacheDao {
    @Query("SELECT * FROM ai_result_cache WHERE cacheKey = :cacheKey LIMIT 1")
    Object getByKey(String cacheKey, Continuation<? super AiResultCacheEntity> continuation);

    /**
     * In Room, conflict strategy 1 is REPLACE, so a row with a clashing key is replaced.
     */
    @Insert(onConflict = 1)
    Object upsert(AiResultCacheEntity aiResultCacheEntity, Continuation<? super Unit> continuation);

    /**
     * For an absent key this updates no rows and inserts nothing.
     */
    @Query("UPDATE ai_result_cache SET updatedAtEpochMs = :nowMs WHERE cacheKey = :cacheKey")
    Object touch(String cacheKey, long nowMs, Continuation<? super Unit> continuation);

    @Query("DELETE FROM ai_result_cache WHERE updatedAtEpochMs < :expireBeforeMs")
    Object deleteUnusedBefore(long expireBeforeMs, Continuation<? super Unit> continuation);

    @Query("DELETE FROM ai_result_cache WHERE cacheKey = :cacheKey")
    Object deleteByKey(String cacheKey, Continuation<? super Unit> continuation);

    @Query("DELETE FROM ai_result_cache")
    Object deleteAll(Continuation<? super Unit> continuation);

    @Query("SELECT COUNT(*) FROM ai_result_cache")
    Object count(Continuation<? super Integer> continuation);
}
