/*
 * Room DAO over the vocabulary table, with every query filtered by ownerUid. One-shot reads and
 * writes are suspending calls, while the methods returning Flow re-emit whenever Room sees the
 * table change. observeAll, observeAllCount, observeToday, observeTodayCount, countLearning and
 * pickReviewWords include only rows whose status is 'learning'.
 */
package com.zaltabex.module_reading.data.local.room;

import kotlinx.coroutines.flow.Flow;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


@Dao
public interface VocabularyDao {
   /**
    * REPLACE strategy: a row with the same key is overwritten rather than rejected.
    */
   @Insert(
      onConflict = 1
   )
   Object upsert(VocabularyEntity entity, Continuation<? super Unit> continuation);

   @Update
   Object update(VocabularyEntity entity, Continuation<? super Unit> continuation);

   @Query("DELETE FROM vocabulary WHERE ownerUid = :ownerUid AND id = :id")
   Object deleteById(String ownerUid, String id, Continuation<? super Unit> continuation);

   /**
    * Returns every status, newest first.
    */
   @Query("SELECT * FROM vocabulary WHERE ownerUid = :ownerUid ORDER BY addedAtEpochMs DESC")
   Object listAll(String ownerUid, Continuation<? super List<VocabularyEntity>> continuation);

   /**
    * Unlike listAll, this stream keeps only words whose status is 'learning'.
    */
   @Query("SELECT * FROM vocabulary WHERE ownerUid = :ownerUid AND status = 'learning' ORDER BY addedAtEpochMs DESC")
   Flow observeAll(String ownerUid);

   @Query("SELECT COUNT(*) FROM vocabulary WHERE ownerUid = :ownerUid AND status = 'learning'")
   Flow observeAllCount(String ownerUid);

   @Query("SELECT * FROM vocabulary WHERE ownerUid = :ownerUid AND status = :status ORDER BY addedAtEpochMs DESC")
   Flow observeByStatus(String ownerUid, String status);

   @Query("SELECT COUNT(*) FROM vocabulary WHERE ownerUid = :ownerUid AND status = :status")
   Flow observeStatusCount(String ownerUid, String status);

   /**
    * This yields null when the owner has no word with this id.
    */
   @Query("SELECT * FROM vocabulary WHERE ownerUid = :ownerUid AND id = :id LIMIT 1")
   Object getById(String ownerUid, String id, Continuation<? super VocabularyEntity> continuation);

   @Query("SELECT * FROM vocabulary WHERE ownerUid = :ownerUid AND id = :id LIMIT 1")
   Flow observeById(String ownerUid, String id);

   /**
    * The lemma match ignores case through LOWER on both sides, so "Run" finds "run". articleId and
    * sentenceId must match exactly.
    */
   @Query("\n        SELECT * FROM vocabulary\n        WHERE ownerUid = :ownerUid AND LOWER(lemma) = LOWER(:lemma) AND articleId = :articleId AND sentenceId = :sentenceId\n        LIMIT 1\n        ")
   Object findByContext(String ownerUid, String lemma, String articleId, String sentenceId, Continuation<? super VocabularyEntity> continuation);

   /**
    * This is looser than findByContext: a match from any sentence of the article counts.
    */
   @Query("\n        SELECT * FROM vocabulary\n        WHERE ownerUid = :ownerUid AND LOWER(lemma) = LOWER(:lemma) AND articleId = :articleId\n        LIMIT 1\n        ")
   Object findByLemmaAndArticle(String ownerUid, String lemma, String articleId, Continuation<? super VocabularyEntity> continuation);

   /**
    * The window is half-open [startMs, endMs), so a word added exactly at endMs falls into the
    * next window. For example, with start 0 and end 86400000, a word added at 86400000 is
    * excluded, so adjacent windows never count a word twice.
    */
   @Query("\n        SELECT * FROM vocabulary\n        WHERE ownerUid = :ownerUid AND status = 'learning' AND addedAtEpochMs >= :startMs AND addedAtEpochMs < :endMs\n        ORDER BY addedAtEpochMs DESC\n        ")
   Flow observeToday(String ownerUid, long startMs, long endMs);

   @Query("\n        SELECT COUNT(*) FROM vocabulary\n        WHERE ownerUid = :ownerUid AND status = 'learning' AND addedAtEpochMs >= :startMs AND addedAtEpochMs < :endMs\n        ")
   Flow observeTodayCount(String ownerUid, long startMs, long endMs);

   @Query("SELECT COUNT(*) FROM vocabulary WHERE ownerUid = :ownerUid AND status = 'learning'")
   Object countLearning(String ownerUid, Continuation<? super Integer> continuation);

   /**
    * Only words whose note differs from the empty string are returned.
    */
   @Query("SELECT * FROM vocabulary WHERE ownerUid = :ownerUid AND articleId = :articleId AND note != ''")
   Flow observeNotesInArticle(String ownerUid, String articleId);

   @Query("SELECT * FROM vocabulary WHERE ownerUid = :ownerUid AND articleId = :articleId")
   Object listByArticle(String ownerUid, String articleId, Continuation<? super List<VocabularyEntity>> continuation);

   /**
    * RANDOM() reshuffles on each call, so repeated calls can return different words; fewer than
    * limit rows come back when fewer words are learning.
    */
   @Query("SELECT * FROM vocabulary WHERE ownerUid = :ownerUid AND status = 'learning' ORDER BY RANDOM() LIMIT :limit")
   Object pickReviewWords(String ownerUid, int limit, Continuation<? super List<VocabularyEntity>> continuation);

   /**
    * Only this owner's rows are deleted; other owners' vocabulary stays.
    */
   @Query("DELETE FROM vocabulary WHERE ownerUid = :ownerUid")
   Object deleteAll(String ownerUid, Continuation<? super Unit> continuation);
}
