/*
 * A one-argument function that returns null for any input; its two shared instances supply the key
 * and content-type functions.
 */
package app.reading.home

import kotlin.jvm.internal.Lambda

class NullResultFunction(@Suppress("UNUSED_PARAMETER") id: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        val itemKeyFunction = NullResultFunction(0)
        val contentTypeFunction = NullResultFunction(1)
    }
}
