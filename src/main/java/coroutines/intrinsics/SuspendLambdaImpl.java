package coroutines.intrinsics;

import com.blankj.utilcode.util.OooO0O0_2;

import coroutine.lambda.InterceptingContinuation;

import coroutine.context.o0OO0oO0;
import coroutine.context.o0OOOO00;

/**
 * Keeps the context it is given instead of taking it from completion.
 */
public final class SuspendLambdaImpl extends InterceptingContinuation {
    public SuspendLambdaImpl(
            o0OOOO00 context, o0OO0oO0<Object> completion
    ) {
        super(context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result goes to OooO0O0_2.OooOoOO first and is then returned unchanged.
        OooO0O0_2.OooOoOO(result);
        return result;
    }
}
