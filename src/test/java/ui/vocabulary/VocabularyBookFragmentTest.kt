/*
 * The test saves two words for one article through the reading repository, then hosts the
 * vocabulary fragment in a bare activity and reads its composed texts. It then sends a
 * search-query event through a dispatch lambda and waits for the list to narrow. The saves run
 * inside runBlocking, so both items are stored before the fragment is added.
 */
package ui.vocabulary

import androidx.fragment.app.FragmentActivity
import app.dispatch.DispatchLambda
import app.reading.model.SearchQueryChanged2
import app.reading.support.StandInUser
import app.reading.sync.ReadingRepository
import app.reading.sync.saveVocabularyItemTransaction
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** D1: words the reader saves show in the vocabulary tab with their counts, and the search narrows the list. */
@RunWith(RobolectricTestRunner::class)
class VocabularyBookFragmentTest {
    /**
     * Every item shares the article, paragraph and sentence ids, so only the word and its
     * translation differ; word("pear", "梨") gets the id "pear@art-001".
     */
    private fun word(w: String, zh: String) =
        LocalVocabularyItem("$w@art-001", w, w, "art-001", "p1", "s1", "An $w a day.", "一天一个。", "标题", zh)

    @Test
    fun savedWordsShowWithCountsAndSearchNarrowsThem() = runBlocking {
        StandInUser.signIn("13900000101")
        val repository = ReadingRepository.getInstance(StandInUser.app)
        repository.saveVocabularyItemTransaction(word("apple", "苹果"))
        repository.saveVocabularyItemTransaction(word("pear", "梨"))

        StandInUser.showing(Robolectric.buildActivity(FragmentActivity::class.java)) { activity ->
            val fragment = VocabularyComposeFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val texts = { StandInUser.composeTexts(fragment.requireView()) }
            // Both counts of 2 match the two saved words, and "已掌握 0" holds because neither word
            // is marked; `what` supplies the texts seen for the timeout message.
            StandInUser.await(what = texts) { texts().containsAll(listOf("今天 2", "全部 2", "已掌握 0", "apple", "苹果", "pear")) }

            // "pe" is a substring of "pear" but not of "apple", so exactly one word should remain.
            DispatchLambda(TextSpeaker.getInstance(activity), fragment, 11).invoke(SearchQueryChanged2("pe"))
            // The test waits for the word to disappear rather than for a count, then checks both
            // sides: the match stays and the other word's translation goes too.
            StandInUser.await(what = texts) { "apple" !in texts() }
            assertTrue(texts().contains("pear"))
            assertFalse(texts().contains("苹果"))
        }
    }
}
