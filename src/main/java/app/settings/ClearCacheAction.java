/*
 * A coroutine body that takes a boolean and, when it is true, clears the EventFragment's cache and
 * passes a fixed message to o000OOo_2.OooO0OO. invoke builds a fresh instance through create,
 * which stores the boolean in cleared, and then runs invokeSuspend once. The body returns Unit
 * directly and never suspends.
 */
package app.settings;

import com.blankj.utilcode.util.OooO0O0_2;
import com.blankj.utilcode.util.o000OOo_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;




public final class ClearCacheAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean cleared;
    public final EventFragment owner;

    public ClearCacheAction(EventFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override // coroutine.lambda.ContinuationLambdaBase
    public final Continuation create(Object value, Continuation continuation) {
        ClearCacheAction action = new ClearCacheAction(owner, continuation);
        // The cast unboxes the value, so it must be a non-null Boolean.
        action.cleared = (Boolean) value;
        return action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = (Boolean) value;
        return ((ClearCacheAction) create(Boolean.valueOf(booleanValue), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutine.lambda.ContinuationLambdaBase
    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(result);
        // When cleared is false the step ends with nothing done: the cache stays and no message is
        // passed on.
        if (this.cleared) {
            this.owner.clearCache();
            o000OOo_2.OooO0OO("清理成功");
        }
        return Unit.INSTANCE;
    }
}
