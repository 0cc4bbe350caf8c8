package app.reading.ui

import androidx.fragment.app.FragmentActivity
import app.reading.model.UnfavoriteArticleAction
import app.reading.model.UnfavoriteSentence
import app.reading.support.StandInUser
import app.reading.sync.ReadingRepository
import app.reading.sync.upsertFavoriteArticle
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** E1: a favourited article and sentence show in the favourites tab (文章 / 例句), and removing them empties it. */
@RunWith(RobolectricTestRunner::class)
class FavoriteBookFragmentTest {
    @Test
    fun favouritesShowInTheirTabsAndRemovingEmptiesThem() = runBlocking {
        StandInUser.signIn("13900000401")
        val repository = ReadingRepository.getInstance(StandInUser.app)
        upsertFavoriteArticle(repository, FavoriteArticleEntity(articleId = "art-001", titleZh = "安静的花园", titleEn = "A Quiet Garden",
            categoryTag = "life", levelTag = "A2", coverUrl = "", readMinutes = 1, favoritedAtEpochMs = 1L))
        repository.saveFavoriteSentence(LocalFavoriteSentenceItem("fs-1", "art-001", "p1", "s1", "The garden is quiet.", "花园很安静。",
            "The garden is quiet.", "花园很安静。", "安静的花园", "The garden is quiet.", 0, 20))

        StandInUser.showing(Robolectric.buildActivity(FragmentActivity::class.java)) { activity ->
            val fragment = FavoriteBookFragment()
            // commitNow attaches the fragment synchronously, so requireView() works on the next
            // lines without idling the looper first.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val texts = { StandInUser.composeTexts(fragment.requireView()) }
            val vm = fragment.viewModelDelegate.value
            // The view model's state is passed as the `what` value, so a load that never fills
            // shows that state in the timeout message rather than an empty text list.
            StandInUser.await(what = { vm.articleStateFlow.value }) { (vm.articleStateFlow.value as app.reading.model.FavoriteBookUiState).articles.isNotEmpty() }
            StandInUser.await(what = texts) { "安静的花园" in texts() }

            val events = FavoriteEventHandler(vm)
            events(UnfavoriteArticleAction("art-001"))
            // This text appears once the articles tab is empty, which shows the article favourite
            // was removed.
            StandInUser.await(what = texts) { "还没有收藏文章" in texts() }

            // Switches to the sentence tab by tapping its label; the favourite sentence is then
            // looked for among the shown texts.
            StandInUser.tap(fragment.requireView(), "例句")
            StandInUser.await(what = texts) { "The garden is quiet." in texts() }
            events(UnfavoriteSentence("fs-1"))
            StandInUser.await(what = texts) { "The garden is quiet." !in texts() }
        }
    }
}
