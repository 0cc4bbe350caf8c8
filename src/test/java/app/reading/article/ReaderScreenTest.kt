package app.reading.article

import app.reading.support.StandInUser
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.zaltabex.module_reading.ui.article.reader.NoteHighlightTextView
import java.util.concurrent.TimeUnit
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ads2.CustomDataStore
import app.reading.viewmodel.ArticleReaderViewModel
import app.reading.viewmodel.ReaderTestBench
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote
import com.zaltabex.module_reading.ui.article.ArticleReadingActivity
import com.zaltabex.module_reading.ui.article.reader.SelectionAnchor
import com.zaltabex.module_reading.ui.article.reader.TextSelection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import com.dorvero.ph.StartApp

/**
 * The reader screen. The first-use guide walks its steps and, once finished, stays away.
 * Highlights and notes: a pen colour in the selection card highlights the selection,
 * which then takes a note; the more menu's "本文高亮与备注" lists the highlights, a highlight's 高亮
 * opens its note sheet, and a pen colour there recolours the highlight. The sentences are the first
 * commit's reader TextViews: a double tap on a word plays from it, a long press and drag selects.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderScreenTest {
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun views(): List<View> {
        val views = ArrayList<View>()
        // Compose fills its lazy lists (and places the reader's sentence TextViews) when it measures; no frame draws here.
        fun walk(v: View) { views.add(v); if (v is RootForTest) v.measureAndLayoutForTest(); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        StandInUser.windows().filter { it.isShown }.forEach { walk(it) }
        return views
    }

    private fun nodes(): List<SemanticsNode> {
        val views = views()
        val out = ArrayList<SemanticsNode>()
        fun collect(n: SemanticsNode) { out.add(n); n.children.forEach { collect(it) } }
        views.filterIsInstance<RootForTest>().forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun texts() = nodes().mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } }

    private fun tap(text: String) {
        StartApp.idleFor(500)
        val node = nodes().first { n ->
            (n.config.getOrNull(SemanticsProperties.Text) ?: n.config.getOrNull(SemanticsProperties.ContentDescription)
                ?.map { androidx.compose.ui.text.AnnotatedString(it) })?.joinToString("") { it.text } == text
        }
        var c: SemanticsNode? = node
        while (c != null && c.config.getOrNull(SemanticsActions.OnClick) == null) c = c.parent
        c!!.config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.idleFor(500)
    }

    @Test
    fun theFirstUseGuideWalksItsStepsAndIsNotShownAgain() {
        CustomDataStore.kv.encode("reading_article_guide_shown_v9", false)
        val (vm, _) = openAndSelect("art-002")
        vm.dismissSelectionPanel()
        val fragment = fragment!!
        assertTrue(texts().contains("收藏文章"))
        var next = 0
        while (texts().contains("下一步")) { tap("下一步"); next++ }
        assertTrue(next > 3)
        tap("完成")
        assertEquals(false, fragment.showGuide.value)
        assertEquals(true, CustomDataStore.kv.decodeBool("reading_article_guide_shown_v9", false))
    }

    private var fragment: ArticleReadingFragment? = null

    /** Opens the reader on [articleId] and selects the second word of its first sentence; returns the view model and the word. */
    private fun openAndSelect(articleId: String): Pair<ArticleReaderViewModel, String> {
        val app = ReaderTestBench.start()
        val intent = Intent(app, ArticleReadingActivity::class.java).putExtra("extra_article_id", articleId)
        val activity = Robolectric.buildActivity(ArticleReadingActivity::class.java, intent).setup().get()
        fragment = activity.supportFragmentManager.fragments.single() as ArticleReadingFragment
        val vm: ArticleReaderViewModel = fragment!!.viewModel
        val sentence = ArticleReaderViewModel.sentencesOf(ReaderTestBench.await { vm.readerState.value.article })[0]
        val word = sentence.textEn.split(" ")[1]
        select(vm, 0, word)
        return vm to word
    }

    private fun select(vm: ArticleReaderViewModel, i: Int, text: String) {
        val sentence = ArticleReaderViewModel.sentencesOf(vm.readerState.value.article!!)[i]
        val start = sentence.textEn.indexOf(text)
        vm.onTextSelected(TextSelection(i, sentence.paragraphId, text, start, start + text.length, SelectionAnchor(0f, 0f, 0f)))
        ShadowLooper.idleMainLooper()
    }

    /** A finger [action] on the middle of the character at [offset] of the reader's sentence view. */
    private fun touch(view: TextView, action: Int, offset: Int, downTime: Long, time: Long = SystemClock.uptimeMillis()) {
        val layout = view.layout
        val line = layout.getLineForOffset(offset)
        val x = view.totalPaddingLeft + (layout.getPrimaryHorizontal(offset) + layout.getPrimaryHorizontal(offset + 1)) / 2
        val y = view.totalPaddingTop + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, time, action, x, y, 0))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measures, so a finger's x finds its character
    fun readerTextViewsPlayFromADoubleTappedWordAndSelectByLongPress() {
        val app = ReaderTestBench.start()
        val intent = Intent(app, ArticleReadingActivity::class.java).putExtra("extra_article_id", "art-005")
        val activity = Robolectric.buildActivity(ArticleReadingActivity::class.java, intent).setup().get()
        val vm = (activity.supportFragmentManager.fragments.single() as ArticleReadingFragment).viewModel
        val text = ArticleReaderViewModel.sentencesOf(ReaderTestBench.await { vm.readerState.value.article })[0].textEn
        val view = ReaderTestBench.await { views().filterIsInstance<NoteHighlightTextView>().firstOrNull { it.text.toString() == text && it.layout != null } }
        val short = text.indexOf("short")
        val t = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, short, t, t)
        touch(view, MotionEvent.ACTION_UP, short, t, t + 50)
        touch(view, MotionEvent.ACTION_DOWN, short, t + 150, t + 150)
        touch(view, MotionEvent.ACTION_UP, short, t + 150, t + 200)
        ShadowLooper.idleMainLooper()
        assertEquals(0 to 1, vm.readerState.value.let { it.highlightSentenceIndex to it.highlightWordIndex })

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val down = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, short, down)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        touch(view, MotionEvent.ACTION_MOVE, text.indexOf("walk"), down)
        touch(view, MotionEvent.ACTION_UP, text.indexOf("walk"), down)
        assertEquals("short walk", ReaderTestBench.await { vm.readerState.value.selectionPanel.selectedText.takeIf { it.isNotEmpty() } })

        vm.dismissSelectionPanel() // the title's words select as the sentences' do
        val title = views().filterIsInstance<NoteHighlightTextView>().first { it.text.toString() == "Morning Walks" }
        val press = SystemClock.uptimeMillis()
        touch(title, MotionEvent.ACTION_DOWN, 0, press)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        touch(title, MotionEvent.ACTION_UP, 0, press)
        assertEquals("Morning", ReaderTestBench.await { vm.readerState.value.selectionPanel.selectedText.takeIf { it == "Morning" } })
    }

    private fun annotations(vm: ArticleReaderViewModel) = vm.readerState.value.annotations.map { it as ArticleAnnotationWithNote }

    @Test
    fun aPenColourHighlightsTheSelectionWhichThenTakesANote() {
        val (vm, word) = openAndSelect("art-003")
        tap("黄色荧光笔")
        val saved = ReaderTestBench.await { annotations(vm).firstOrNull { it.annotation.selectedText == word } }
        assertEquals(1728042319, saved.annotation.color)
        select(vm, 0, word) // the card closes once the highlight is saved; selecting it again offers its note
        tap("写笔记")
        assertEquals(saved.annotation.id, ReaderTestBench.await { vm.readerState.value.noteEditor }.annotation.id)
    }

    @Test
    fun highlightsAndNotesEntryListsTheHighlightAndItsNoteSheetRecoloursIt() {
        val (vm, word) = openAndSelect("art-001")
        vm.setSelectionHighlight(0xFFFFD54F.toInt())
        val id = ReaderTestBench.await { vm.readerState.value.annotations.map { it as ArticleAnnotationWithNote }.firstOrNull() }.annotation.id
        vm.dismissSelectionPanel()
        ShadowLooper.idleMainLooper()

        tap("更多")
        assertEquals(listOf("本文高亮与备注", "分享", "导出PDF", "问题反馈", "内容举报"),
            texts().filter { it in setOf("本文高亮与备注", "分享", "导出PDF", "问题反馈", "内容举报") })
        tap("本文高亮与备注")
        assertTrue(texts().contains(word))
        tap("高亮")
        assertEquals(id, ReaderTestBench.await { vm.readerState.value.noteEditor }.annotation.id)
        tap("绿色荧光笔")
        ReaderTestBench.await { vm.readerState.value.annotations.map { it as ArticleAnnotationWithNote }.firstOrNull { it.annotation.color == 1719781252 } }
    }

    @Test
    fun theSelectionCardsPlusOpensTheCustomColourDialog() {
        openAndSelect("art-004")
        tap("添加或管理荧光笔颜色")
        assertTrue(texts().containsAll(listOf("荧光笔颜色", "添加")))
    }

    /** Lays out the Compose screens again (Robolectric draws nothing, and Compose lays out a changed screen when it draws). */
    private fun layOut() {
        fun walk(v: View) { if (v is RootForTest) v.requestLayout(); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        StandInUser.windows().forEach { walk(it) }
        StartApp.idleFor(50)
    }

    @Test
    fun jumpInTheHighlightsListScrollsToTheParagraphOfTheHighlight() {
        CustomDataStore.kv.encode("reading_article_guide_shown_v9", true)
        val (vm, _) = openAndSelect("art-002")
        vm.setSelectionHighlight(0xFFFFD54F.toInt())
        ReaderTestBench.await { annotations(vm).firstOrNull() }
        vm.dismissSelectionPanel()
        tap("更多"); tap("本文高亮与备注"); layOut(); tap("跳转")
        // The highlight is in the first sentence, whose number is 0 (the title's item): its paragraph is item 1.
        // The article is short, so the list scrolls as far as it can toward that item.
        ReaderTestBench.await({ vm.pendingProgress }) { layOut(); vm.pendingProgress?.takeIf { it.itemIndex > 0 || it.offsetPx > 0 } }
    }
}
