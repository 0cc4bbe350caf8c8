package app.reading.sync

import kotlin.coroutines.Continuation

/**
 * Transform of a repository flow for mapLatest: waits until the repository's one-time migration
 * of older local data has run, then passes the value on unchanged, so a screen never shows data
 * from before the migration. [kind] is kept from the caller; the reading history uses 1.
 */
class RepositoryFlowTransform(
    private val kind: Int,
    private val repository: ReadingRepository,
) : suspend (Any?) -> Any? {
    /** The form the view model builds it in; the continuation is unused. */
    constructor(kind: Int, repository: ReadingRepository, completion: Continuation<*>?) : this(kind, repository)

    override suspend fun invoke(value: Any?): Any? {
        repository.sessionFlow.await()
        return value
    }
}
