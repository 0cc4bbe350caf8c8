package app.reading.sync

import android.content.Context
import app.preview2.ReadingLocalStore
import app.reading.support.StandInUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M4: reading progress an earlier version kept for a guest is claimed by the account that signs in while the app runs. */
@RunWith(RobolectricTestRunner::class)
class LegacyDataClaimTest {
    @Test
    fun signingInClaimsTheLegacyGuestProgress() {
        val store = ReadingLocalStore.getInstance(StandInUser.app)
        store.saveProgress("art-001", 3)
        // The earlier version kept a guest's snapshot under the unscoped key.
        store.prefs.edit().putString("snapshot", store.prefs.getString("snapshot:signed-out", null))
            .remove("snapshot:signed-out").commit()
        ReadingRepository.getInstance(StandInUser.app)

        val owner = StandInUser.signIn("13900000911").ownerUid
        val marker = StandInUser.app.getSharedPreferences("reading_learning_migration", Context.MODE_PRIVATE)
        StandInUser.await { marker.getString("legacy_claim_owner_v2", null) == owner }
        assertEquals(3, store.getArticleProgress("art-001")!!.scrollItemIndex)
    }
}
