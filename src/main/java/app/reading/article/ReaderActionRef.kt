package app.reading.article

import app.ads2.CustomDataStore
import app.reading.viewmodel.ArticleReaderViewModel

/**
 * No-argument callback of the reader screen that runs the action chosen by [actionId] on its
 * receiver: 13 dismisses the first-run guide of an [ArticleReadingFragment], every other id
 * calls an [ArticleReaderViewModel] action (the pairing follows where each callback sits among
 * the screen's parameters).
 */
class ReaderActionRef(
    private val receiver: Any,
    private val actionId: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (actionId == 13) {
            val fragment = receiver as ArticleReadingFragment
            fragment.showGuide.value = false
            CustomDataStore.kv.encode("reading_article_guide_shown_v9", true)
            return
        }
        val viewModel = receiver as ArticleReaderViewModel
        when (actionId) {
            4 -> viewModel.resetReader()
            5 -> viewModel.dismissSelectionPanel()
            6 -> viewModel.reloadArticle()
            7 -> viewModel.startSentenceTranslation()
            8 -> viewModel.loadSentenceAnnotations()
            9 -> viewModel.clearHighlight()
            10 -> viewModel.closeNoteEditor()
            11 -> viewModel.reloadKeywords()
            12 -> viewModel.reloadAudio()
            14 -> viewModel.readerController.togglePlayPause()
            else -> viewModel.readerController.playCurrentArticle()
        }
    }
}
