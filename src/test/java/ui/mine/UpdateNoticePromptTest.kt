package ui.mine

import androidx.fragment.app.FragmentActivity
import app.ads2.CustomDataStore
import app.config.AppConfig
import app.reading.support.StandInUser
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** F: a remote update notice for this version is offered once on the Mine tab, as a dialog over it. */
@RunWith(RobolectricTestRunner::class)
class UpdateNoticePromptTest {

    @Test
    fun noticeForThisVersionOpensItsDialogOnce() {
        StandInUser.signIn("13900000912")
        // The remote switches' custom list, as the switch request stores it.
        CustomDataStore.putString("KEY_CUSTOM_VALUE", "[{\"title\":\"updatecode\",\"content\":\"${AppConfig.versionCode}\"}," +
            "{\"title\":\"updateurl\",\"content\":\"https://example.com/notice\"}]")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, UpdateNoticeFragment()).commitNow()
        StandInUser.await(what = { StandInUser.windows().size }) { StandInUser.windows().size == 2 }
        val shown = StandInUser.app.getSharedPreferences("update_notice_prompt", 0)
        assertTrue(shown.getBoolean("shown_version_${AppConfig.versionCode}", false))
    }
}
