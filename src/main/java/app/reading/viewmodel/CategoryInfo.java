/*
 * Combines two list results into a Pair inside a coroutine, as a four-argument suspend lambda
 * whose last argument is the continuation. Each invoke builds a fresh instance bound to that
 * continuation, stores the first two arguments in its fields and runs invokeSuspend at once, which
 * returns the Pair of those lists in argument order.
 */
package app.reading.viewmodel;

import com.zaltabex.module_reading.data.local.ReadingLocalSnapshot;

import java.util.List;

import kotlin.jvm.functions.Function4;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Four-argument suspend lambda that builds a Pair from two lists; the continuation arrives
 * as the last argument.
 */
public final class CategoryInfo extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    /**
     * Set by invoke from the second argument; it becomes the Pair's second component.
     */
    public List secondList;

    public List firstList;

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        final List firstList = (List) obj;
        final List secondList = (List) obj1;
        final ReadingLocalSnapshot readingSnapshot = (ReadingLocalSnapshot) obj2;
        final Continuation unit = (Continuation) obj3;
        // A new instance per call keeps the list fields of separate invocations apart; arity 4
        // matches Function4.
        final CategoryInfo lambda = new CategoryInfo(4, unit);
        lambda.firstList = firstList;
        lambda.secondList = secondList;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.blankj.utilcode.util.OooO0O0_2.OooOoOO(obj);
        return new Pair(this.firstList, this.secondList);
    }

    public CategoryInfo(final int n, final Continuation<? super CategoryInfo> unit) {
        super(n, (Continuation) unit);
    }
}
