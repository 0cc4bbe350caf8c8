/*
 * Drives the manual sync dialog from the Mine tab through its Compose texts, as a user would: open
 * it, upload, check the shown upload time, then restore the latest history entry. tap waits for a
 * label in any window, dialogs included, and taps it in the last window holding it. The upload is
 * judged by its unique WorkManager work. The restore is judged by the owner's vocabulary rows in
 * the Room database.
 */
package ui.mine

import androidx.fragment.app.FragmentActivity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.reading.support.StandInUser
import app.reading.sync.ReadingRepository
import app.reading.sync.saveVocabularyItemTransaction
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.room.LearningDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** F5: Mine's 同步数据 opens the manual sync dialog (the app keeps running), uploads, then shows the cloud's upload time and lists it in the history, whose restore overwrites the local data. */
@RunWith(RobolectricTestRunner::class)
class MineSyncDialogTest {

    private fun word(w: String) = LocalVocabularyItem("$w@art-001", w, w, "art-001", "p1", "s1", "A $w.", "一个。", "安静的花园", w)

    private fun texts() = StandInUser.windows().flatMap { StandInUser.composeTexts(it) }

    private fun tap(text: String) {
        StandInUser.await(what = ::texts) { text in texts() }
        StandInUser.tap(StandInUser.windows().last { text in StandInUser.composeTexts(it) }, text)
    }

    @Test
    fun uploadFromTheSyncDialogShowsItsTimeThenTheHistoryRestoresIt() {
        val session = StandInUser.signIn("13900000901")
        runBlocking {
            ReadingRepository.getInstance(StandInUser.app).saveVocabularyItemTransaction(word("moss"))
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, UpdateNoticeFragment()).commitNow()

        tap("同步数据")
        StandInUser.await(what = ::texts) { "云端最近上传：暂无上传记录" in texts() }
        tap("上传到云端")
        tap("确认上传")
        val work = { WorkManager.getInstance(StandInUser.app).getWorkInfosForUniqueWork("reading-manual-sync-${session.ownerUid}").get() }
        // all() is true on an empty list, so isNotEmpty is needed to wait until the work has been
        // queued at all.
        StandInUser.await(15000, { work() }) { work().isNotEmpty() && work().all { it.state == WorkInfo.State.SUCCEEDED } }

        tap("同步数据")
        // Reopening the dialog must now show the recorded upload time instead of the no-record
        // text.
        StandInUser.await(what = ::texts) { texts().any { it.startsWith("云端最近上传：今天 ") } }

        // The history lists that upload; restoring it drops a word saved after it.
        runBlocking { ReadingRepository.getInstance(StandInUser.app).saveVocabularyItemTransaction(word("fern")) }
        tap("云端历史版本")
        StandInUser.await(what = ::texts) { texts().any { it.endsWith("（最近）") } }
        // The history entry marked as the latest is tapped by its full text.
        tap(texts().first { it.endsWith("（最近）") })
        tap("确认完全覆盖")
        val words = { runBlocking { LearningDatabase.getInstance(StandInUser.app).vocabularyDao().listAll(session.ownerUid).map { it.surface } } }
        // Only moss may remain: fern was saved after the upload and is dropped by the restore.
        StandInUser.await(15000, words) { words() == listOf("moss") }
    }
}
