/*
 * Records progress for art-003 through ReadingRepository.upsertArticleProgress, waits until the
 * browsing-history DAO's flow returns a row for that owner, then adds ReadingHistoryFragment to a
 * bare FragmentActivity and waits for the article's title among its Compose texts.
 */
package app.readinghistory.ui

import androidx.fragment.app.FragmentActivity
import app.reading.support.StandInUser
import app.reading.sync.ReadingRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** E3: an article the reader records as read shows in the reading-history screen. */
@RunWith(RobolectricTestRunner::class)
class ReadingHistoryFragmentTest {
    @Test
    fun readArticleShowsInTheHistory() {
        val session = StandInUser.signIn("13900000402")
        ReadingRepository.getInstance(StandInUser.app)
            .upsertArticleProgress(session.ownerUid, session.epoch, "art-003", 40, "睡眠的科学", "science", "B2", "")

        val history = com.zaltabex.module_reading.data.local.room.LearningDatabase.getInstance(StandInUser.app).browsingHistoryDao()
        // Waiting on the DAO first tells a write that never landed apart from a screen that fails
        // to show it.
        StandInUser.await { runBlocking { history.observeRecent(session.ownerUid, 200).first() }.isNotEmpty() }
        StandInUser.showing(Robolectric.buildActivity(FragmentActivity::class.java)) { activity ->
            val fragment = ReadingHistoryFragment()
            // commitNow attaches the fragment at once, so requireView works in the await that
            // follows.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            StandInUser.await(what = { StandInUser.composeTexts(fragment.requireView()) + fragment.viewModel.state.value.toString() }) { "睡眠的科学" in StandInUser.composeTexts(fragment.requireView()) }
        }
    }
}
