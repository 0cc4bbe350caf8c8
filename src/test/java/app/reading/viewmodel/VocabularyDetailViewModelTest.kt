/*
 * Tests VocabularyViewModel2, the word detail view model, on a word saved through
 * ReadingRepository as the reader saves it. openDetail signs in a fresh account, saves
 * "contagious", builds the view model with that id as both the current item and its one-item list,
 * and waits for SUCCESS. Each test then acts on the view model and checks the Room DAOs for the
 * same owner.
 */
package app.reading.viewmodel

import app.reading.model.LoadState
import app.reading.support.StandInUser
import app.reading.sync.ReadingRepository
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

/** The word detail screen's view model: D2 word detail, D4 mark mastered and remove from the book. */
@RunWith(RobolectricTestRunner::class)
class VocabularyDetailViewModelTest {
    /**
     * Read through a getter on each use rather than stored when the test class is built.
     */
    private val db get() = LearningDatabase.getInstance(StandInUser.app)

    /** Signs in as a new user whose book holds "contagious" (saved as the reader saves a word) and opens its detail. */
    private fun openDetail(phone: String): Pair<String, VocabularyViewModel2> = runBlocking {
        val owner = StandInUser.signIn(phone).ownerUid
        val item = ReadingRepository.getInstance(StandInUser.app).saveVocabularyItemTransaction(LocalVocabularyItem(
            "contagious@art-002", "contagious", "contagious", "art-002", "p2", "s3", "Yawning is also contagious.", "打哈欠也会传染。", "我们为什么打哈欠？", "会传染的"))
        val vm = VocabularyViewModel2(StandInUser.app, item.id, listOf(item.id))
        StandInUser.await(what = { vm.uiState.value }) { vm.uiState.value.loadState == LoadState.SUCCESS }
        owner to vm
    }

    @Test
    fun detailShowsTheSavedWordWithTheServersMeanings() {
        val state = openDetail("13900000102").second.uiState.value
        assertTrue(state.isSaved)
        assertEquals("contagious", state.local.surface)
        // The state's local meaningZh is expected as the two server meanings joined with ；, while
        // the next test finds 会传染的, the meaning saved, still in the database row.
        assertEquals(listOf("传染性的", "有感染力的"), state.detail.coreZh)
        assertEquals("传染性的；有感染力的", state.local.meaningZh)
    }

    @Test
    fun markingMasteredMovesTheWordOutOfLearningAndBack() = runBlocking {
        val (owner, vm) = openDetail("13900000103")
        // toggleMastered flips between mastered and learning; countLearning goes from 1 to 0 and
        // back to 1, and the saved meaning is kept.
        vm.toggleMastered()
        StandInUser.await { vm.uiState.value.local.status == "mastered" }
        assertEquals(0, db.vocabularyDao().countLearning(owner))
        assertEquals("会传染的", db.vocabularyDao().getById(owner, "contagious@art-002")!!.meaningZh)

        vm.toggleMastered()
        StandInUser.await { vm.uiState.value.local.status == "learning" }
        assertEquals(1, db.vocabularyDao().countLearning(owner))
    }

    @Test
    fun removingTheWordDeletesItAndQueuesTheDeleteForSync() = runBlocking {
        val (owner, vm) = openDetail("13900000104")
        // The detail screen's "移出生词本" action.
        app.ui.about.ActionFunction0(vm, androidx.compose.runtime.mutableStateOf(vm.uiState.value), 20).invoke()
        // A null local means the view model has dropped the word; the database and the sync queue
        // confirm it below.
        StandInUser.await { vm.uiState.value.local == null }
        assertNull(db.vocabularyDao().getById(owner, "contagious@art-002"))
        val queued = db.syncDao().listPending(owner, 10).filter { it.entityKey == "contagious@art-002" }
        // Removing the word queues two deletes under the same entity key, one for the vocabulary
        // row and one for its note; toSet ignores their order.
        assertEquals(setOf("vocabulary" to "delete", "vocabulary_note" to "delete"), queued.map { it.entityType to it.action }.toSet())
    }
}
