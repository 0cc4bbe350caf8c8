/*
 * RxJava function whose behavior is chosen by kind: 0 filters errors, and any other value maps
 * each input to a failing Completable.
 */
package app.rxlifecycle;

import io.reactivex.Completable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import java.util.concurrent.CancellationException;

public final class LifecycleErrorMapper implements Function {
    public final int kind;
    public LifecycleErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object throwable) {
        switch (kind) {
            case 0: {
                boolean outside;
                if (!(throwable instanceof OutsideLifecycleException)) {
                    outside = false;
                    // Exceptions.propagate always throws, so the return below is reached only for
                    // OutsideLifecycleException, which yields true.
                    Exceptions.propagate((Throwable) throwable);

                } else {
                    // An OutsideLifecycleException is not rethrown
                    outside = true;
                }
                return outside;
            }
            // LifecycleTransformer's Completable path uses this: each lifecycle emission becomes a
            // CancellationException error.
            default:
                return Completable.error(new CancellationException());
        }
    }
}
