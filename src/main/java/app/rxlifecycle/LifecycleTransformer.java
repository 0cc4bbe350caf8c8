/*
 * Cuts any RxJava stream type short when a separate lifecycle Observable emits, adapting that one
 * trigger to the matching takeUntil or amb operator for each type. Instances hold no other state,
 * so equality and hashing follow the trigger Observable alone, and two transformers built on the
 * same Observable compare equal.
 */
package app.rxlifecycle;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import org.reactivestreams.Publisher;

/**
 * Transformer which halts emissions from the source based on the
 * events from a separate lifecycle observable.
 *
 * @param <T> The type of {@link Observable} this transformer can bind to.
 */
public final class LifecycleTransformer<T>
        implements
        ObservableTransformer<T, T>,
        FlowableTransformer<T, T>,
        SingleTransformer<T, T>,
        MaybeTransformer<T, T>,
        CompletableTransformer {

    public final Observable untilObservable;

    /**
     * Rejects null at construction, so a missing trigger fails here rather than at subscription.
     */
    public LifecycleTransformer(Observable observable) {
        if (observable == null) {
            throw new NullPointerException("observable == null");
        }
        this.untilObservable = observable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LifecycleTransformer.class != o.getClass()) return false;
        LifecycleTransformer<?> that = (LifecycleTransformer<?>) o;
        return untilObservable.equals(that.untilObservable);
    }

    @Override
    public int hashCode() {
        return untilObservable.hashCode();
    }

    @Override
    public String toString() {
        return "LifecycleTransformer{" +
                "observable=" + untilObservable +
                '}';
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(untilObservable);
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // Observable has no backpressure, so it is converted with LATEST; only the trigger's
        // arrival matters, not its values.
        return upstream.takeUntil(untilObservable.toFlowable(BackpressureStrategy.LATEST));
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        // A Single cannot end empty, so when the trigger emits first, RxJava ends it with a
        // CancellationException error.
        return upstream.takeUntil(untilObservable.firstOrError());
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        // A Maybe completes empty if the trigger's first item arrives before its own result.
        return upstream.takeUntil(untilObservable.firstElement());
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        // Whichever of the two Completables signals first wins; a trigger emission maps to a
        // CancellationException error and cancels upstream.
        return Completable.ambArray(upstream, untilObservable.flatMapCompletable(LifecycleFunctions.cancellationError));
    }
}
