package app.reading.model

/**
 * The reader's translation panel for a selection: the selected text and lemma, the phonetic line,
 * definition, translation and detail, and whether a translation is still running. collapseGuard is
 * set once a result (or its absence) has arrived (DispatchLambda kind 12 builds it with copy).
 */
data class LoadState2(
    val selectedText: String,
    val lemma: String,
    val phonetic: String,
    val definition: String,
    val translation: String,
    val detail: String,
    val isTranslating: Boolean,
    val collapseGuard: Boolean,
)
