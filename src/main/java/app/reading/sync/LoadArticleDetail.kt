package app.reading.sync

import app.reading.mapper.ArticleMapper
import com.zaltabex.module_reading.data.dto.ArticleDetailDto
import com.zaltabex.module_reading.data.dto.ArticleParagraphDto
import com.zaltabex.module_reading.data.dto.ArticleSentenceDto
import com.zaltabex.module_reading.data.local.ArticleProgressLocal

class LoadArticleDetail(
    private val repository: LearningRepository,
    private val articleId: String,
    private val version: Int,
    private val progress: ArticleProgressLocal,
    private val forceReload: Boolean,
) {
    suspend operator fun invoke(): Any? {
        val raw = repository.getArticleDetail(
            articleId,
            version,
            false,
        ) ?: throw IllegalStateException("Required value was null.")

        // The fetched detail's content version is what the stored analyses must match. The cache
        // check below compares against the requested version instead.
        val contentVersion = raw.contentVersion

        // Reuse the cached detail when it already holds the analyses for this article and version.
        repository.mutex.lock(null)
        // The lock is released in finally, so a failing check cannot leave the mutex held.
        val articleDetailDto = try {
            val cachedIfValid = repository.cachedArticle
                ?.takeIf {
                    repository.hasPendingLoad &&
                            it.id == articleId &&
                            it.contentVersion == version
                }
            cachedIfValid
        } finally {
            repository.mutex.unlock(null)
        }

        if (articleDetailDto != null) {
            // On a cache hit the stored analyses are never read. The cached detail is returned as
            // it is.
            return ArticleMapper.buildArticle(articleDetailDto, progress, forceReload)
        }

        val analyses = repository.database.getArticleAnalyses(articleId)
        if (analyses.contentVersion != contentVersion) {
            // The stored analyses were built for another content version, so merging them would
            // mismatch sentences. The user is asked to reopen the article.
            throw IllegalStateException("文章已更新，请重新打开")
        }

        val analysisBySentenceId = analyses.sentences.associate { it.articleId to it.analysis }

        val paragraphsWithAnalysis = raw.paragraphs.map { paragraph ->
            ArticleParagraphDto(
                order = paragraph.order,
                id = paragraph.id,
                textEn = paragraph.textEn,
                textZh = paragraph.textZh,
                sentences = paragraph.sentences.map { sent ->
                    ArticleSentenceDto(
                        id = sent.id,
                        order = sent.order,
                        textEn = sent.textEn,
                        textZh = sent.textZh,
                        audioStartMs = sent.audioStartMs,
                        audioEndMs = sent.audioEndMs,
                        words = sent.words,
                        ukAudioStartMs = sent.ukAudioStartMs,
                        ukAudioEndMs = sent.ukAudioEndMs,
                        ukWords = sent.ukWords,
                        maleAudioStartMs = sent.maleAudioStartMs,
                        maleAudioEndMs = sent.maleAudioEndMs,
                        maleWords = sent.maleWords,
                        ukMaleAudioStartMs = sent.ukMaleAudioStartMs,
                        ukMaleAudioEndMs = sent.ukMaleAudioEndMs,
                        ukMaleWords = sent.ukMaleWords,
                        analysis = analysisBySentenceId[sent.id],
                    )
                },
            )
        }

        // Every field comes from the fetched detail except two: paragraphs, which now carry
        // per-sentence analysis, and paragraphAnalyses, taken from the stored analyses.
        val merged = ArticleDetailDto(
            schemaVersion = raw.schemaVersion,
            id = raw.id,
            contentVersion = raw.contentVersion,
            slug = raw.slug,
            status = raw.status,
            title = raw.title,
            summaryZh = raw.summaryZh,
            level = raw.level,
            categories = raw.categories,
            stats = raw.stats,
            completionThreshold = raw.completionThreshold,
            publishedAt = raw.publishedAt,
            source = raw.source,
            media = raw.media,
            paragraphs = paragraphsWithAnalysis,
            keyTerms = raw.keyTerms,
            wordHints = raw.wordHints,
            examWordHints = raw.examWordHints,
            paragraphAnalyses = analyses.paragraphAnalyses,
            viewer = raw.viewer,
        )

        // Only replace the cache if it still refers to the same article and version.
        repository.mutex.lock(null)
        try {
            val current = repository.cachedArticle
            // A null cache fails this check, so this step only overwrites an entry for the same
            // article and version and never creates one.
            if (current?.id == articleId && current.contentVersion == version) {
                repository.cachedArticle = merged
                // Setting this flag lets the next call take the cache path above.
                repository.hasPendingLoad = true
            }
        } finally {
            repository.mutex.unlock(null)
        }

        return ArticleMapper.buildArticle(merged, progress, forceReload)
    }
}
