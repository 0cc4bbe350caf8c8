/*
 * Exercises the learning calendar under Robolectric in two ways. The first test starts from the
 * home header's Compose host, where tapping the header text must launch CalendarActivity. The
 * second test records a local read before CalendarActivity is built, waits on CalendarViewModel
 * until loading succeeds, then checks today's day model and the streak text. It then steps the
 * view model back one month and checks that month has no reading. setUp runs MMKV.initialize and
 * BackendStandIn.startShared before each test, ahead of any store or activity use.
 */
package app.calendar

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.compose.screens.ComposeHostFragment
import app.preview2.ReadingLocalStore
import app.reading.model.CalendarDayUiModel
import app.reading.model.LoadState
import app.reading.model.PreviousMonth
import app.reading.support.StandInUser
import app.reading.viewmodel.CalendarViewModel
import backend.BackendStandIn
import com.tencent.mmkv.MMKV
import com.zaltabex.module_reading.ui.calendar.CalendarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.YearMonth

/** E4: the learning calendar, opened from the home header, shows the month from the backend with the local reading days and streak. */
@RunWith(RobolectricTestRunner::class)
class CalendarJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        MMKV.initialize(app)
        BackendStandIn.startShared()
    }

    @Test
    fun homeHeaderOpensTheCalendar() {
        StandInUser.showing(Robolectric.buildActivity(FragmentActivity::class.java)) { activity ->
            val fragment = ComposeHostFragment()
            // commitNow adds the fragment synchronously, so requireView works on the next line
            // without idling the fragment manager.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            // The header text is polled rather than read once, because the Compose content fills
            // in only after the fragment is attached.
            StandInUser.await(what = { StandInUser.composeTexts(fragment.requireView()) }) { "每日精读" in StandInUser.composeTexts(fragment.requireView()) }
            StandInUser.tap(fragment.requireView(), "每日精读")
            // Robolectric records started intents instead of launching them;
            // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
            // line still returns it.
            StandInUser.await { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(CalendarActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun monthShowsTodaysLocalReadingAndTheStreak() {
        val store = ReadingLocalStore.getInstance(app)
        store.ensureLoaded()
        // The read is stored before CalendarActivity is built, so the calendar's first load
        // already sees one article read today.
        store.markArticleRead("art-002")
        StandInUser.showing(Robolectric.buildActivity(CalendarActivity::class.java)) { activity ->
            val fragment = activity.supportFragmentManager.fragments.first { it is CalendarFragment } as CalendarFragment
            val vm: CalendarViewModel = fragment.viewModel
            // Days are read only after contentLoadState reaches SUCCESS, since the fetched month
            // is what the assertions describe.
            StandInUser.await(what = { vm.readOnlyState.value }) { vm.readOnlyState.value.contentLoadState == LoadState.SUCCESS }
            val days = vm.readOnlyState.value.days.map { it as CalendarDayUiModel }
            // There is one day model per day of the month and no padding days, e.g. 30 entries for
            // a 30-day month.
            assertEquals(YearMonth.now().lengthOfMonth(), days.size)
            val today = days.first { it.date == LocalDate.now().toString() }
            assertTrue(today.hasReading)
            // One read of art-002 gives articleCount 1, and a single reading day gives the streak
            // of 1 that the text below shows.
            assertEquals(1, today.articleCount)
            val texts = { StandInUser.composeTexts(fragment.requireView()) }
            StandInUser.await(what = texts) { "已连续学习 1 天" in texts() }

            // Another month comes from the backend too, with no local reading in it.
            vm.handleUiMarker(PreviousMonth.INSTANCE)
            val previous = YearMonth.now().minusMonths(1)
            // The month change is awaited rather than assumed; minusMonths(1) also rolls the year,
            // so January gives December of the year before.
            StandInUser.await(what = { vm.readOnlyState.value }) { vm.readOnlyState.value.currentMonth == previous }
            val before = vm.readOnlyState.value.days.map { it as CalendarDayUiModel }
            assertEquals(previous.lengthOfMonth(), before.size)
            assertFalse(before.any { it.hasReading })
            // monthValue is not zero-padded, so a March header reads "3月" after the year and "年".
            StandInUser.await(what = texts) { "${previous.year}年${previous.monthValue}月" in texts() }
        }
    }
}
