package app.reading.sync

import kotlin.jvm.internal.Ref

class FavoriteQueryCollector(
    private val repository: ReadingRepository,
    private val query: String
) {
    suspend fun run() {
        // Each snapshot goes to LegacyDataClaimCollector, with the query held in a mutable ref.
        repository.snapshotFlow.collect(LegacyDataClaimCollector(Ref.ObjectRef<String>().apply {
            element = query
        }, repository))
    }
}
