package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * R8 helper for the kotlinx `map` operator (the first half of `flatMapConcat`, which kotlinx builds
 * as `map(transform).flattenConcat()`): each upstream value goes through the suspend [transform].
 * [kind] is the operator's case in the merged class; the one caller (DataStoreSyncTask) passes 2,
 * the map with a suspend transform.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun o00O0OOO_2(kind: Int, transform: Any, source: Flow<*>): Flow<Any?> {
    val block = transform as suspend (Any?) -> Any?
    return (source as Flow<Any?>).map { block(it) }
}
