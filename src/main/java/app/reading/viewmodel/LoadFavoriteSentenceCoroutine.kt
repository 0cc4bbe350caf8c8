/*
 * Loads one favorite sentence and publishes its progress into the view model's uiState in a fixed
 * order. First it reads the stored sentence, then the article's tags and titles, then it sets a
 * loading state and asks sentenceRepository to analyze the sentence. A failure at any stage goes
 * to setError and ends run. Cancellation is rethrown, so cancelling the coroutine never shows up
 * as an error state.
 */
package app.reading.viewmodel

import app.reading.model.LoadState
import app.reading.model.SentenceAnalysisDetailUiModel
import app.reading.sync.findFavoriteArticle
import app.reading.sync.findFavoriteSentence
import com.zaltabex.module_reading.data.dto.SentenceExpressionDto
import com.zaltabex.module_reading.data.dto.SentenceKeyWordDto
import com.zaltabex.module_reading.data.dto.SentenceStructureDto
import com.zaltabex.module_reading.data.dto.SentenceAnalysisRequestDto
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class LoadFavoriteSentenceCoroutine(
    private val viewModel: FavoriteSentenceViewModel,
    private val favoriteItem: LocalFavoriteSentenceItem?
) {
    suspend fun run() {
        val loadedItem = try {
            // The passed item's id wins when an item is given; otherwise viewModel.favoriteId is
            // looked up.
            viewModel.repository.findFavoriteSentence(favoriteItem?.id ?: viewModel.favoriteId)
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Exception) {
            setError(throwable.message ?: "本地收藏例句加载失败")
            return
        }

        // 本地库里查不到时回退到传入的收藏项
        val localItem = loadedItem ?: favoriteItem
        // isSaved depends only on whether the store returned a row, so a caller-supplied fallback
        // item is shown as not saved.
        viewModel.uiState.update {
            it.copy(isSaved = loadedItem != null)
        }
        // This is reached only when the lookup returned null and no item was passed in.
        if (localItem == null) {
            viewModel.uiState.update {
                it.copy(
                    local = null,
                    loadState = LoadState.ERROR,
                    errorMessage = "本地收藏例句不存在"
                )
            }
            return
        }

        val pageTitles = try {
            withContext(Dispatchers.IO) {
                viewModel.repository.findFavoriteArticle(localItem.articleId)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Exception) {
            setError(throwable.message ?: "文章信息加载失败")
            return
        }

        // Clearing detail while setting LOADING keeps an earlier analysis from showing; a null
        // article gives empty tag and title strings.
        viewModel.uiState.update {
            it.copy(
                local = localItem,
                detail = null,
                loadState = LoadState.LOADING,
                errorMessage = null,
                articleCategoryTag = pageTitles?.categoryTag.orEmpty(),
                articleLevelTag = pageTitles?.levelTag.orEmpty(),
                articleCoverUrl = pageTitles?.coverUrl.orEmpty(),
                articleTitleEn = pageTitles?.titleEn.orEmpty(),
                articleTitleZh = pageTitles?.titleZh.orEmpty()
            )
        }

        // The sentence stands in for its whole paragraph, so paragraphText and paragraphEn both
        // get sentenceEn; the 30 is passed through unchanged.
        viewModel.sentenceRepository.analyzeSentence(
            SentenceAnalysisRequestDto(
                paragraphId = localItem.paragraphId,
                paragraphText = localItem.sentenceEn,
                paragraphEn = localItem.sentenceEn,
                paragraphZh = localItem.sentenceZh,
                sentenceId = localItem.sentenceId,
                sentenceEn = localItem.sentenceEn
            ),
            30
        ).onSuccess { analysisResponse ->
            val source = analysisResponse.source
            // Structures become (text, explanation) pairs, key words become (word, partOfSpeech,
            // meaning) triples and expressions become (expression, meaning) pairs; null source ids
            // and titles become empty strings.
            viewModel.uiState.update {
                it.copy(
                    loadState = LoadState.SUCCESS,
                    errorMessage = null,
                    detail = SentenceAnalysisDetailUiModel(
                        analysisResponse.sentence,
                        analysisResponse.translation,
                        (analysisResponse.analysis.structures as List<SentenceStructureDto>).mapTo(ArrayList()) { structure ->
                            Pair(structure.text, structure.explanation)
                        },
                        (analysisResponse.analysis.keyWords as List<SentenceKeyWordDto>).mapTo(ArrayList()) { keyWord ->
                            Triple(keyWord.word, keyWord.partOfSpeech, keyWord.meaning)
                        },
                        (analysisResponse.analysis.expressions as List<SentenceExpressionDto>).mapTo(ArrayList()) { expression ->
                            Pair(expression.expression, expression.meaning)
                        },
                        source.articleId.orEmpty(),
                        source.articleTitle.orEmpty(),
                        source.paragraphId.orEmpty(),
                        source.sentenceId.orEmpty()
                    )
                )
            }
        }.onFailure { throwable ->
            setError(throwable.message ?: "例句解析加载失败")
        }
    }

    /**
     * Only loadState and errorMessage change, so local, detail and the article fields keep
     * whatever the last successful step set.
     */
    private fun setError(message: String) {
        viewModel.uiState.update { state ->
            state.copy(
                loadState = LoadState.ERROR,
                errorMessage = message
            )
        }
    }
}
