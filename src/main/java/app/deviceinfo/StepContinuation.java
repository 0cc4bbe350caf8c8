/*
 * Holds the saved state of a suspended ReportUploader.sendReport call: the Step, application,
 * start time and helper. invokeSuspend stores the resumed value and re-enters sendReport with this
 * object so the call picks up at label.
 */
package app.deviceinfo;

import android.app.Application;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * 上報步驟的續流程
 */
@SuppressWarnings("ALL")
public final class StepContinuation extends ContinuationImpl {

    public Application application;
    public Step step;
    public Long startTime;
    public ReportUploader helper;
    public final ReportUploader owner;
    public Object result;
    public int label;

    public StepContinuation(ReportUploader instance, Continuation completion) {
        super(completion);
        owner = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit but keeps the low bits of label, so 3 becomes 0x80000003.
        label |= Integer.MIN_VALUE;
        // The first three arguments are null, so resumed state comes only from these fields.
        return owner.sendReport(null, null, null, this);
    }

}
