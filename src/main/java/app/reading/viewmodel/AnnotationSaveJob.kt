/*
 * Opens the note editor for one annotation. run picks the vocabulary or favorite-sentence path and
 * builds an editor state from an existing record or a newly assembled one. It then rechecks the
 * owner, writes the state into readerState and dismisses the selection panel, pausing playback if
 * this article is playing. Any failure other than cancellation becomes a ShowMessage side effect
 * instead of propagating.
 */
package app.reading.viewmodel

import app.account.AccountSessionManager
import app.preview2.FavoriteSentenceRepository
import app.reader.selection.WordValidator
import app.reading.sync.findVocabularyByContext
import app.reading.sync.getVocabularyById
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
 * entity supplies the lookup keys, text and offsets, while draftEntity is only passed through into
 * the editor state.
 */
internal class AnnotationSaveJob(
    private val entity: ArticleAnnotationEntity,
    private val sourceArticle: SelectionResult?,
    private val root: ArticleReaderViewModel,
    private val paragraph: ArticleDetailUiModel,
    private val textZh: String,
    private val draftEntity: ArticleAnnotationEntity,
    private val fromVocabularyPage: Boolean
) {
    suspend fun run() {
        val result = try {
            val noteEditor = if (isVocabularyPath()) buildVocabularyEditor() else buildFavoriteEditor()
            // 回写前再校一次 owner。
            if (entity.ownerUid != AccountSessionManager.instance.currentSession().ownerUid) {
                // The message of this exception is what the user sees through the failure branch
                // below.
                throw IllegalStateException("账号已切换")
            }
            root.readerState.update { it.copy(noteEditor = noteEditor) }
            root.dismissSelectionPanel()
            // 正在播放本文时标记需刷新标注并停止播放。
            val controller = root.readerController
            val snapshot = ArticleReaderViewModel.playerStateOf(controller).value
            // Both checks matter because togglePlayPause flips the state, so without isPlaying it
            // could start playback, and without the id check it would pause another article.
            if (snapshot.articleId == root.articleId && snapshot.isPlaying) {
                root.pausedBySelection = true
                controller.togglePlayPause()
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into an error message.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        result.onFailure { throwable ->
            root.emitSideEffect(ShowMessage(throwable.message ?: "读取备注失败"))
        }
    }

    /**
     * A blank targetType falls back to WordValidator on the selected text, so a single valid word
     * goes to vocabulary; any non-blank type other than "vocabulary" takes the favorite path.
     */
    private fun isVocabularyPath(): Boolean =
        entity.targetType == "vocabulary" ||
            (entity.targetType.isBlank() && WordValidator.isWord(entity.selectedText))

    private suspend fun buildVocabularyEditor(): ArticleNoteEditorState {
        val repository = root.vocabularyRepository
        val selectedWord = sourceArticle as? WordUiModel
        // Without a WordUiModel, or with a blank lemma, the lowercased selection is used, e.g.
        // "Running" becomes "running".
        val lemma = selectedWord?.lemma?.ifBlank { entity.selectedText.lowercase() } ?: entity.selectedText.lowercase()
        // 依次按 id、按句内词形、按文章生词列表查找已有生词。
        val existing = entity.targetId.ifBlank { null }?.let { targetId ->
            repository.getVocabularyById(targetId)
        }
            ?: repository.findVocabularyByContext(lemma, paragraph.id, entity.sentenceId)
            ?: root.listVocabulary(paragraph.id)
                .firstOrNull { item ->
                    item.sentenceId == entity.sentenceId &&
                        item.surface.equals(entity.selectedText, ignoreCase = true)
                }
        // Assembled only when all three lookups return null; its id comes from lemma, article id
        // and sentence id, and its title falls back to the English title when the Chinese one is
        // blank.
        val vocabulary = existing ?: LocalVocabularyItem(
            ArticleReaderViewModel.vocabularyId(lemma, paragraph.id, entity.sentenceId),
            entity.selectedText,
            lemma,
            paragraph.id,
            entity.paragraphId,
            entity.sentenceId,
            entity.sourceSentenceEn,
            textZh,
            paragraph.titleZh.ifBlank { paragraph.titleEn },
            selectedWord?.definitionZh.orEmpty(),
        )
        // A new item still has to be collected; the highlight is offered when its range resolves.
        return ArticleNoteEditorState(draftEntity, vocabulary.note, vocabulary, null, existing == null, fromVocabularyPage, false, null)
    }

    private suspend fun buildFavoriteEditor(): ArticleNoteEditorState {
        val selectedText = entity.selectedText
        // A phrase selection's own translation wins; otherwise the sentence translation is used
        // only when the trimmed selection equals the whole sentence, else it stays empty.
        val translatedText = (sourceArticle as? PhraseOrSentence)?.translationZh.orEmpty()
            .ifBlank { if (selectedText.trim() == entity.sourceSentenceEn.trim()) textZh else "" }
        val normalizedText = selectedText.trim()
        // May be null, in which case the source sentence text stands in and the paragraph
        // translation is empty.
        val sourceParagraphItem = ArticleReaderViewModel.paragraphsOf(paragraph).firstOrNull { it.paragraphId == entity.paragraphId }
        // A non-blank targetId is looked up directly; otherwise the favorite is matched by
        // article, sentence, text and offsets.
        val existing = entity.targetId.ifBlank { null }?.let { targetId ->
            root.dictionaryRepository.queryFavoritesByKey(targetId)
        } ?: root.dictionaryRepository.findFavoriteSentence(
            paragraph.id,
            entity.sentenceId,
            selectedText,
            entity.startOffset,
            entity.endOffset,
            entity.sourceSentenceEn,
        )
        // The key uses the annotation's offsets, but the stored range is 0 to
        // normalizedText.length, relative to the trimmed text itself.
        val favorite = existing ?: LocalFavoriteSentenceItem(
            FavoriteSentenceRepository.buildFavoriteSentenceKey(
                paragraph.id,
                entity.sentenceId,
                entity.startOffset,
                entity.endOffset,
            ),
            paragraph.id,
            entity.paragraphId,
            entity.sentenceId,
            normalizedText,
            translatedText,
            sourceParagraphItem?.textEn?.ifBlank { entity.sourceSentenceEn } ?: entity.sourceSentenceEn,
            sourceParagraphItem?.textZh.orEmpty(),
            paragraph.titleZh.ifBlank { paragraph.titleEn },
            normalizedText,
            0,
            normalizedText.length,
        )
        // The vocabulary slot is null here, and existing == null marks the favorite as not yet
        // saved.
        return ArticleNoteEditorState(draftEntity, favorite.note, null, favorite, existing == null, fromVocabularyPage, false, null)
    }
}
