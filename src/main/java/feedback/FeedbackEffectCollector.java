/*
 * Handles one effect emitted to the feedback screen. A SubmitSuccess passes a fixed message to
 * o000OOo_2.OooO0OO and then finishes the hosting activity, and a ShowMessageEffect passes its own
 * message there. create copies the collector with the same activity and stores the effect in
 * result, and invoke runs create and then invokeSuspend straight away, so no step suspends.
 */
package feedback;

import kotlin.jvm.internal.Intrinsics;
import app.http.headers.SdkException;


import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.OooO0O0_2;
import com.blankj.utilcode.util.o000OOo_2;

import kotlin.jvm.functions.Function2;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;


public final class FeedbackEffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the effect given to create; invokeSuspend reads it back and casts it to
     * LearningRepository.
     */
    public Object result;

    public final FragmentActivity activity;

    public FeedbackEffectCollector(FragmentActivity fragmentActivity, Continuation completion) {
        super(2, completion);
        this.activity = fragmentActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FeedbackEffectCollector collector = new FeedbackEffectCollector(this.activity, completion);
        collector.result = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        FeedbackEffectCollector collector = (FeedbackEffectCollector) create((LearningRepository) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(value);
        LearningRepository effect = (LearningRepository) this.result;
        // SubmitSuccess is matched by equality with its single instance, before the instanceof
        // check below.
        if (Intrinsics.areEqual(effect, SubmitSuccess.INSTANCE)) {
            o000OOo_2.OooO0OO("反馈提交成功");
            this.activity.finish();
        } else {
            if (!(effect instanceof ShowMessageEffect)) {
                // Any effect that is neither SubmitSuccess nor a ShowMessageEffect ends in an
                // SdkException rather than being ignored.
                throw new SdkException();
            }
            o000OOo_2.OooO0OO(((ShowMessageEffect) effect).message);
        }
        return Unit.INSTANCE;
    }
}
