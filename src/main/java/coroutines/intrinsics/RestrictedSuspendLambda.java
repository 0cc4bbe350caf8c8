/*
 * Restricted continuation whose body passes the resume result to a helper and then returns it
 * unchanged.
 */
package coroutines.intrinsics;

import com.blankj.utilcode.util.OooO0O0_2;

import coroutine.lambda.RestrictedContinuation;

import kotlin.coroutines.Continuation;

public final class RestrictedSuspendLambda extends RestrictedContinuation {


    public RestrictedSuspendLambda(
            Continuation<Object> completion
    ) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The helper is called before the same object is returned, so anything it throws stops the
        // return.
        OooO0O0_2.OooOoOO(result);
        return result;
    }
}
