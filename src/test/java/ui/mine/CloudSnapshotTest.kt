/*
 * Checks that a vocabulary upload leaves a cloud snapshot and that restoring that snapshot
 * replaces the local words. A StandInUser session saves one word, uploads, and fetches the
 * snapshot list and detail. It then saves a second word before applying the detail through
 * ReadingRepository and reading the Room tables back.
 */
package ui.mine

import androidx.work.WorkInfo
import app.reading.support.StandInUser
import app.reading.sync.ReadingRepository
import app.reading.sync.SyncDirection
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

/** M3: an upload saves a cloud snapshot; the snapshot list shows it and restoring it overwrites the local data. */
@RunWith(RobolectricTestRunner::class)
class CloudSnapshotTest {
    /**
     * Each word gets the id word@art-001, which is how the later lookup of root@art-001 finds the
     * second word.
     */
    private fun word(w: String) = LocalVocabularyItem("$w@art-001", w, w, "art-001", "p1", "s1", "A $w.", "一个。", "安静的花园", w)

    @Test
    fun restoringTheUploadedSnapshotDropsLaterLocalWords() = runBlocking {
        val session = StandInUser.signIn("13900000301")
        val owner = session.ownerUid
        val repository = ReadingRepository.getInstance(StandInUser.app)
        val db = LearningDatabase.getInstance(StandInUser.app)
        repository.saveVocabularyItemTransaction(word("leaf"))
        assertEquals(WorkInfo.State.SUCCEEDED, StandInUser.sync(owner, SyncDirection.UPLOAD).first)

        val snapshots = FetchSnapshotListJob(session)()
        assertEquals(1, snapshots.single().itemCount)
        // Saved after the upload, root is absent from the snapshot, so the restore must remove it.
        repository.saveVocabularyItemTransaction(word("root"))

        val detail = SnapshotDetailRequest(session, snapshots.single().snapshotId)()
        repository.applySyncSnapshot(detail).getOrThrow()
        assertEquals(listOf("leaf"), db.vocabularyDao().listAll(owner).map { it.surface })
        assertNull(db.vocabularyDao().getById(owner, "root@art-001"))
        // No change may be left queued for upload after the restore.
        assertTrue(db.syncDao().listPending(owner, 10).isEmpty())
    }
}
