package app.reader.compose

import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

/**
 * 朗读单词
 *
 * @param speaker 朗读器
 * @param word 要朗读的单词
 */
internal suspend fun speakWord(
    speaker: TextSpeaker,
    word: String,
) {
    // Passes false as the second argument; the review path passes true.
    speaker.speak(word, false)
}
