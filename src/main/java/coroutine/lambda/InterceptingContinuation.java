package coroutine.lambda;

import kotlin.jvm.internal.Intrinsics;

import coroutine.context.ContextKey;
import coroutine.context.KeyedElement;

import coroutine.context.o0OO0oO0;
import coroutine.context.o0OOO0;
import coroutine.context.o0OOOO00;

public abstract class InterceptingContinuation
        extends BaseContinuation {
    private final o0OOOO00 _context;

    public InterceptingContinuation(o0OOOO00 context, o0OO0oO0<Object> completion) {
        super(completion);
        this._context = context;
    }

    public InterceptingContinuation(o0OO0oO0<Object> completion) {
        // A null completion gives a null context, and getContext then fails its not-null check.
        this((completion != null ? completion.getContext() : null), completion);
    }

    @Override
    public o0OOOO00 getContext() {
        o0OOOO00 context = this._context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    private transient o0OO0oO0<Object> intercepted;

    // Asks the context's interceptor once for a wrapped continuation and caches it.
    public final o0OO0oO0<Object> intercepted() {
        Object result = this.intercepted;
        if (this.intercepted == null) {
            KeyedElement interceptor = (KeyedElement) this.getContext().get(ContextKey.KEY);
            // With no interceptor, or one that returns null, this continuation itself is cached.
            if (interceptor == null || (result = interceptor.interceptContinuation((o0OO0oO0) this)) == null) {
                result = this;
            }

            this.intercepted = (o0OO0oO0) result;
        }

        return (o0OO0oO0) result;
    }

    @Override
    public void releaseIntercepted() {
        o0OO0oO0 current = this.intercepted;
        // Releases only a distinct wrapper; the interceptor must still be in the context, or the
        // check fails.
        if (this.intercepted != null && this.intercepted != this) {
            o0OOO0 element = this.getContext().get(ContextKey.KEY);
            Intrinsics.checkNotNull(element);
            ((KeyedElement) element).releaseInterceptedContinuation(current);
        }

        // After release the field holds this non-null marker, so intercepted() returns the marker
        // and does not ask the interceptor again.
        this.intercepted = ArticleHighlightControlsUpdate.UNINITIALIZED;
    }

}
