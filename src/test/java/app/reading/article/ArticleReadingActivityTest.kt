package app.reading.article

import android.content.Intent
import app.ads2.CustomDataStore
import app.reading.support.StandInUser
import app.reading.viewmodel.ReaderTestBench
import com.zaltabex.module_reading.ui.article.ArticleReadingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlaybackMode
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The reader as the home tab opens it: the activity shows the article, and the first-use guide shows until it is dismissed once.
 * With 自动播放下一篇文章, the article the player moves on to at the end opens in the reader. Its key words (重点词) show
 * again after signing in from it, which reloads the article.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleReadingActivityTest {
    private fun openReader(): ArticleReadingFragment {
        val app = ReaderTestBench.start()
        val intent = Intent(app, ArticleReadingActivity::class.java).putExtra("extra_article_id", "art-002")
        val activity = Robolectric.buildActivity(ArticleReadingActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.fragments.single() as ArticleReadingFragment
    }

    @Test
    fun opensTheArticleAndShowsTheGuideOnlyUntilDismissed() {
        ReaderTestBench.start()
        CustomDataStore.kv.encode("reading_article_guide_shown_v9", false)
        val first = openReader()
        val article = ReaderTestBench.await { first.viewModel.readerState.value.article }
        assertEquals("Why Do We Yawn?", article.titleEn)
        assertTrue(first.showGuide.value)
        ReaderActionRef(first, 13).invoke()
        assertFalse(first.showGuide.value)
        assertFalse(openReader().showGuide.value)
    }

    @Test
    fun autoNextOpensTheArticleThePlayerMovesOnTo() {
        val vm = openReader().viewModel
        ReaderTestBench.await { vm.readerState.value.article }
        vm.selectAudioPlaybackMode(ReadingAudioPlaybackMode.AUTO_NEXT)
        vm.resetReader()
        ReaderTestBench.await { vm.readerController.mediaController?.takeIf { vm.readerState.value.showAudioPlayer } }
        vm.readerController.scheduleNextArticle() // what the player's end of the article calls
        val next = ReaderTestBench.await { shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity }
        assertEquals("art-006", next.getStringExtra("extra_article_id"))
    }

    @Test
    fun theKeyWordsShowAgainAfterSigningInFromTheReader() {
        val vm = openReader().viewModel
        val guest = ReaderTestBench.await { vm.readerState.value.article?.takeIf { vm.readerState.value.keyWordItems.isNotEmpty() } }
        StandInUser.signIn("13900002504")
        ReaderTestBench.await({ vm.readerState.value.keyWordItems }) {
            vm.readerState.value.takeIf { it.article !== guest && it.keyWordItems.isNotEmpty() }
        }
    }
}
