package app.util

import com.zaltabex.module_reading.data.local.ArticleProgressLocal

/**
 * Merges two records of one article's reading progress: the newer record gives the reading
 * position, the furthest scroll and a completion on either side are kept.
 */
fun mergeArticleProgress(first: ArticleProgressLocal, second: ArticleProgressLocal): ArticleProgressLocal {
    val newer = if (second.updatedAtEpochMs >= first.updatedAtEpochMs) second else first
    return ArticleProgressLocal(
        newer.articleId,
        newer.contentVersion,
        maxOf(first.maxScrollRatio, second.maxScrollRatio),
        newer.progressRatio,
        newer.lastParagraphId,
        newer.scrollItemIndex,
        newer.scrollOffsetPx,
        first.isCompleted || second.isCompleted,
        listOfNotNull(first.completedAtEpochMs, second.completedAtEpochMs).minOrNull(),
        newer.updatedAtEpochMs
    )
}
