/*
 * Declares Room access to an owner's favorite sentences, with every query filtered by ownerUid;
 * suspend methods do one-shot reads and writes, and Flow methods emit again after
 * favorite_sentences changes.
 */
package com.zaltabex.module_reading.data.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteSentenceDao {
    /**
     * REPLACE overwrites a row that conflicts on its key, so saving the same sentence again
     * updates it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entity: FavoriteSentenceEntity)

    @Query("DELETE FROM favorite_sentences WHERE ownerUid = :ownerUid AND id = :id")
    suspend fun deleteById(ownerUid: String, id: String)

    @Query("DELETE FROM favorite_sentences WHERE ownerUid = :ownerUid")
    suspend fun deleteAll(ownerUid: String)

    @Query("SELECT * FROM favorite_sentences WHERE ownerUid = :ownerUid AND id = :id LIMIT 1")
    suspend fun getById(ownerUid: String, id: String): FavoriteSentenceEntity?

    @Query("SELECT * FROM favorite_sentences WHERE ownerUid = :ownerUid ORDER BY addedAtEpochMs DESC")
    suspend fun listAll(ownerUid: String): List<FavoriteSentenceEntity>

    @Query("SELECT * FROM favorite_sentences WHERE ownerUid = :ownerUid ORDER BY addedAtEpochMs DESC")
    fun observeAll(ownerUid: String): Flow<List<FavoriteSentenceEntity>>

    /**
     * Emits null while the sentence is absent, then the row once it is saved.
     */
    @Query("SELECT * FROM favorite_sentences WHERE ownerUid = :ownerUid AND id = :id LIMIT 1")
    fun observeById(ownerUid: String, id: String): Flow<FavoriteSentenceEntity?>

    /**
     * note != '' drops empty notes, and a NULL note is dropped too because the comparison then
     * yields NULL.
     */
    @Query("SELECT * FROM favorite_sentences WHERE ownerUid = :ownerUid AND articleId = :articleId AND note != ''")
    fun observeNotesInArticle(ownerUid: String, articleId: String): Flow<List<FavoriteSentenceEntity>>
}
