package app.flow

import app.util.firstOrThrow
import kotlin.coroutines.Continuation
import coroutine.lambda.InterceptingContinuation
import kotlin.jvm.internal.o0000Ooo_2

class FlowCollectContinuation(
    continuation: Continuation<Any?>,
) : InterceptingContinuation(continuation) {
    var owner: CollectOwner? = null
    var ref: o0000Ooo_2? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks a resumed call so the state machine continues from the stored label
        this.label = label or Int.MIN_VALUE
        // Re-enters with this object as the continuation, so the stored label and result decide
        // where execution resumes.
        return firstOrThrow(null, this)
    }
}
