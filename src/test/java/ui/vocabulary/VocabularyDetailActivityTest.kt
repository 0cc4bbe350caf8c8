/*
 * Both tests save vocabulary items through the repository and start the detail activity with an
 * intent holding the current item's id and the list of ids. They then read the composed texts
 * under the window's decor view. The first test taps the source link and checks the reader intent.
 * The second marks the word and follows the next-word button to a second detail intent for the
 * following id.
 */
package ui.vocabulary

import android.content.Intent
import app.reading.support.StandInUser
import app.reading.sync.ReadingRepository
import app.reading.sync.saveVocabularyItemTransaction
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.ui.article.ArticleReadingActivity
import com.zaltabex.module_reading.ui.vocabulary.VocabularyDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/**
 * D2 / D6: the word detail screen shows the word with the server's meanings, and "查看原文" opens the reader at the word's article.
 * Going through a list of words, the detail opens the next word.
 */
@RunWith(RobolectricTestRunner::class)
class VocabularyDetailActivityTest {
    @Test
    fun detailShowsTheWordAndOpensItsSourceArticle() {
        StandInUser.signIn("13900000108")
        // The id is the one returned by the save, and runBlocking holds until the item is stored,
        // so the intent names an existing item.
        val id = runBlocking {
            ReadingRepository.getInstance(StandInUser.app).saveVocabularyItemTransaction(LocalVocabularyItem("empathy@art-002", "empathy",
                "empathy", "art-002", "p2", "s4", "This may be linked to empathy.", "这可能与共情有关。", "我们为什么打哈欠？", "")).id
        }
        // The word list holds only this id, so the detail has no other word to go on to.
        val intent = Intent(StandInUser.app, VocabularyDetailActivity::class.java)
            .putExtra("extra_vocabulary_id", id).putStringArrayListExtra("extra_word_ids", arrayListOf(id))
        StandInUser.showing(Robolectric.buildActivity(VocabularyDetailActivity::class.java, intent)) { activity ->
            val root = activity.window.decorView
            val texts = { StandInUser.composeTexts(root) }
            // The meaning is checked as a substring of any text rather than as an exact text,
            // since "共情" appears inside a longer line.
            StandInUser.await(what = texts) { texts().containsAll(listOf("empathy", "查看原文 >")) && texts().any { "共情" in it } }

            StandInUser.tap(root, "查看原文 >")
            var next: Intent? = null
            // The intent is stored in next because each read of nextStartedActivity takes the
            // intent off Robolectric's queue, and a second read could return null.
            StandInUser.await { next = Shadows.shadowOf(StandInUser.app).nextStartedActivity; next != null }
            assertEquals(ArticleReadingActivity::class.java.name, next!!.component!!.className)
            // "art-002" is the article id saved with the item, which shows the reader is opened at
            // the word's own article.
            assertEquals("art-002", next!!.getStringExtra("extra_article_id"))
        }
    }
    @Test
    fun theNextWordOpensInTheDetail() {
        StandInUser.signIn("13900000921")
        val repository = ReadingRepository.getInstance(StandInUser.app)
        // Both words are saved in list order from the same article, so ids[0] is "yawn" and ids[1]
        // is "brain".
        val ids = runBlocking {
            listOf("yawn", "brain").map { w -> repository.saveVocabularyItemTransaction(LocalVocabularyItem("$w@art-002", w,
                w, "art-002", "p1", "s1", "A deep yawn helps to cool the brain.", "", "我们为什么打哈欠？", "")).id }
        }
        // Starting at ids[0] with the full list makes ids[1] the word that follows.
        val intent = Intent(StandInUser.app, VocabularyDetailActivity::class.java)
            .putExtra("extra_vocabulary_id", ids[0]).putStringArrayListExtra("extra_word_ids", ArrayList(ids))
        StandInUser.showing(Robolectric.buildActivity(VocabularyDetailActivity::class.java, intent)) { activity ->
            val root = activity.window.decorView
            val texts = { StandInUser.composeTexts(root) }
            StandInUser.await(what = texts) { "加入生词本" in texts() }
            StandInUser.tap(root, "加入生词本") // marks the saved word mastered, which offers the next word
            StandInUser.await(what = texts) { texts().count { it == "已掌握" } == 2 } // the word's tag and the next-word button
            // The tag and the button have the same label, so last = true selects the later match.
            StandInUser.tap(root, "已掌握", last = true)
            var next: Intent? = null
            StandInUser.await { next = Shadows.shadowOf(StandInUser.app).nextStartedActivity; next != null }
            assertEquals(VocabularyDetailActivity::class.java.name, next!!.component!!.className)
            // The new detail intent carries ids[1], the second saved word, and not the one just
            // shown.
            assertEquals(ids[1], next!!.getStringExtra("extra_vocabulary_id"))
        }
    }
}
