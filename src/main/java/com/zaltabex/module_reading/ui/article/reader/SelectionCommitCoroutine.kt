package com.zaltabex.module_reading.ui.article.reader

import app.reading.model.ArticleDetailUiModel

/**
 * The loading flag is reset in finally, also on a null result, an exception or cancellation.
 * The holder's callbacks do the work: onFinish is the loading flag, onResult loads the next
 * article and onError installs it.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ReaderJobHolder.runSelectionCommit(selectedText: String, prompt: String) {
    val setAiLoading = onFinish as (Boolean) -> Unit
    setAiLoading(true)
    try {
        val detail: ArticleDetailUiModel? =
            (onResult as suspend (String, String) -> ArticleDetailUiModel?)(selectedText, prompt)
        if (detail == null) {
            return
        }
        // The result is dropped if the selection changed meanwhile.
        if (tag == selectedText) {
            job = null
            (onError as (String, ArticleDetailUiModel) -> Unit)(selectedText, detail)
        }
    } finally {
        setAiLoading(false)
    }
}
