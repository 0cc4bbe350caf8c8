package app.reading.viewmodel

import app.article.ArticleKeyWordSelection
import app.article.KeyWordMatch
import app.reading.model.ArticleDetailUiModel
import app.reading.model.ReadingWordTag
import app.reading.model.WordHintUiModel

// 用选词结果中的词卡与命中位置构建句子列表
internal suspend fun ArticleReaderViewModel.loadSentenceItems(
    article: ArticleDetailUiModel,
    selection: ArticleKeyWordSelection,
    tag: ReadingWordTag,
) = @Suppress("UNCHECKED_CAST") buildSentenceItems(
    article,
    selection.hints as List<WordHintUiModel>,
    selection.matches as List<KeyWordMatch>,
    tag,
)
