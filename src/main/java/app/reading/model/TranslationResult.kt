package app.reading.model

/** What a translation of the reader's selection returns: a word result or a sentence result. */
sealed interface TranslationResult

/**
 * Word result (like WordUiModel): text, lemma, UK and US phonetics, definition, translation and
 * detail.
 */
class WordResult(
    val selectedText: String,
    val lemma: String,
    val ukPhonetic: String,
    val usPhonetic: String,
    val definition: String,
    val translation: String,
    val detail: String,
) : TranslationResult

/** Sentence result (like PhraseOrSentence): translation and detail only. */
class SentenceResult(val translation: String, val detail: String) : TranslationResult
