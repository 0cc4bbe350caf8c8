package app.article

import app.reading.model.ArticleSentenceUiModel
import app.reading.model.WordHintUiModel
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * How the reader finds an article's key words in its sentences (the underlines and the key-word
 * sidebar rest on it): inflected and irregular forms count, a phrase matches word by word, and
 * each match names its hint and sentence.
 */
class InflectionMatcherTest {
    private fun sentence(index: Int, text: String) = ArticleSentenceUiModel(
        "s$index", "p1", index, index, text, "", 0L, 0L, emptyList<Any>(), 0L, 0L, emptyList<Any>(), 0L, 0L,
        emptyList<Any>(), 0L, 0L, emptyList<Any>(), emptyList<Any>(), false, false, null,
    )

    private fun hint(word: String) = WordHintUiModel(word, word, "义", "义")

    @Test
    fun inflectedIrregularAndPhraseHintsMatch() {
        val sentences = listOf(sentence(0, "She carried the bag and looked up."), sentence(1, "They went home."))
        val matches = InflectionMatcher.matchHints(listOf(hint("carry"), hint("look up"), hint("go"), hint("run")), sentences)
            .map { it as KeyWordMatch }
        val found = matches.map { Triple(it.hintIndex, it.sentenceIndex, sentences[it.sentenceIndex].textEn.substring(it.range.first, it.range.last + 1)) }
        assertEquals(listOf(Triple(0, 0, "carried"), Triple(1, 0, "looked up"), Triple(2, 1, "went")), found)
    }
}
