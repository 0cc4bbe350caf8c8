/*
 * Speaks the given word through the speaker, and skips blank or whitespace-only text.
 */
package ui.vocabulary

import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

/**
 * 文本不为空白时交给发音器处理。
 */
private suspend fun clearCacheAction(textSpeaker: TextSpeaker, word: String) {
    if (word.isNotBlank()) {
        textSpeaker.speakWord(word)
    }
}
