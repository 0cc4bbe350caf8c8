package ui.mine

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.reading.support.StandInUser
import app.reading.sync.ReadingRepository
import app.reading.sync.saveVocabularyItemTransaction
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** F5: Mine's 同步数据 opens the manual sync dialog (the app keeps running), uploads, and the dialog then shows the cloud's upload time. */
@RunWith(RobolectricTestRunner::class)
class MineSyncDialogTest {
    /** The root views of every window (screen and dialogs), as the window manager holds them. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        return ArrayList(views.get(global.getMethod("getInstance").invoke(null)) as List<View>)
    }

    private fun texts() = windows().flatMap { StandInUser.composeTexts(it) }

    private fun tap(text: String) {
        StandInUser.await(what = ::texts) { text in texts() }
        StandInUser.tap(windows().last { text in StandInUser.composeTexts(it) }, text)
    }

    @Test
    fun uploadFromTheSyncDialogShowsItsTimeOnTheNextOpening() {
        val session = StandInUser.signIn("13900000901")
        runBlocking {
            ReadingRepository.getInstance(StandInUser.app).saveVocabularyItemTransaction(
                LocalVocabularyItem("moss@art-001", "moss", "moss", "art-001", "p1", "s1", "A moss.", "苔藓。", "安静的花园", "moss"))
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, UpdateNoticeFragment()).commitNow()

        tap("同步数据")
        StandInUser.await(what = ::texts) { "云端最近上传：暂无上传记录" in texts() }
        tap("上传到云端")
        tap("确认上传")
        val work = { WorkManager.getInstance(StandInUser.app).getWorkInfosForUniqueWork("reading-manual-sync-${session.ownerUid}").get() }
        StandInUser.await(15000, { work() }) { work().isNotEmpty() && work().all { it.state == WorkInfo.State.SUCCEEDED } }

        tap("同步数据")
        StandInUser.await(what = ::texts) { texts().any { it.startsWith("云端最近上传：今天 ") } }
    }
}
