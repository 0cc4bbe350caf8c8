/*
 * Plays a selected word from the selection panel: the auto-speak setting in the repository's local
 * store decides whether speakInferred runs first, and playAccentFromPanel runs either way.
 */
package app.reading.article

import android.content.Context
import app.reader.selection.WordValidator
import app.reading.model.SelectionPanelState
import app.reading.sync.ReadingRepository
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

private class PlaySentenceAction(
    private val source: SelectionPanelState,
    private val context: Context,
    private val readerViewModel: TextSpeaker
) {
    suspend fun play() {
        // Returns without playing anything when the selected text is not a word according to
        // WordValidator.
        val selectedText = source.selectedText.takeIf { WordValidator.isWord(it) } ?: return
        val autoSpeak = ReadingRepository.getInstance(context).localStore.settings().autoSpeakOnSelect
        if (autoSpeak) {
            TextSpeaker.speakInferred(readerViewModel, selectedText)
        }
        readerViewModel.playAccentFromPanel(selectedText, true)
    }
}
