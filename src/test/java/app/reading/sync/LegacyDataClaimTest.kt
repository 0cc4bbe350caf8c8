package app.reading.sync

import android.content.Context
import app.preview2.ReadingLocalStore
import app.reading.support.StandInUser
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.room.LearningMappersKt
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M4: reading progress and words an earlier version kept for a guest are claimed by the account that signs in while the app runs. */
@RunWith(RobolectricTestRunner::class)
class LegacyDataClaimTest {
    @Test
    fun signingInClaimsTheLegacyGuestProgress() {
        val store = ReadingLocalStore.getInstance(StandInUser.app)
        store.saveProgress("art-001", 3)
        // The earlier version kept a guest's snapshot under the unscoped key.
        store.prefs.edit().putString("snapshot", store.prefs.getString("snapshot:signed-out", null))
            .remove("snapshot:signed-out").commit()
        val repository = ReadingRepository.getInstance(StandInUser.app)
        // A word the legacy migration wrote under the guest owner.
        runBlocking { repository.vocabularyDao.upsert(LearningMappersKt.toEntity(
            LocalVocabularyItem("moss@art-001", "moss", "moss", "art-001", "p1", "s1", "A moss.", "一个。", "安静的花园", "moss"), "guest")) }

        val owner = StandInUser.signIn("13900000911").ownerUid
        val marker = StandInUser.app.getSharedPreferences("reading_learning_migration", Context.MODE_PRIVATE)
        StandInUser.await { marker.getString("legacy_claim_owner_v2", null) == owner }
        assertEquals(3, store.getArticleProgress("art-001")!!.scrollItemIndex)
        assertEquals(listOf("moss"), runBlocking { repository.vocabularyDao.listAll(owner).map { it.surface } })
    }
}
