/*
 * Room DAO for browsing_history rows, with every query scoped to one ownerUid. insert records a
 * view event. observeRecent returns a Flow that Room re-runs when the table changes. delete
 * removes one event and deleteAll removes all of an owner's events.
 */
package com.zaltabex.module_reading.data.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface BrowsingHistoryDao {
    // Only the most recent view of each article, newest first.
    @Query(
        """
        SELECT current.* FROM browsing_history AS current
        WHERE current.ownerUid = :ownerUid
          AND current.eventId = (
              SELECT candidate.eventId FROM browsing_history AS candidate
              WHERE candidate.ownerUid = current.ownerUid
                AND candidate.articleId = current.articleId
              ORDER BY candidate.viewedAtEpochMs DESC, candidate.eventId DESC
              LIMIT 1
          )
        ORDER BY current.viewedAtEpochMs DESC, current.eventId DESC
        LIMIT :limit
        """,
    )
    /**
     * The correlated subquery keeps one row per article: the latest viewedAtEpochMs, with ties
     * broken by the larger eventId. Views of article A at 100 (e1) and 200 (e2) yield only e2, so
     * limit counts articles, not events.
     */
    fun observeRecent(ownerUid: String, limit: Int = 200): Flow<List<BrowsingHistoryEntity>>

    /**
     * A row with the same ownerUid and eventId overwrites the existing row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: BrowsingHistoryEntity)

    @Query("DELETE FROM browsing_history WHERE ownerUid = :ownerUid AND eventId = :eventId")
    suspend fun delete(ownerUid: String, eventId: String)

    @Query("DELETE FROM browsing_history WHERE ownerUid = :ownerUid")
    suspend fun deleteAll(ownerUid: String)
}
