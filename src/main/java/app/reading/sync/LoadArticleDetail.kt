/*
 * Loads an article's detail and attaches sentence and paragraph analyses from the local database,
 * producing the mapped article. The repository's cachedArticle and hasPendingLoad are shared
 * state, read and written only while holding repository.mutex. A valid cached entry short-circuits
 * the load. Otherwise the raw detail and the stored analyses are merged into a new
 * ArticleDetailDto, which goes into the cache only if the cache still refers to this article and
 * version.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.dto.ArticleSentenceAnalysisDto

import app.reading.mapper.ArticleMapper
import com.zaltabex.module_reading.data.dto.ArticleDetailDto
import com.zaltabex.module_reading.data.dto.ArticleParagraphDto
import com.zaltabex.module_reading.data.dto.ArticleSentenceDto
import com.zaltabex.module_reading.data.local.ArticleProgressLocal

class LoadArticleDetail(
    private val repository: LearningRepository,
    private val articleId: String,
    private val version: Int,
    private val progress: ArticleProgressLocal?,
    private val forceReload: Boolean,
) {
    suspend operator fun invoke(): Any? {
        val raw = repository.getArticleDetail(
            articleId,
            version,
            false,
        ) ?: throw IllegalStateException("Required value was null.")

        // contentVersion is the version the fetched detail reports; the stored analyses must match
        // it, while the cache checks compare against the requested version instead.
        val contentVersion = raw.contentVersion

        // Reuse the cached detail when it already holds the analyses for this article and version.
        repository.mutex.lock(null)
        // The lock covers only this read; finally releases it even if the read throws, so a
        // failure cannot leave the mutex held for later loads.
        val articleDetailDto = try {
            val cachedIfValid = repository.cachedArticle
                ?.takeIf {
                    // A cached entry counts only when hasPendingLoad is set and both id and
                    // contentVersion match; for example, a cached version 3 with a requested
                    // version 4 falls through to a fresh merge.
                    repository.hasPendingLoad &&
                            it.id == articleId &&
                            it.contentVersion == version
                }
            cachedIfValid
        } finally {
            repository.mutex.unlock(null)
        }

        if (articleDetailDto != null) {
            return ArticleMapper.buildArticle(articleDetailDto, progress, forceReload)
        }

        // A missing analyses record is treated as an error, not as an article without analyses.
        val analyses = repository.database.getArticleAnalyses(articleId)
            ?: throw IllegalStateException("Required value was null.")
        // A mismatch means the analyses were built for other content, so the load fails with a
        // user-facing message instead of pairing old analyses with new text.
        if (analyses.contentVersion != contentVersion) {
            throw IllegalStateException("文章已更新，请重新打开")
        }

        // associate keeps the last value for a repeated sentenceId, so duplicate entries resolve
        // to the later analysis.
        @Suppress("UNCHECKED_CAST")
        val analysisBySentenceId = (analyses.sentences as List<ArticleSentenceAnalysisDto>).associate { it.sentenceId to it.analysis }

        // Every field is copied from the raw paragraphs and sentences; only the analysis is added,
        // and a sentence with no entry in the map gets null.
        val paragraphsWithAnalysis = raw.paragraphs.map { paragraph ->
            ArticleParagraphDto(
                paragraph.order,
                paragraph.id,
                paragraph.textEn,
                paragraph.textZh,
                paragraph.sentences.map { sent ->
                    ArticleSentenceDto(
                        sent.id,
                        sent.order,
                        sent.textEn,
                        sent.textZh,
                        sent.audioStartMs,
                        sent.audioEndMs,
                        sent.words,
                        sent.ukAudioStartMs,
                        sent.ukAudioEndMs,
                        sent.ukWords,
                        sent.maleAudioStartMs,
                        sent.maleAudioEndMs,
                        sent.maleWords,
                        sent.ukMaleAudioStartMs,
                        sent.ukMaleAudioEndMs,
                        sent.ukMaleWords,
                        analysisBySentenceId[sent.id],
                    )
                },
            )
        }

        // The merged detail keeps all raw fields except paragraphAnalyses, which comes from the
        // database record.
        val merged = ArticleDetailDto(
            raw.schemaVersion,
            raw.id,
            raw.contentVersion,
            raw.slug,
            raw.status,
            raw.title,
            raw.summaryZh,
            raw.level,
            raw.categories,
            raw.stats,
            raw.completionThreshold,
            raw.publishedAt,
            raw.source,
            raw.media,
            paragraphsWithAnalysis,
            raw.keyTerms,
            raw.wordHints,
            raw.examWordHints,
            analyses.paragraphAnalyses,
            raw.viewer,
        )

        // Only replace the cache if it still refers to the same article and version.
        repository.mutex.lock(null)
        try {
            val current = repository.cachedArticle
            // The check is repeated under a fresh lock because another load may have replaced the
            // cache during the merge; when the cache is null or now holds another article or
            // version, the merged result is still returned but not stored.
            if (current?.id == articleId && current.contentVersion == version) {
                repository.cachedArticle = merged
                // Setting this flag lets the next call for the same id and version take the cached
                // path at the top.
                repository.hasPendingLoad = true
            }
        } finally {
            repository.mutex.unlock(null)
        }

        return ArticleMapper.buildArticle(merged, progress, forceReload)
    }
}
