package coroutine.lambda

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Like the intercepting base but built on RestrictedContinuation; it reports its arity and renders
 * as a lambda via Reflection when completion is null.
 */
abstract class SuspendLambdaBase(override val arity: Int, completion: Continuation<Any?>?) :
    RestrictedContinuation(completion),
    FunctionBase<Any?> {
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
