package app.attribution

import app.article.InflectionMatcher
import app.util.CollectionUtils
import okhttp3.RequestBody

internal suspend fun monitorOppoBody(repository: ChannelReporter, body: RequestBody) = repository.api.monitorOppo(body)

internal fun groupByCoroutine(first: List<Any>, second: List<Any>): Map<Int, Any?> {
    val matches = InflectionMatcher.matchHints(second, first)
    // Matches are bucketed by sentenceIndex; each bucket's ranges are merged into a single value.
    return matches.groupBy { it.sentenceIndex }
        .mapValues { (_, list) -> CollectionUtils.merge(list.map { it.range }) }
}
