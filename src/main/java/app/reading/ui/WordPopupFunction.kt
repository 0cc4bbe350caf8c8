/*
 * Maps a kind code to a FavoriteSentenceViewModel action: 1 and 3 close the word popup, 2 and 4
 * save the selected word only if one exists, and any other code calls retry.
 */
package app.reading.ui

import app.reading.viewmodel.FavoriteSentenceViewModel

class WordPopupFunction(
    private val receiver: FavoriteSentenceViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // kind picks the view model action: close popup, retry popup, or retry
        when (kind) {
            1, 3 -> receiver.closeWordPopup()
            2, 4 -> run {
                val draft = receiver.uiState.value.selectedWord
                @Suppress("UNCHECKED_CAST")
                if (draft != null) receiver.saveWord(draft as Triple<String, String, String>)
            }
            else -> receiver.retry()
        }
    }
}
