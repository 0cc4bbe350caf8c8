/*
 * Exercises VocabularyViewModel's review flow for a freshly signed-in account. Words are saved
 * with saveVocabularyItemTransaction before the view model is built, so its session picks them up;
 * uiState is cast to ReviewUiState and polled with StandInUser.await. Answers go through
 * submitAnswer, outcomes are read from the state and the vocabulary DAO, and the empty case is
 * seen on actionChannel.
 */
package app.reading.viewmodel

import app.reading.model.ReviewPhase
import app.reading.support.StandInUser
import app.reading.sync.ReadingRepository
import app.reading.sync.saveVocabularyItemTransaction
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.room.LearningDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D5: today's review session (认识 / 还不认识) and its completion summary, through the review screen's view model; which words a session takes. */
@RunWith(RobolectricTestRunner::class)
class ReviewSessionTest {
    @Test
    fun answeringEveryCardCompletesWithTheSummaryAndMastersTheKnownWord() = runBlocking {
        val owner = StandInUser.signIn("13900000105").ownerUid
        val repository = ReadingRepository.getInstance(StandInUser.app)
        // Two words, tea and garden, with status left to the constructor's defaults, unlike the
        // soil item below, which passes "mastered".
        for (w in listOf("tea", "garden")) repository.saveVocabularyItemTransaction(
            LocalVocabularyItem("$w@art-002", w, w, "art-002", "p1", "s1", "A $w.", "一个。", "世界各地的茶", ""))

        val vm = VocabularyViewModel(StandInUser.app)
        val state = { vm.uiState.value as app.reading.model.ReviewUiState }
        // Waiting for detailLoading to clear too means each answer is given to a card whose detail
        // has loaded.
        StandInUser.await { state().phase == ReviewPhase.REVIEWING && !state().detailLoading }
        assertEquals(2, state().words.size)
        // true on the first card and false on the second gives one mastered and one continued
        // word, leaving one word counted as learning.
        vm.submitAnswer(true)
        StandInUser.await { state().currentIndex == 1 && !state().detailLoading }
        vm.submitAnswer(false)
        StandInUser.await { state().phase == ReviewPhase.COMPLETE }

        assertEquals(1, state().masteredCount)
        assertEquals(1, state().continueCount)
        assertEquals(1, LearningDatabase.getInstance(StandInUser.app).vocabularyDao().countLearning(owner))
    }

    @Test
    fun aSessionTakesAtMostTenLearningWordsAndNoMasteredOne() = runBlocking {
        StandInUser.signIn("13900000106")
        val repository = ReadingRepository.getInstance(StandInUser.app)
        // Twelve learning words plus one mastered word: the session must stop at 10 and leave soil
        // out.
        for (i in 1..12) repository.saveVocabularyItemTransaction(
            LocalVocabularyItem("w$i@art-001", "w$i", "w$i", "art-001", "p1", "s$i", "A w$i.", "一个。", "安静的花园", "词$i"))
        repository.saveVocabularyItemTransaction(LocalVocabularyItem("soil@art-001", "soil", "soil", "art-001", "p1", "s0",
            "The soil.", "土。", "安静的花园", "土壤", "", "mastered", 1L))

        val vm = VocabularyViewModel(StandInUser.app)
        val state = { vm.uiState.value as app.reading.model.ReviewUiState }
        StandInUser.await { state().phase == ReviewPhase.REVIEWING }
        assertEquals(10, state().words.size)
        assertEquals(false, vm.vocabularyList.any { (it as LocalVocabularyItem).status == "mastered" })
    }

    @Test
    fun withNothingToReviewTheScreenIsToldToFinish() = runBlocking {
        StandInUser.signIn("13900000107")
        val vm = VocabularyViewModel(StandInUser.app)
        var event: Any? = null
        // tryReceive does not suspend, so the channel is polled inside await until the view model
        // sends an event.
        StandInUser.await { event = (vm.actionChannel as kotlinx.coroutines.channels.Channel<Any?>).tryReceive().getOrNull(); event != null }
        assertEquals(app.reading.model.FinishLearningEvent.INSTANCE, event)
    }
}
