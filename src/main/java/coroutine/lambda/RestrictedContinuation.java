package coroutine.lambda;

import coroutine.context.o0OO0oO0;
import coroutine.context.o0OOOO00;
import coroutine.context.o0OOOO0o;

public abstract class RestrictedContinuation
        extends BaseContinuation {
    public RestrictedContinuation(o0OO0oO0<Object> completion) {
        super(completion);
        // A null completion passes. Any other completion must carry the same context instance,
        // compared by identity, that getContext always returns.
        if (completion != null && completion.getContext() != o0OOOO0o.OooO0oo) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }


    @Override
    public o0OOOO00 getContext() {
        return o0OOOO0o.OooO0oo;
    }
}
