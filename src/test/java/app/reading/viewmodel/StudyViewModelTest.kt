/*
 * Checks that StudyViewModel's vocabulary book follows the signed-in account: a word saved for one
 * account shows, signing in as another empties the book, and a word saved then shows alone with a
 * todayCount of 1. The same view model is kept across the switch, so it has to react to the
 * account change on its own.
 */
package app.reading.viewmodel

import app.reading.model.VocabularyBookUiState
import app.reading.model.VocabularyListItemUiModel
import app.reading.support.StandInUser
import app.reading.sync.ReadingRepository
import app.reading.sync.saveVocabularyItemTransaction
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The vocabulary book's view model: each account sees only its own words, and the lists follow a change of account. */
@RunWith(RobolectricTestRunner::class)
class StudyViewModelTest {
    private fun word(w: String) = LocalVocabularyItem("$w@art-003", w, w, "art-003", "p1", "s1", "The $w.", "它。", "世界各地的茶", w)

    @Test
    fun theBookFollowsTheSignedInAccount() = runBlocking {
        val repository = ReadingRepository.getInstance(StandInUser.app)
        StandInUser.signIn("13900000109")
        repository.saveVocabularyItemTransaction(word("mint"))
        val vm = StudyViewModel(StandInUser.app)
        val state = { vm.uiState.value as VocabularyBookUiState }
        val words = { state().allItems.map { (it as VocabularyListItemUiModel).word } }
        // Each await passes the whole state as what, so a timeout reports it.
        StandInUser.await(what = { state() }) { words() == listOf("mint") }

        StandInUser.signIn("13900000110")
        StandInUser.await(what = { state() }) { state().allCount == 0 }
        repository.saveVocabularyItemTransaction(word("trade"))
        StandInUser.await(what = { state() }) { words() == listOf("trade") && state().todayCount == 1 }
    }
}
