/*
 * Returns null for any argument; the companion holds two shared instances of it.
 */
package ui.vocabulary

import kotlin.jvm.internal.Lambda

class NullResultLambda(arity: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        val ZERO_ARG_INSTANCE: NullResultLambda = NullResultLambda(0)
        val ONE_ARG_INSTANCE: NullResultLambda = NullResultLambda(1)
    }
}
