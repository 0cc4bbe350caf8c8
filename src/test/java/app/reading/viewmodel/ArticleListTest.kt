package app.reading.viewmodel

import app.reading.support.StandInUser
import android.content.Intent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import app.reading.article.ArticleLevelFilterFragment
import app.reading.article.GuideBinding
import app.reading.model.ArticleListItemUiModel
import app.reading.model.LoadState
import backend.BackendStandIn
import com.tencent.mmkv.MMKV
import com.zaltabex.module_reading.ui.article.ArticleListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.dorvero.ph.StartApp

/** The "view more" article list (ArticleListActivity) with its level filter, search and paging, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ArticleListTest {
    @Before
    fun setUp() {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        BackendStandIn.startShared()
    }

    /**
     * Polls up to 300 times, 50 ms apart, idling the main looper before each check. It returns the
     * first non-null value of [what], so a takeIf on the state serves as the condition; it fails
     * with "timed out" otherwise.
     */
    private fun <T : Any> await(what: () -> T?): T {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** Opens the list as the home's "查看更多文章 →" does and returns its view model once the first page is in. */
    private fun open(code: String, label: String): ArticleListViewModel {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleListActivity::class.java)
            .putExtra("extra_category_code", code).putExtra("extra_category_label", label)
        val activity = Robolectric.buildActivity(ArticleListActivity::class.java, intent).setup().get()
        // The activity's first fragment is taken as the level filter fragment; its viewModel is
        // read through .value.
        val vm = (activity.supportFragmentManager.fragments.first() as ArticleLevelFilterFragment).viewModel.value
        settled(vm)
        return vm
    }

    /**
     * Settled means loaded, no page being appended, and levels known. Requiring non-empty levels
     * as well keeps a state from counting as settled before the level list is filled.
     */
    private fun settled(vm: ArticleListViewModel): ArticleListUiState =
        await { vm.uiState.value.takeIf { it.loadState == LoadState.SUCCESS && !it.isLoadingMore && it.availableLevels.isNotEmpty() } }

    /**
     * Each item is cast to ArticleListItemUiModel; an item of another type fails the cast.
     */
    private fun ids(vm: ArticleListViewModel) = vm.uiState.value.items.map { (it as ArticleListItemUiModel).id }

    @Test
    fun viewMoreListsTheCategoryWithItsLevels() {
        // The label is left empty; the assertion expects "科学与技术" to come from the loaded category,
        // not from the intent.
        val vm = open("science-tech", "")
        val state = vm.uiState.value
        assertEquals("科学与技术", state.category.label)
        assertEquals(listOf("art-004", "art-002", "art-006", "art-008", "art-011"), ids(vm))
        assertEquals(listOf("A2", "B1", "B2"), state.availableLevels)
        // No next cursor: the five articles fit in one page.
        assertNull(state.nextCursor)
    }

    @Test
    fun levelFilterKeepsOnlyThatLevelAndAllBringsEveryLevelBack() {
        val vm = open("science-tech", "")
        vm.selectLevel("B2")
        // Waits on the count as well as SUCCESS, because the state was already SUCCESS, with five
        // items, before the filter was chosen.
        await { vm.uiState.value.takeIf { it.loadState == LoadState.SUCCESS && it.items.size == 2 } }
        assertEquals(listOf("art-004", "art-011"), ids(vm))
        vm.selectLevel(null)
        // Clearing the level brings back all five items.
        await { vm.uiState.value.takeIf { it.loadState == LoadState.SUCCESS && it.items.size == 5 } }
    }

    @Test
    fun searchFindsAcrossCategoriesAtTheCurrentLevelOrAll() {
        val vm = open("science-tech", "")
        vm.selectLevel("A2")
        await { vm.uiState.value.takeIf { it.loadState == LoadState.SUCCESS && it.items.size == 1 } }
        // As the next check shows, GuideBinding(vm, 3) leaves the search visible; with nothing
        // typed, the list is empty.
        GuideBinding(vm, 3).invoke()
        // An open search with nothing typed lists nothing and asks nothing.
        val empty = settled(vm)
        assertTrue(empty.isSearchVisible && empty.items.isEmpty())
        vm.updateSearchQuery("bicycles")
        // The only match is B2: at the current level (A2) nothing is found.
        await { vm.uiState.value.takeIf { it.loadState == LoadState.SUCCESS && it.searchQuery == "bicycles" && !it.searchAllLevels } }
        // Sleeps and then settles again, so the empty list is read after the search has had time
        // to answer, not from the state that matched first.
        Thread.sleep(600)
        settled(vm)
        assertEquals(emptyList<String>(), ids(vm))
        // Searching all levels finds the B2 match, art-010.
        vm.selectSearchAllLevels(true)
        await { vm.uiState.value.takeIf { it.loadState == LoadState.SUCCESS && it.items.isNotEmpty() } }
        assertEquals(listOf("art-010"), ids(vm))
    }

    /** Clicks the text in the top window that shows it, as a finger would. */
    private fun tap(text: String) {
        // Only shown windows are kept, and the list is reversed so later-added windows, such as an
        // open level popup, are searched first.
        val roots = StandInUser.windows().filter { it.isShown }.reversed()
        fun views(v: android.view.View): List<android.view.View> =
            listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        // A node matches when its text parts, joined, equal [text] exactly; first() throws if no
        // node matches.
        val node = roots.flatMap { views(it) }.filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString("") { it.text } == text }
        // Climbs from the matched node to its nearest ancestor with an OnClick action and invokes
        // it, as a tap on the text would.
        generateSequence(node) { it.parent }.first { it.config.getOrElseNullable(SemanticsActions.OnClick) { null } != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.idleFor(500) // an open popup asks for a frame every frame: step the looper up to a time bound
    }

    @Test
    fun levelMenuOfTheListFiltersByTheChosenLevel() {
        val vm = open("science-tech", "")
        // "全部" is the level menu's label while no level is chosen; tapping it opens the menu, from
        // which "B2" is tapped next.
        tap("全部")
        tap("B2")
        await { vm.uiState.value.takeIf { it.loadState == LoadState.SUCCESS && it.selectedLevel == "B2" } }
        assertEquals(listOf("art-004", "art-011"), ids(vm))
    }

    @Test
    fun loadMoreAppendsTheNextPageAndStopsAtTheEnd() {
        // The home's header entry opens every article under an empty category code.
        val vm = open("", "全部文章")
        // The first page holds ten of the eleven articles, and the cursor "10" points at the next
        // page.
        assertEquals(10, vm.uiState.value.items.size)
        assertEquals("10", vm.uiState.value.nextCursor)
        // As the following wait for eleven items shows, GuideBinding(vm, 2) asks for the next
        // page.
        GuideBinding(vm, 2).invoke()
        await { vm.uiState.value.takeIf { !it.isLoadingMore && it.items.size == 11 } }
        assertNull(vm.uiState.value.nextCursor)
        // With no cursor left, a second request starts no load.
        GuideBinding(vm, 2).invoke()
        assertTrue(!vm.uiState.value.isLoadingMore)
        // Eleven distinct ids: no item of the first page came back a second time.
        assertEquals(11, ids(vm).distinct().size)
        // The older page comes below the first one.
        assertEquals("art-004", ids(vm).first())
        assertEquals("art-011", ids(vm).last())
    }
}
