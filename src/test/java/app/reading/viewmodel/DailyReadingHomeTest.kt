/*
 * Builds ReadingHomeViewModel straight on the application and, before checking anything, waits
 * until both the home feed and the selected category's articles read SUCCESS. Category switching
 * and "view more" are driven through onEvent with string keys. The navigation request is read from
 * eventFlow by a collector that starts before the event is sent. The continue-reading case writes
 * progress into ReadingLocalStore's snapshot before the view model is built, so the home finds it
 * when it loads.
 */
package app.reading.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.reading.model.ArticleListItemUiModel
import app.reading.model.DailyReadingUiState
import app.reading.model.FeaturedArticleUiModel
import app.reading.model.LoadState
import app.reading.model.NavigateToArticleList
import app.reading.model.ReadingCategory
import backend.BackendStandIn
import com.tencent.mmkv.MMKV
import com.zaltabex.module_reading.data.local.ArticleProgressLocal
import com.zaltabex.module_reading.data.local.ReadingLocalSnapshot
import app.preview2.ReadingLocalStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The daily reading home (tab 0) as its view model loads it from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DailyReadingHomeTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        MMKV.initialize(app)
        BackendStandIn.startShared()
    }

    /** Runs the main looper until [what] gives a value. */
    private fun <T : Any> await(what: () -> T?): T {
        // Up to 300 rounds, 50 ms apart, each idling the main looper; returns the first non-null
        // value or fails with "timed out".
        repeat(300) {
            ShadowLooper.idleMainLooper()
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /**
     * Both load states must be SUCCESS, because the feed and the category list report their
     * loading separately.
     */
    private fun loaded(vm: ReadingHomeViewModel): DailyReadingUiState =
        await { vm.uiState.value.takeIf { it.homeLoadState == LoadState.SUCCESS && it.categoryLoadState == LoadState.SUCCESS } }

    /**
     * Collects each article's category value into a set; the assertions compare it with category
     * labels.
     */
    private fun codes(state: DailyReadingUiState) = state.articles.map { (it as ArticleListItemUiModel).category }.toSet()

    @Test
    fun homeShowsFeedCategoriesAndTheFirstCategorysArticles() {
        val state = loaded(ReadingHomeViewModel(app))
        assertEquals(listOf("科学与技术", "健康与生活", "文化与社会"), state.categories.map { (it as ReadingCategory).label })
        assertEquals("science-tech", state.selectedCategory!!.code)
        assertEquals(setOf("科学与技术"), codes(state))
        assertEquals(5, state.articles.size)
        assertEquals(10, state.featuredArticles.size)
        // Ten featured articles are shown, and featuredHasMore says more are available beyond
        // them.
        assertTrue(state.featuredHasMore)
        // The date text must contain "月", the Chinese month marker.
        assertTrue(state.dateText.contains("月"))
    }

    @Test
    fun switchingCategoryLoadsOnlyThatCategory() {
        val vm = ReadingHomeViewModel(app)
        loaded(vm)
        vm.onEvent("category:culture-society")
        val state = await { vm.uiState.value.takeIf { it.selectedCategory?.code == "culture-society" && it.categoryLoadState == LoadState.SUCCESS } }
        assertEquals(setOf("文化与社会"), codes(state))
    }

    @Test
    fun viewMoreAsksForTheSelectedCategorysList() {
        val vm = ReadingHomeViewModel(app)
        loaded(vm)
        var sent: Any? = null
        // On Dispatchers.Unconfined the collector runs at once, up to its wait in first(), so it
        // is already waiting on eventFlow before onEvent runs.
        CoroutineScope(Dispatchers.Unconfined).launch { sent = vm.eventFlow.first() }
        vm.onEvent("open_library")
        // sent turns non-null once the collector has received the event.
        await { sent }
        assertEquals("science-tech", (sent as NavigateToArticleList).category.code)
    }

    @Test
    fun startedArticleShowsContinueReading() {
        val store = ReadingLocalStore.getInstance(app)
        // ensureLoaded runs before snapshotState is read, so the copy starts from the stored
        // snapshot.
        store.ensureLoaded()
        val snapshot = store.snapshotState.value
        // The progress map gains an art-002 entry at a partial position (0.4) that is not
        // completed, and every other entry is kept.
        store.snapshotState.value = ReadingLocalSnapshot.copy(snapshot,
            snapshot.progressMap + ("art-002" to ArticleProgressLocal("art-002", 1, 0.4f, 0.4f, null, 0, 0, false, null, 0L)),
            null, null, 0xE)
        val featured = loaded(ReadingHomeViewModel(app)).featuredArticles.map { it as FeaturedArticleUiModel }
        assertEquals("继续阅读", featured.first { it.id == "art-002" }.readStateLabel)
        // art-004 has no progress entry, so it shows the start label.
        assertEquals("开始阅读", featured.first { it.id == "art-004" }.readStateLabel)
    }
}
