package app.reading.viewmodel

import app.account.AccountSessionManager
import app.preview2.FavoriteSentenceRepository
import app.reader.selection.WordValidator
import app.reading.model.ArticleDetailUiModel
import app.reading.model.ArticleNoteEditorState
import app.reading.model.PhraseOrSentence
import app.reading.model.SelectionResult
import app.reading.model.ShowMessage
import app.reading.model.WordUiModel
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/**
 * Builds the note editor for one annotation, either as a vocabulary item or as a favorite
 * sentence, and opens it in the reader state. Failures show as a message.
 */
internal class AnnotationSaveJob(
    private val entity: ArticleAnnotationEntity,
    private val sourceArticle: SelectionResult,
    private val root: ArticleReaderViewModel,
    private val paragraph: ArticleDetailUiModel,
    private val textZh: String,
    private val draftEntity: ArticleAnnotationEntity,
    private val fromVocabularyPage: Boolean
) {
    suspend fun run() {
        val result = try {
            // The vocabulary path is used when the type is "vocabulary", or when there is no type
            // and the selected text is a single word.
            val noteEditor = if (isVocabularyPath()) buildVocabularyEditor() else buildFavoriteEditor()
            // 回写前再校一次 owner。
            if (entity.ownerUid != AccountSessionManager.instance.currentSession().uid) {
                throw IllegalStateException("账号已切换")
            }
            root.readerState.update { it.copy(noteEditor = noteEditor) }
            root.clearSelectionState()
            // 正在播放本文时标记需刷新标注并停止播放。
            val controller = root.readerController
            val snapshot = controller.playerStateFlow.value
            if (snapshot.articleId == root.articleId && snapshot.isPlaying) {
                root.needsAnnotationRefresh = true
                controller.stopPlayback()
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        result.onFailure { throwable ->
            root.emitSideEffect(ShowMessage(throwable.message ?: "读取备注失败"))
        }
    }

    private fun isVocabularyPath(): Boolean =
        entity.targetType == "vocabulary" ||
            (entity.targetType.isBlank() && WordValidator.isWord(entity.selectedText))

    private suspend fun buildVocabularyEditor(): ArticleNoteEditorState {
        val repository = root.getRepository()
        val selectedWord = sourceArticle as? WordUiModel
        // Falls back to the lowercased selected text when the selection is not a word model or its
        // lemma is blank.
        val lemma = selectedWord?.lemma?.ifBlank { entity.selectedText.lowercase() } ?: entity.selectedText.lowercase()
        // 依次按 id、按句内词形、按文章生词列表查找已有生词。
        val existing = entity.targetId.ifBlank { null }?.let { targetId ->
            repository.favoriteStore.findVocabularyById(targetId)
        }
            ?: repository.favoriteStore.findVocabularyInSentence(lemma, paragraph.articleId, entity.sentenceId)
            ?: repository.queryFavoritesByKey(paragraph.articleId)
                .firstOrNull { item ->
                    item.sentenceId == entity.sentenceId &&
                        item.surface.equals(entity.selectedText, ignoreCase = true)
                }
        val vocabulary = existing ?: LocalVocabularyItem(
            id = FavoriteSentenceRepository.vocabularyId(lemma, paragraph.articleId, entity.sentenceId),
            surface = entity.selectedText,
            lemma = lemma,
            articleId = paragraph.articleId,
            paragraphId = entity.paragraphId,
            sentenceId = entity.sentenceId,
            sourceSentenceEn = entity.sourceSentenceEn,
            sourceSentenceZh = textZh,
            meaningZh = paragraph.titleZh.ifBlank { paragraph.titleEn },
            note = selectedWord?.definitionZh.orEmpty()
        )
        return ArticleNoteEditorState(
            annotation = draftEntity,
            note = vocabulary.note,
            vocabulary = vocabulary,
            canHighlight = existing == null,
            saving = fromVocabularyPage
        )
    }

    private suspend fun buildFavoriteEditor(): ArticleNoteEditorState {
        val repository = root.getRepository()
        val selectedText = entity.selectedText
        val translatedText = (sourceArticle as? PhraseOrSentence)?.translationZh.orEmpty()
            .ifBlank { if (selectedText.trim() == entity.sourceSentenceEn.trim()) textZh else "" }
        val normalizedText = selectedText.trim()
        val sourceParagraphItem = paragraph.paragraphs.firstOrNull { it.paragraphId == entity.paragraphId }
        val existing = entity.targetId.ifBlank { null }?.let { targetId ->
            repository.queryFavorites(targetId)
        } ?: repository.findFavoriteSentence(
            articleId = paragraph.articleId,
            sentenceId = entity.sentenceId,
            selectedText = selectedText,
            startOffset = entity.startOffset,
            endOffset = entity.endOffset,
            sourceSentenceEn = entity.sourceSentenceEn
        )
        val favorite = existing ?: LocalFavoriteSentenceItem(
            id = FavoriteSentenceRepository.favoriteId(
                articleId = paragraph.articleId,
                sentenceId = entity.sentenceId,
                startOffset = entity.startOffset,
                endOffset = entity.endOffset
            ),
            articleId = paragraph.articleId,
            paragraphId = entity.paragraphId,
            sentenceId = entity.sentenceId,
            selectedText = normalizedText,
            note = translatedText,
            sentenceEn = sourceParagraphItem?.textEn?.ifBlank { entity.sourceSentenceEn } ?: entity.sourceSentenceEn,
            sentenceZh = sourceParagraphItem?.textZh.orEmpty(),
            paragraphZh = paragraph.titleZh.ifBlank { paragraph.titleEn },
            highlightedText = normalizedText,
            highlightStart = 0,
            highlightEnd = normalizedText.length
        )
        return ArticleNoteEditorState(
            annotation = draftEntity,
            note = favorite.note,
            favoriteSentence = favorite,
            canHighlight = existing == null,
            saving = fromVocabularyPage
        )
    }
}
