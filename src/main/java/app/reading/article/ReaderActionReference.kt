/*
 * Routes one untyped argument to one of 22 view model methods, chosen by an integer id fixed when
 * the reference is built. The receiver must be the view model type its id expects, since both the
 * receiver and the argument are cast on every call. Because the class implements Function1, it can
 * be passed wherever a one-argument callback is taken.
 */
package app.reading.article

import androidx.lifecycle.AndroidViewModel
import app.reading.model.ParagraphAnalysisUiModel
import app.reading.model.ReadingAudioAccent
import app.reading.model.ReadingAudioGender
import app.reading.model.ReadingCategory
import com.zaltabex.module_reading.model.ReadingSettings
import com.zaltabex.module_reading.ui.article.reader.TextSelection
import com.zaltabex.module_reading.ui.article.reader.WordClick
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlaybackMode
import app.reading.viewmodel.ArticleListViewModel
import app.reading.viewmodel.ArticleReaderViewModel

/**
 * Single-argument callback that forwards its argument to the view model action chosen by [actionId]:
 * 0..3 target [ArticleListViewModel], everything else [ArticleReaderViewModel].
 */
class ReaderActionReference(
    private val receiver: AndroidViewModel,
    private val actionId: Int,
) : Function1<Any?, Unit> {
    /**
     * Nothing is checked at construction, so a mismatched receiver or argument type only fails,
     * with an exception from the cast, when invoke runs.
     */
    override fun invoke(p0: Any?) {
        // No id is rejected: any id outside 0..20, such as 21 or -1, reaches the final branch and
        // toggles the more menu.
        when (actionId) {
            0 -> (receiver as ArticleListViewModel).selectCategory(p0 as ReadingCategory)
            // The cast is to a nullable String, so null is forwarded here; the same holds for ids
            // 7 and 17, while other branches fail on null.
            1 -> (receiver as ArticleListViewModel).selectLevel(p0 as String?)
            2 -> (receiver as ArticleListViewModel).updateSearchQuery(p0 as String)
            3 -> (receiver as ArticleListViewModel).selectSearchAllLevels(p0 as Boolean)
            // The cast needs a boxed Float, so a Double such as 0.5 fails here.
            4 -> (receiver as ArticleReaderViewModel).seekAudioByProgress(p0 as Float)
            5 -> (receiver as ArticleReaderViewModel).selectAudioPlaybackSpeed(p0 as Float)
            6 -> (receiver as ArticleReaderViewModel).selectAudioPlaybackMode(p0 as ReadingAudioPlaybackMode)
            7 -> (receiver as ArticleReaderViewModel).selectAudioSleepTimer(p0 as Int?)
            8 -> (receiver as ArticleReaderViewModel).selectAudioAccent(p0 as ReadingAudioAccent)
            9 -> (receiver as ArticleReaderViewModel).selectAudioGender(p0 as ReadingAudioGender)
            10 -> (receiver as ArticleReaderViewModel).onWordClick(p0 as WordClick)
            11 -> (receiver as ArticleReaderViewModel).onTextSelected(p0 as TextSelection)
            12 -> (receiver as ArticleReaderViewModel).setSelectionHighlight(p0 as Int)
            13 -> (receiver as ArticleReaderViewModel).openAnnotationNote(p0 as String)
            14 -> (receiver as ArticleReaderViewModel).setNoteHighlight(p0 as Int)
            15 -> (receiver as ArticleReaderViewModel).addHighlightColor(p0 as Int)
            16 -> (receiver as ArticleReaderViewModel).removeHighlightColor(p0 as Int)
            17 -> (receiver as ArticleReaderViewModel).showAnalysis(p0 as ParagraphAnalysisUiModel?)
            18 -> (receiver as ArticleReaderViewModel).updateSettings(p0 as ReadingSettings)
            19 -> (receiver as ArticleReaderViewModel).toggleKeyWordSidebar(p0 as Boolean)
            20 -> (receiver as ArticleReaderViewModel).toggleSettings(p0 as Boolean)
            else -> (receiver as ArticleReaderViewModel).toggleMoreMenu(p0 as Boolean)
        }
    }

}
