/*
 * Intercepting continuation built with an explicit context whose body passes the resume result to
 * a helper and then returns that same object.
 */
package coroutines.intrinsics;

import com.blankj.utilcode.util.OooO0O0_2;

import coroutine.lambda.InterceptingContinuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SuspendLambdaImpl extends InterceptingContinuation {
    public SuspendLambdaImpl(
            CoroutineContext context, Continuation<Object> completion
    ) {
        super(context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result goes to the helper first, and then the unchanged value is returned as this
        // step's outcome.
        OooO0O0_2.OooOoOO(result);
        return result;
    }
}
