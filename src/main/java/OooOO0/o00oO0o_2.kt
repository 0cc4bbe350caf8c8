package OooOO0

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat

/**
 * R8 helper for the kotlinx `flattenConcat` operator (the second half of `flatMapConcat`): every
 * inner flow the upstream emits is collected to its end, in order. [kind] is the operator's case
 * in the merged class; the one caller (DataStoreSyncTask) passes 15, the emit-all case.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun o00oO0o_2(flow: Flow<*>, kind: Int): Flow<Any?> = (flow as Flow<Flow<Any?>>).flattenConcat()
