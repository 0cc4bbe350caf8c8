/*
 * Passes a Long to a suspending block and suspends until the block returns.
 */
package app.attribution

internal suspend fun longInvokeCoroutine(value: Long, block: suspend (Long) -> Unit) {
    block(value)
}
