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

/** D2 / D6: the word detail screen shows the word with the server's meanings, and "查看原文" opens the reader at the word's article. */
@RunWith(RobolectricTestRunner::class)
class VocabularyDetailActivityTest {
    @Test
    fun detailShowsTheWordAndOpensItsSourceArticle() {
        StandInUser.signIn("13900000108")
        val id = runBlocking {
            ReadingRepository.getInstance(StandInUser.app).saveVocabularyItemTransaction(LocalVocabularyItem("empathy@art-002", "empathy",
                "empathy", "art-002", "p2", "s4", "This may be linked to empathy.", "这可能与共情有关。", "我们为什么打哈欠？", "")).id
        }
        val intent = Intent(StandInUser.app, VocabularyDetailActivity::class.java)
            .putExtra("extra_vocabulary_id", id).putStringArrayListExtra("extra_word_ids", arrayListOf(id))
        StandInUser.showing(Robolectric.buildActivity(VocabularyDetailActivity::class.java, intent)) { activity ->
            val root = activity.window.decorView
            val texts = { StandInUser.composeTexts(root) }
            StandInUser.await(what = texts) { texts().containsAll(listOf("empathy", "查看原文 >")) && texts().any { "共情" in it } }

            StandInUser.tap(root, "查看原文 >")
            var next: Intent? = null
            StandInUser.await { next = Shadows.shadowOf(StandInUser.app).nextStartedActivity; next != null }
            assertEquals(ArticleReadingActivity::class.java.name, next!!.component!!.className)
            assertEquals("art-002", next!!.getStringExtra("extra_article_id"))
        }
    }
}
