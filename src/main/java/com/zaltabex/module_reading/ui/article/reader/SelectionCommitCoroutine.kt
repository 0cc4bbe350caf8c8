package com.zaltabex.module_reading.ui.article.reader

import app.reading.model.ArticleDetailUiModel

/**
 * The loading flag is reset in finally, also on a null result, an exception or cancellation.
 */
suspend fun ReaderJobHolder.runSelectionCommit(selectedText: String, prompt: String) {
    setAiLoading(true)
    try {
        val detail: ArticleDetailUiModel? = provideArticleDetail(selectedText, prompt)
        if (detail == null) {
            return
        }
        // The result is dropped if the selection changed meanwhile.
        if (isCurrentSelection(selectedText)) {
            pendingJob = null
            installArticleDetail(selectedText, detail)
        }
    } finally {
        setAiLoading(false)
    }
}
