/*
 * A suspend lambda that reacts to one UiMarker2 event by finishing the activity hosting a
 * ReviewFragment. create copies the fragment reference into a new instance and keeps the event in
 * L$0. invoke runs that instance at once and always returns Unit. FinishLearningEvent is the only
 * event it handles.
 */
package app.reader.compose;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import com.blankj.utilcode.util.OooO0O0_2;

import kotlin.jvm.functions.Function2;

import app.reading.model.UiMarker2;
import app.reading.model.FinishLearningEvent;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;



public final class FinishActivityLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ReviewFragment this$0;

    public FinishActivityLambda(ReviewFragment reviewFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = reviewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FinishActivityLambda finishActivityLambda = new FinishActivityLambda(this.this$0, continuation);
        finishActivityLambda.L$0 = obj;
        return finishActivityLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FinishActivityLambda finishActivityLambda = (FinishActivityLambda) create((UiMarker2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        finishActivityLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        // Any UiMarker2 other than FinishLearningEvent.INSTANCE throws
        // NoWhenBranchMatchedException, which escapes through invoke.
        if (!Intrinsics.areEqual((UiMarker2) this.L$0, FinishLearningEvent.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the event arrives.
        this.this$0.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
