/*
 * Base continuation that carries its own coroutine context and lazily wraps itself through that
 * context's ContinuationInterceptor. intercepted() asks the interceptor once and caches the
 * result. releaseIntercepted() hands that cached wrapper back to the interceptor and then stores
 * CompletedContinuation.INSTANCE. Because the stored value is no longer null, any later
 * intercepted() call returns that sentinel and does not intercept again.
 */
package coroutine.lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class InterceptingContinuation
        extends BaseContinuationImpl {
    private final CoroutineContext _context;

    public InterceptingContinuation(CoroutineContext context, Continuation<Object> completion) {
        super(completion);
        this._context = context;
    }

    public InterceptingContinuation(Continuation<Object> completion) {
        // The context comes from completion; a null completion leaves it null, and getContext then
        // throws.
        this((completion != null ? completion.getContext() : null), completion);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    private transient Continuation<Object> intercepted;

    // Asks the context's interceptor once for a wrapped continuation and caches it.
    public final Continuation<Object> intercepted() {
        Object result = this.intercepted;
        if (this.intercepted == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) this.getContext().get(ContinuationInterceptor.Key);
            // If there is no interceptor, or it returns null, the continuation itself is cached as
            // the intercepted one.
            if (interceptor == null || (result = interceptor.interceptContinuation((Continuation) this)) == null) {
                result = this;
            }

            this.intercepted = (Continuation) result;
        }

        return (Continuation) result;
    }

    @Override
    public void releaseIntercepted() {
        Continuation current = this.intercepted;
        // Release happens only when a real wrapper was created; a never-intercepted or
        // self-intercepted continuation has nothing to return.
        if (this.intercepted != null && this.intercepted != this) {
            CoroutineContext.Element element = this.getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(current);
        }

        this.intercepted = CompletedContinuation.INSTANCE;
    }

}
