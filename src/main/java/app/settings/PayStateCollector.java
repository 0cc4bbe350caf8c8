/*
 * Runs the pay-template fetch as a two-state coroutine body. create builds a fresh instance bound
 * to a new continuation, and invoke starts it. invokeSuspend then either finishes at once or
 * returns the suspend marker; in the second case it is entered again with the fetch's result when
 * the fetch resumes.
 */
package app.settings;

import app.continuation.PayTemplateRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched by UserViewModel.refreshPayState: fetches the pay template once, which publishes the
 * result on PayTemplateRepository.templateChannel.
 */
public final class PayStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserViewModel viewModel;
    public int label;

    public PayStateCollector(UserViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PayStateCollector(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PayStateCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first entry. Setting label to 1 before the call sends a resumed run to
        // the else branch, which only checks the result, so the fetch is issued once.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (PayTemplateRepository.INSTANCE.fetchPayTemplate(this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
