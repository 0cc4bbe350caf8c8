package app.reading.viewmodel

import android.app.Application
import app.ads2.CustomDataStore
import app.draft.AppDraftWord
import app.util.ReadingSyncKt
import app.pay3.NetworkDateManager
import com.zaltabex.module_reading.pay.DailyReadingPayQuota
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import vip.ui.VipConfigs
import app.reading.model.AnalysisKeyTermItem
import app.reading.model.ArticleParagraphUiModel
import app.reading.model.ArticleSentenceUiModel
import app.reading.model.ContentDisplayMode
import app.reading.model.KeyWordSidebarItem
import app.reading.model.PhraseOrSentence
import app.reading.model.WordUiModel
import app.reading.sync.ReadingRepository
import app.reading.sync.ReadingRepository2
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote
import com.zaltabex.module_reading.model.copy
import com.zaltabex.module_reading.ui.article.reader.Accent
import com.zaltabex.module_reading.ui.article.reader.QwenTtsPlayer
import com.zaltabex.module_reading.ui.article.reader.SelectionAnchor
import com.zaltabex.module_reading.ui.article.reader.TextSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The reader's jobs through its view model, against the backend stand-in: the bilingual article
 * loads with its paragraph analyses; a word and a sentence get explained, the word goes to the
 * vocabulary book and the sentence to the favourites; a key word of the sidebar goes to the
 * vocabulary book; a selection is highlighted and a note written on it; the display
 * mode is kept; a used-up word quota stops the explanation (highlighting stays); the article is
 * favourited and marked read; playing it shows its audio player; a word's
 * pronunciation audio is fetched.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleReaderJobsTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        // Each test gets its application from ReaderTestBench.start(), which runs before any
        // article is opened.
        app = ReaderTestBench.start()
    }

    /**
     * Set by open and read only by await; it stays null until a test opens an article.
     */
    private var vm: ArticleReaderViewModel? = null

    /**
     * The condition lambda returns non-null when it is met, and await returns that value.
     */
    private fun <T> await(value: () -> T?): T = ReaderTestBench.await({ vm?.readerState?.value?.selectionPanel }, value)

    private fun open(id: String) = ReaderTestBench.open(app, id).also { vm = it }

    /**
     * [i] indexes the list sentencesOf returns for the loaded article; the article must already be
     * loaded, or the !! throws.
     */
    private fun sentence(vm: ArticleReaderViewModel, i: Int) =
        ArticleReaderViewModel.sentencesOf(vm.readerState.value.article!!)[i]

    /**
     * [text] must occur in the sentence's English, and its first occurrence is selected; the end
     * is start plus the text's length.
     */
    private fun select(vm: ArticleReaderViewModel, i: Int, text: String) {
        val s = sentence(vm, i)
        val start = s.textEn.indexOf(text)
        vm.onTextSelected(TextSelection(i, s.paragraphId, text, start, start + text.length, SelectionAnchor(0f, 0f, 0f)))
    }

    @Test
    fun loadsBilingualParagraphsAndSentences() {
        val article = open("art-002").readerState.value.article!!
        val paragraphs = article.paragraphs.map { it as ArticleParagraphUiModel }
        assertEquals("Why Do We Yawn?", article.titleEn)
        assertEquals(2, paragraphs.size)
        val first = paragraphs[0].sentences.first() as ArticleSentenceUiModel
        assertTrue(first.textEn.startsWith("Almost every animal with a backbone yawns"))
        assertTrue(first.textZh.startsWith("几乎所有脊椎动物都会打哈欠"))
    }

    @Test
    fun sentenceWordsKeepTheirAudioTimesAfterAWordTheAudioLacks() {
        // The audio's words lack "big"; the words after it still take their own times.
        val audio = arrayListOf(AppDraftWord("The", 1000L, 1200L), AppDraftWord("cat", 1300L, 1500L), AppDraftWord("sat.", 1600L, 1800L))
        // Worked case: the audio words are The (1000–1200), cat (1300–1500) and sat. (1600–1800),
        // against the text "The big cat sat.". "big" has no audio word, yet cat and sat. must keep
        // 1300–1500 and 1600–1800 rather than shift by one.
        val words = ReadingSyncKt.alignSentences(audio, "The big cat sat.", 1000L, 1800L)
        assertEquals(listOf("The", "big", "cat", "sat."), words.map { it.text })
        assertEquals(1300L to 1500L, words[2].startMs to words[2].endMs)
        assertEquals(1600L to 1800L, words[3].startMs to words[3].endMs)
    }

    @Test
    fun wordCardExplainsAndAddsToVocabulary() {
        val vm = open("art-002")
        select(vm, 0, "backbone")
        // Waits until the panel's result is a WordUiModel; any other result type maps to null and
        // keeps the wait going.
        val word = await { vm.readerState.value.selectionPanel.result as? WordUiModel }
        assertEquals("脊椎；骨干", word.definitionZh)
        // Adding the word is checked twice: checkSentenceStatus must return true, and the word
        // must appear in the article's vocabulary list.
        assertEquals(true, runBlocking { vm.checkSentenceStatus() })
        assertTrue(runBlocking { vm.listVocabulary("art-002") }.any { it.lemma == "backbone" })
    }

    @Test
    fun usedUpWordQuotaStopsTheExplanationButNotHighlighting() {
        val vm = open("art-003")
        // Marks the user as paying and refreshes the network date, so the quota built below is
        // keyed by today's date from NetworkDateManager.
        CustomDataStore.putBoolean("KEY_PAY_STATUS", true)
        runBlocking { NetworkDateManager.refreshCachedTime() }
        // The quota record is built for today with VipConfigs' wordPerDay value, then written as
        // JSON straight into the pay repository's preferences under "daily_quota".
        val used = DailyReadingPayQuota(NetworkDateManager.getTodayDate()!!, emptySet<String>(), VipConfigs.getVipConfig().wordPerDay, 0)
        @Suppress("UNCHECKED_CAST")
        val serializer = DailyReadingPayQuota.Companion.serializer() as KSerializer<DailyReadingPayQuota>
        vm.payManager.repository.preferences.edit().putString("daily_quota", Json.encodeToString(serializer, used)).commit()
        // No await follows: the quota error is expected in the panel as soon as onTextSelected
        // returns.
        select(vm, 0, "trade")
        val panel = vm.readerState.value.selectionPanel
        assertEquals("解析额度已用完，仍可高亮和写备注", panel.error)
        assertEquals(null, panel.result)
    }

    @Test
    fun sentenceSelectionShowsItsTranslation() {
        val vm = open("art-002")
        val s = sentence(vm, 1)
        // Selecting the whole English sentence must give a PhraseOrSentence whose translation
        // equals the sentence's Chinese text.
        select(vm, 1, s.textEn)
        val result = await { vm.readerState.value.selectionPanel.result as? PhraseOrSentence }
        assertEquals(s.textZh, result.translationZh)
        assertEquals(true, runBlocking { vm.checkSentenceAi() })
    }

    @Test
    fun sentenceAnalysesLoadForEachArticleInTurn() {
        val repository = ReadingRepository2.getInstance(app)
        for (id in listOf("art-002", "art-001")) {
            // fetchArticle is called with the contentVersion the reader loaded, and then checks
            // the freshly fetched article's first sentence.
            val version = open(id).readerState.value.article!!.contentVersion
            val fresh = runBlocking { repository.fetchArticle(id, version) }.getOrThrow()
            // A sentence's own analysis (from the article's analyses) explains its main clause.
            val structure = ArticleReaderViewModel.sentencesOf(fresh).first().paragraphAnalysis!!.structureItems
            // If the check fails, the message names the article and its structure items.
            assertTrue("$id: $structure", structure.any { "主干部分" in it.toString() })
        }
    }

    @Test
    fun paragraphAnalysisListsItsKeyTerms() {
        val paragraph = open("art-002").readerState.value.article!!.paragraphs.first() as ArticleParagraphUiModel
        val terms = paragraph.analysis.keyTermItems.map { (it as AnalysisKeyTermItem).word }
        assertTrue(terms.contains("backbone"))
    }

    @Test
    fun selectionIsHighlightedInTheChosenColour() {
        val vm = open("art-001")
        val s = sentence(vm, 0)
        // The second space-separated word of the first sentence is selected.
        val word = s.textEn.split(" ")[1]
        select(vm, 0, word)
        // The colour is passed as an ARGB Int, and the saved annotation must hold the same value.
        vm.setSelectionHighlight(0xFFFFD54F.toInt())
        val saved = await {
            vm.readerState.value.annotations.map { it as ArticleAnnotationWithNote }.firstOrNull()
        }
        assertEquals(0xFFFFD54F.toInt(), saved.annotation.color)
        assertEquals(word, saved.annotation.selectedText)
    }

    @Test
    fun noteIsSavedOnAHighlight() {
        val vm = open("art-004")
        select(vm, 0, sentence(vm, 0).textEn.split(" ")[1])
        vm.setSelectionHighlight(0xFF81C784.toInt())
        // The new annotation's id is used to open the note editor and later to match the saved
        // note.
        val id = await { vm.readerState.value.annotations.map { it as ArticleAnnotationWithNote }.firstOrNull() }.annotation.id
        vm.openAnnotationNote(id)
        val editor = await { vm.readerState.value.noteEditor }
        // AnnotationSaveTask runs to completion on an IO scope; the note must then appear on the
        // same annotation id.
        runBlocking { AnnotationSaveTask(vm, editor, "记一笔").invoke(CoroutineScope(Dispatchers.IO)) }
        val saved = await {
            vm.readerState.value.annotations.map { it as ArticleAnnotationWithNote }.firstOrNull { it.note == "记一笔" }
        }
        assertEquals(id, saved.annotation.id)
    }

    @Test
    fun keyWordSidebarAddsAWordToVocabulary() {
        val vm = open("art-002")
        // Keywords are reloaded, and the test then waits until the "empathy" item is in the
        // sidebar.
        vm.reloadKeywords()
        val item = await { vm.readerState.value.keyWordItems.map { it as KeyWordSidebarItem }.firstOrNull { it.lemma == "empathy" } }
        // The toggle must return true, and the same sidebar item then has to show isInVocabulary.
        assertEquals(true, runBlocking { vm.toggleWordVocabulary(item) })
        await { vm.readerState.value.keyWordItems.map { it as KeyWordSidebarItem }.firstOrNull { it.lemma == "empathy" && it.isInVocabulary } }
    }

    @Test
    fun displayModeIsKeptForTheNextArticle() {
        val vm = open("art-001")
        vm.updateSettings(vm.readerState.value.settings.copy(contentDisplayMode = ContentDisplayMode.CHINESE_ONLY))
        // Opening another article builds a new view model, which must read the mode set on the
        // first one, so the setting outlives the view model.
        assertEquals(ContentDisplayMode.CHINESE_ONLY, open("art-002").readerState.value.settings.contentDisplayMode)
    }

    @Test
    fun favouriteAndFinishReading() {
        val vm = open("art-001")
        val article = vm.readerState.value.article!!
        // FavoriteArticleSaver(true, …) runs to completion, and the repository is then asked
        // directly.
        runBlocking { FavoriteArticleSaver(true, article, vm).invoke(CoroutineScope(Dispatchers.IO)) }
        assertTrue(runBlocking { ReadingRepository.getInstance(app).isFavorite("art-001") })

        // Scrolling to the end (progress 1f, paragraph p2) and persisting with true must mark the
        // article completed, both in the current state and when it is reopened.
        vm.updateScrollProgress(1f, "p2", 2, 0)
        vm.persistProgress(true)
        assertTrue(vm.readerState.value.article!!.isCompleted)
        assertTrue(open("art-001").readerState.value.article!!.isCompleted)
    }

    @Test
    fun playingTheWholeArticleShowsItsPlayer() {
        val vm = open("art-002")
        // As the wait below shows, resetReader is expected to bring up the audio player for this
        // article.
        vm.resetReader()
        // The bar shows this article's audio (its length comes from the audio of the reading answer);
        // how far Robolectric's player gets in the meantime is not asserted.
        val state = ReaderTestBench.await({ vm.readerController.playerStateFlow.value }) {
            // The duration must also be positive, so a bar shown before its audio length is known
            // does not match.
            vm.readerState.value.takeIf { it.showAudioPlayer && it.audioDurationMs > 0 }
        }
        assertEquals(vm.readerState.value.article!!.audioDurationMs, state.audioDurationMs)
    }

    @Test
    fun wordPronunciationAudioIsFetchedAndCached() {
        val tts = QwenTtsPlayer(app)
        // The returned file must be non-empty and must be the same file that findCachedFile gives
        // back for the same word, accent and speed.
        val file = runBlocking { tts.ensureAudioFile("backbone", Accent.US, 1f, true, false) }
        assertTrue(file.length() > 0)
        assertEquals(file, tts.findCachedFile("backbone", Accent.US, 1f))
    }
}
