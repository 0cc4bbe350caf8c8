package app.reading.viewmodel

import app.article.ArticleKeyWordSelection
import app.reading.model.ArticleDetailUiModel
import app.reading.model.ReadingWordTag

// 用选词结果中的词卡与命中位置构建句子列表
internal suspend fun ArticleReaderViewModel.loadSentenceItems(
    article: ArticleDetailUiModel,
    selection: ArticleKeyWordSelection,
    tag: ReadingWordTag,
) = buildSentenceItems(article, selection.hints, selection.matches, tag)
