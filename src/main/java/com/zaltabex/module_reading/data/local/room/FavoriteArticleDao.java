/*
 * Declares Room queries on favorite_articles, each scoped to one ownerUid. Reads return rows
 * newest-favorited first, either once as a list or as a Flow that re-emits on change. Writes
 * upsert a single entity, or delete one article or all of the owner's favorites.
 */
package com.zaltabex.module_reading.data.local.room;

import kotlinx.coroutines.flow.Flow;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;



@Dao
public interface FavoriteArticleDao {
    @Query("SELECT * FROM favorite_articles WHERE ownerUid = :ownerUid ORDER BY favoritedAtEpochMs DESC")
    Object listAll(String ownerUid, Continuation<? super List<FavoriteArticleEntity>> continuation);

    @Query("SELECT * FROM favorite_articles WHERE ownerUid = :ownerUid ORDER BY favoritedAtEpochMs DESC")
    Flow observeAll(String ownerUid);

    /**
     * LIMIT 1 yields at most one entity; when no row matches, there is no entity to return.
     */
    @Query("SELECT * FROM favorite_articles WHERE ownerUid = :ownerUid AND articleId = :articleId LIMIT 1")
    Object getById(String ownerUid, String articleId, Continuation<? super FavoriteArticleEntity> continuation);

    /**
     * Returns a row count rather than a boolean, so callers test it for being greater than zero.
     */
    @Query("SELECT COUNT(*) FROM favorite_articles WHERE ownerUid = :ownerUid AND articleId = :articleId")
    Object exists(String ownerUid, String articleId, Continuation<? super Integer> continuation);

    /**
     * REPLACE deletes any conflicting row and inserts this one, so favoriting again overwrites
     * stored fields such as favoritedAtEpochMs.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object upsert(FavoriteArticleEntity entity, Continuation<? super Unit> continuation);

    @Query("DELETE FROM favorite_articles WHERE ownerUid = :ownerUid AND articleId = :articleId")
    Object deleteById(String ownerUid, String articleId, Continuation<? super Unit> continuation);

    @Query("DELETE FROM favorite_articles WHERE ownerUid = :ownerUid")
    Object deleteAll(String ownerUid, Continuation<? super Unit> continuation);
}
