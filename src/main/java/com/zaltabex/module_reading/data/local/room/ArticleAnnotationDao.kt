/*
 * Declares Room access to stored article annotations, with each query and delete filtered by an
 * owner uid, so a call reads or removes only that owner's rows. Writes go through upsert, which
 * overwrites a row whose key conflicts. Reads are one-shot suspend queries or, for one article, a
 * Flow that emits the list again, oldest highlight first, whenever the table changes.
 */
package com.zaltabex.module_reading.data.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ArticleAnnotationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entity: ArticleAnnotationEntity)

    @Query("DELETE FROM article_annotations WHERE ownerUid = :ownerUid AND id = :id")
    suspend fun deleteById(ownerUid: String, id: String)

    /**
     * Clears all annotations of one owner in a single statement and leaves other owners' rows
     * untouched.
     */
    @Query("DELETE FROM article_annotations WHERE ownerUid = :ownerUid")
    suspend fun deleteAll(ownerUid: String)

    @Query("SELECT * FROM article_annotations WHERE ownerUid = :ownerUid AND id = :id LIMIT 1")
    suspend fun getById(ownerUid: String, id: String): ArticleAnnotationEntity?

    @Query("SELECT * FROM article_annotations WHERE ownerUid = :ownerUid")
    suspend fun listAll(ownerUid: String): List<ArticleAnnotationEntity>

    @Query("SELECT * FROM article_annotations WHERE ownerUid = :ownerUid AND articleId = :articleId ORDER BY highlightedAtEpochMs ASC")
    fun observeInArticle(ownerUid: String, articleId: String): Flow<List<ArticleAnnotationEntity>>

    /**
     * The newest highlight time among one owner's annotations in an article; 0 when there is none.
     */
    @Query("SELECT COALESCE(MAX(highlightedAtEpochMs), 0) FROM article_annotations WHERE ownerUid = :ownerUid AND articleId = :articleId")
    suspend fun latestHighlightTime(ownerUid: String, articleId: String): Long
}
