/*
 * Runs a suspending no-argument block in the caller's coroutine and returns once it finishes.
 */
package app.attribution

internal suspend fun suspendInvokeAdapter(block: suspend () -> Unit) {
    block()
}
