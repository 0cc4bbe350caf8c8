/*
 * Each test signs in its own account and uses its ownerUid, so rows and outbox entries from other
 * tests never mix. Words are written through ReadingRepository, which also queues outbox
 * operations in syncDao. A manual sync then runs in one direction, and the test requires the work
 * to end SUCCEEDED. Several tests then wipe the owner's local words and download, so the values
 * that come back can only have come from the server. The db and repository getters fetch the
 * instance for StandInUser.app on each use.
 */
package com.zaltabex.module_reading.data.repository

import androidx.work.WorkInfo
import app.reading.support.StandInUser
import app.reading.sync.ManualSyncScheduler
import app.reading.sync.ReadingRepository
import app.reading.sync.SyncDirection
import app.reading.sync.deleteVocabularyItem
import app.reading.sync.saveVocabularyItemTransaction
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.room.LearningDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M2: manual sync (push the outbox, pull the change log) against the backend stand-in, and the outbox rules it rests on. */
@RunWith(RobolectricTestRunner::class)
class ReadingSyncWorkerTest {
    private val db get() = LearningDatabase.getInstance(StandInUser.app)
    private val repository get() = ReadingRepository.getInstance(StandInUser.app)

    private fun word(w: String, zh: String) =
        LocalVocabularyItem("$w@art-003", w, w, "art-003", "p1", "s1", "The $w sleeps.", "它睡了。", "睡眠的科学", zh)

    /**
     * The worker's message doubles as the assertion text, so a failed sync shows why; after
     * SUCCEEDED the message is expected to be present.
     */
    private fun sync(owner: String, direction: SyncDirection): String {
        val (state, message) = StandInUser.sync(owner, direction)
        assertEquals(message, WorkInfo.State.SUCCEEDED, state)
        return message!!
    }

    @Test
    fun uploadedWordsComeBackOnDownloadAfterLocalDataIsGone() = runBlocking {
        val owner = StandInUser.signIn("13900000201").ownerUid
        repository.saveVocabularyItemTransaction(word("brain", "大脑"))
        // One saved word makes one uploaded change; an outbox left empty afterwards shows it was
        // acknowledged.
        assertEquals("已上传 1 条本地变更并保存记录", sync(owner, SyncDirection.UPLOAD))
        assertTrue(db.syncDao().listPending(owner, 10).isEmpty())

        // Local rows are gone, so the meaning read after the download must come from the server.
        db.vocabularyDao().deleteAll(owner)
        sync(owner, SyncDirection.DOWNLOAD)
        assertEquals("大脑", db.vocabularyDao().getById(owner, "brain@art-003")!!.meaningZh)
    }

    @Test
    fun aStaleEditIsRebasedOnTheServerVersionAndThenApplied() = runBlocking {
        val owner = StandInUser.signIn("13900000202").ownerUid
        repository.saveVocabularyItemTransaction(word("cool", "凉"))
        sync(owner, SyncDirection.UPLOAD)
        // Another device's view: no sync metadata, so the edit is based on version 0 and conflicts.
        db.syncDao().deleteOwnerMetadata(owner)
        repository.saveVocabularyItemTransaction(word("cool", "使冷却"))
        assertEquals(0L, db.syncDao().listPending(owner, 10).single().baseVersion)

        sync(owner, SyncDirection.UPLOAD)
        assertTrue(db.syncDao().listPending(owner, 10).isEmpty())
        // The first upload made version 1; the rebased edit, applied on top of it, makes version
        // 2.
        assertEquals(2L, db.syncDao().getMetadata(owner, "vocabulary", "cool@art-003")!!.serverVersion)
        db.vocabularyDao().deleteAll(owner)
        sync(owner, SyncDirection.DOWNLOAD)
        assertEquals("使冷却", db.vocabularyDao().getById(owner, "cool@art-003")!!.meaningZh)
    }

    @Test
    fun reAddingAWordDeletedOnTheServerQueuesARestoreOfTheNextGeneration() = runBlocking {
        val owner = StandInUser.signIn("13900000203").ownerUid
        repository.saveVocabularyItemTransaction(word("deep", "深的"))
        sync(owner, SyncDirection.UPLOAD)
        repository.deleteVocabularyItem(owner, "deep@art-003")
        // The second upload sends the delete, so the server now holds the word as deleted.
        sync(owner, SyncDirection.UPLOAD)

        repository.saveVocabularyItemTransaction(word("deep", "深的"))
        val op = db.syncDao().getPending(owner, "vocabulary", "deep@art-003")!!
        // Saving again after a server-side delete queues a restore at generation 1, rather than a
        // plain upsert of the old record.
        assertEquals("restore" to 1L, op.action to op.generation)
        sync(owner, SyncDirection.UPLOAD)
        db.vocabularyDao().deleteAll(owner)
        sync(owner, SyncDirection.DOWNLOAD)
        assertEquals("深的", db.vocabularyDao().getById(owner, "deep@art-003")!!.meaningZh)
    }

    @Test
    fun aGuestsWordsStayLocalAndQueueNothing() = runBlocking {
        StandInUser.signIn("13900000204")
        // Clearing userInfo makes the current session a guest, whose ownerUid is read next.
        com.zaltabex.libbasecoreui.user.UserManager.getInstance().userInfo = null
        val guest = app.account.AccountSessionManager.instance.currentSession().ownerUid
        repository.saveVocabularyItemTransaction(word("nap", "小睡"))
        assertEquals("nap", db.vocabularyDao().getById(guest, "nap@art-003")!!.surface)
        assertTrue(db.syncDao().listPending(guest, 10).isEmpty())
        // No manual sync is enqueued for a guest, so the call returns null.
        assertNull(ManualSyncScheduler.enqueueManualSync(StandInUser.app, guest, SyncDirection.UPLOAD))
    }

    @Test
    fun aDownloadedWordKeepsTheLocalNote() = runBlocking {
        val owner = StandInUser.signIn("13900000205").ownerUid
        repository.saveVocabularyItemTransaction(LocalVocabularyItem("mint@art-003", "mint", "mint", "art-003", "p1", "s1",
            "Mint tea.", "薄荷茶。", "世界各地的茶", "薄荷", "cloud note", "learning", 1L))
        sync(owner, SyncDirection.UPLOAD)
        val row = db.vocabularyDao().getById(owner, "mint@art-003")!!
        db.vocabularyDao().update(row.copy(note = "local note"))

        sync(owner, SyncDirection.DOWNLOAD)
        // The download replaces the server fields but keeps the note that was edited locally.
        assertEquals("local note", db.vocabularyDao().getById(owner, "mint@art-003")!!.note)
    }
}
