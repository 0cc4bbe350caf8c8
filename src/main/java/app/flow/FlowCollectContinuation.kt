package app.flow

import app.util.firstOrThrow
import kotlin.coroutines.Continuation
import coroutine.lambda.InterceptingContinuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

/** The flow whose first value the continued call waits for. */
typealias CollectOwner = Flow<Any?>

class FlowCollectContinuation(
    continuation: Continuation<Any?>,
) : InterceptingContinuation(continuation) {
    var owner: CollectOwner? = null
    var ref: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks a resumed call so the state machine continues from the stored label
        this.label = label or Int.MIN_VALUE
        // Re-enters with this object as the continuation, so the stored label and result decide
        // where execution resumes.
        return (Flow<Any?>::firstOrThrow as (Flow<Any?>?, Continuation<Any?>) -> Any?)(null, this)
    }
}
