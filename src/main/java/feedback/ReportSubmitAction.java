/*
 * Coroutine block that handles one report effect for an activity. On the success singleton it
 * passes a fixed string to o000OOo_2.OooO0OO and finishes the activity. For a ShowMessageEvent it
 * passes that event's message. Any other effect throws SdkException. invoke builds a fresh
 * instance that holds the effect and runs it at once.
 */
package feedback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.http.headers.SdkException;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.OooO0O0_2;
import com.blankj.utilcode.util.o000OOo_2;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;



public final class ReportSubmitAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The effect handed to create, which invokeSuspend reads.
     */
    public Object result;
    public final FragmentActivity activity;

    public ReportSubmitAction(FragmentActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance bound to the same activity, so runs share no result.
        ReportSubmitAction action = new ReportSubmitAction(activity, continuation);
        action.result = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not a ReportEffect fails this cast with ClassCastException.
        ReportSubmitAction action = (ReportSubmitAction) create((ReportEffect) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it completes inside this call and Unit is returned.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        ReportEffect effect = (ReportEffect) result;
        // Success is recognised by equality with the singleton. Only this branch finishes the
        // activity, and a message effect leaves it open.
        if (Intrinsics.areEqual(effect, SubmitSuccessEffect.INSTANCE)) {
            o000OOo_2.OooO0OO("举报提交成功");
            activity.finish();
        } else {
            // Any effect other than a message is unexpected here.
            if (effect instanceof ShowMessageEvent) {
                o000OOo_2.OooO0OO(((ShowMessageEvent) effect).message);
            } else {
                throw new SdkException();
            }
        }
        return Unit.INSTANCE;
    }
}
