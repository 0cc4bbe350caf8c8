/*
 * Holds a suspend block so it can be called like a function.
 */
package app.attribution

class SuspendWrapper(private val block: suspend () -> Unit) {
    suspend operator fun invoke() = block()
}
