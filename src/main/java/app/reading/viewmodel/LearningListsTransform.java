/*
 * Combines three lists into a LearningLists as a four-argument suspend lambda. invoke takes the
 * today, all and mastered lists in that order plus a continuation, stores them on a fresh instance
 * and runs invokeSuspend at once. invokeSuspend builds the result with each count set to its
 * list's size. It returns that value directly and never suspends.
 */
package app.reading.viewmodel;

import java.util.List;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LearningListsTransform extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List all;
    public List today;
    public List mastered;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        List todayList = (List) p1;
        List allList = (List) p2;
        List masteredList = (List) p3;
        Continuation continuation = (Continuation) p4;
        // A new instance per call keeps the list fields of separate invocations apart.
        LearningListsTransform completion = new LearningListsTransform(4, continuation);
        completion.today = todayList;
        completion.all = allList;
        completion.mastered = masteredList;
        return completion.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.blankj.utilcode.util.OooO0O0_2.OooOoOO(result);
        List today = this.today;
        List all = this.all;
        List mastered = this.mastered;
        // All three lists must be non-null, since size() is called on each.
        return new LearningLists(today, all, mastered, today.size(), all.size(), mastered.size());
    }

    public LearningListsTransform(int arity, Continuation completion) {
        super(arity, completion);
    }
}
