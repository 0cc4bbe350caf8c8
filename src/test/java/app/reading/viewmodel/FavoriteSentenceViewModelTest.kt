/*
 * Drives the favourite-sentence detail in two ways: through FavoriteSentenceViewModel directly,
 * and through FavoriteSentenceDetailActivity under Robolectric. Each test signs in a fresh account
 * with StandInUser, saves a LocalFavoriteSentenceItem through ReadingRepository, then polls with
 * StandInUser.await until asynchronous loading reaches the state it checks. The signed-in owner
 * ties the save, the view model's load and the DAO lookup to one account.
 */
package app.reading.viewmodel

import android.content.Intent
import app.reading.model.LoadState
import app.reading.support.StandInUser
import app.reading.sync.ReadingRepository
import com.zaltabex.module_reading.data.local.FavoriteHighlightRange
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.room.LearningDatabase
import com.zaltabex.module_reading.ui.favorite.FavoriteSentenceDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/**
 * E2: the favourite-sentence detail loads the sentence with its analysis, and a note written there is stored; the
 * screen shows a sentence saved with a highlight, offers 取消收藏, and its source article opens that article.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteSentenceViewModelTest {
    @Test
    fun detailLoadsTheSentenceAndStoresItsNote() = runBlocking {
        // ownerUid is kept because the DAO read at the end is keyed by owner as well as by id.
        val owner = StandInUser.signIn("13900000403").ownerUid
        // Saved before the view model exists, so its first load finds the row; the last two
        // arguments, 0 and 27, cover the whole sentence, which is 27 characters long.
        ReadingRepository.getInstance(StandInUser.app).saveFavoriteSentence(LocalFavoriteSentenceItem("fs-2", "art-004", "p1", "s1",
            "Yawning is also contagious.", "打哈欠也会传染。", "Yawning is also contagious.", "打哈欠也会传染。", "我们为什么打哈欠？",
            "Yawning is also contagious.", 0, 27))

        val vm = FavoriteSentenceViewModel(StandInUser.app, "fs-2")
        // Loading is asynchronous; local and detail are read only after loadState reaches SUCCESS.
        StandInUser.await { vm.uiState.value.loadState == LoadState.SUCCESS }
        assertEquals("Yawning is also contagious.", vm.uiState.value.local.sentenceEn)
        assertNotNull(vm.uiState.value.detail)

        vm.updateNote("传染")
        // The note is checked twice, first in the UI state and then straight from the Room DAO, so
        // a state change without a stored row still fails.
        StandInUser.await { vm.uiState.value.local?.note == "传染" }
        assertEquals("传染", LearningDatabase.getInstance(StandInUser.app).favoriteSentenceDao().getById(owner, "fs-2")!!.note)
    }

    @Test
    fun detailScreenShowsTheHighlightedSentenceAndOpensItsArticle() = runBlocking {
        StandInUser.signIn("13900000404")
        // This item adds one FavoriteHighlightRange over characters 0 to 7, which is exactly
        // "Yawning".
        ReadingRepository.getInstance(StandInUser.app).saveFavoriteSentence(LocalFavoriteSentenceItem("fs-3", "art-004", "p1", "s1",
            "Yawning is also contagious.", "打哈欠也会传染。", "Yawning is also contagious.", "打哈欠也会传染。", "我们为什么打哈欠？",
            "Yawning", 0, 7, listOf(FavoriteHighlightRange(0, 7, "Yawning")), "", 1L))

        val screen = Intent(StandInUser.app, FavoriteSentenceDetailActivity::class.java).putExtra("extra_favorite_id", "fs-3")
        StandInUser.showing(Robolectric.buildActivity(FavoriteSentenceDetailActivity::class.java, screen)) { activity ->
            val root = activity.window.decorView
            // The Chinese article title is awaited first, as a sign the screen has loaded; the
            // what lambda gives the visible texts for the timeout message.
            StandInUser.await(what = { StandInUser.composeTexts(root) }) { "我们为什么打哈欠？" in StandInUser.composeTexts(root) }
            // Matched by prefix, so the check holds whatever text follows the sentence in the same
            // node.
            assertTrue(StandInUser.composeTexts(root).any { it.startsWith("Yawning is also contagious.") })
            assertTrue("取消收藏" in StandInUser.composeTexts(root))

            StandInUser.tap(root, "查看原文 >")
            // peekNextStartedActivity waits for the started activity without taking it;
            // nextStartedActivity then takes it to check its article id.
            StandInUser.await { Shadows.shadowOf(StandInUser.app).peekNextStartedActivity() != null }
            assertEquals("art-004", Shadows.shadowOf(StandInUser.app).nextStartedActivity.getStringExtra("extra_article_id"))
        }
    }
}
