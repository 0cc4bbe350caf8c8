/*
 * Checks the reader's progress rules by writing progress through ArticleReaderViewModel,
 * persisting it, then opening a new view model for the same article and reading the restored
 * article. ReaderTestBench.start runs before each test, so storage and the backend are ready
 * before any view model is built.
 */
package app.reading.viewmodel

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Reading progress as the reader keeps it: a reopened article comes back at the stored place,
 * the furthest progress never goes down, and undoing 完成阅读 clears the finish.
 */
@RunWith(RobolectricTestRunner::class)
class ReadingProgressRulesTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = ReaderTestBench.start()
    }

    private fun open(id: String) = ReaderTestBench.open(app, id)

    @Test
    fun reopenedArticleRestoresPlaceAndKeepsFurthestProgress() {
        val vm = open("art-004")
        vm.updateScrollProgress(0.8f, "p2", 2, 40)
        vm.persistProgress(null)
        // A lower ratio after 0.8: the place (item 1, offset 12, p1) and progressRatio follow this
        // later write, while maxScrollRatio stays at 0.8.
        vm.updateScrollProgress(0.3f, "p1", 1, 12)
        vm.persistProgress(null)

        val again = open("art-004").readerState.value.article!!
        assertEquals(1, again.scrollItemIndex)
        assertEquals(12, again.scrollOffsetPx)
        assertEquals("p1", again.lastParagraphId)
        assertEquals(0.3f, again.progressRatio, 0.001f)
        assertEquals(0.8f, again.maxScrollRatio, 0.001f)
    }

    @Test
    fun undoingFinishClearsIt() {
        val vm = open("art-003")
        vm.updateScrollProgress(1f, "p2", 2, 0)
        vm.persistProgress(true)
        // The finish saved with true is undone by false with no scroll change in between.
        vm.persistProgress(false)
        assertFalse(open("art-003").readerState.value.article!!.isCompleted)
    }
}
