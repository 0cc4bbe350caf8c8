/*
 * Speaks a review word with speaker.speak(word, true), then plays the items through
 * playReviewItems.
 */
package app.reader.compose

import androidx.compose.runtime.State
import app.reading.model.ReviewPhase
import app.reading.model.ReviewUiState
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker
import kotlinx.coroutines.coroutineScope

/**
 * 复习阶段朗读当前单词
 *
 * 单词为空白或不在复习阶段时不做任何事
 */
internal suspend fun speakReviewWord(
    word: String,
    speaker: TextSpeaker,
    uiState: State<ReviewUiState>,
    items: List<*>,
) {
    if (word.isBlank() || uiState.value.phase != ReviewPhase.REVIEWING) return

    // The true flag is passed here, whereas speakWord passes false.
    speaker.speak(word, true)
    coroutineScope {
        playReviewItems(items, speaker)
    }
}
