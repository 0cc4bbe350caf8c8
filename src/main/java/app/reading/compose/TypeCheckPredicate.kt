/*
 * Both predicates return true only for HostCallbacks instances and false for null.
 */
package app.reading.compose

internal object TypeCheckPredicate {
    @JvmField
    val instanceCheck: (Any?) -> Boolean = { it is HostCallbacks }

    @JvmField
    val instanceCheckAlt: (Any?) -> Boolean = { it is HostCallbacks }
}
