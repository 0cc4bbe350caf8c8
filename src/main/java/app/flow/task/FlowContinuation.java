/*
 * Holds the saved state of a suspended ReportManager.reportEvent call, including an int result and
 * a start time. invokeSuspend stores the resumed value and re-enters reportEvent with this object
 * so the call resumes at label.
 */
package app.flow.task;

import android.app.Application;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * 流程上報的續流程
 */
@SuppressWarnings("ALL")
public final class FlowContinuation extends ContinuationImpl {

    public ReportManager flowOwner;
    public int flowResult;
    public Long startTime;
    public Application application;
    public final ReportManager owner;
    public Object result;
    public int label;

    public FlowContinuation(ReportManager instance, Continuation completion) {
        super(completion);
        owner = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is ORed in without touching the low bits, so label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        // The other arguments are null or 0, so the call's state comes from these fields.
        return owner.reportEvent(null, 0, null, this);
    }

}
