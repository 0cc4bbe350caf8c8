/*
 * Holds the saved state of a suspended ReportRepository.uploadEvent call, including the StepType
 * being sent. invokeSuspend stores the resumed value and re-enters uploadEvent with this object so
 * the call continues from label.
 */
package app.analytics;

import android.app.Application;

import app.attribution.VendorUploadResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * 上報事件的續流程
 */
public final class ReportContinuation extends ContinuationImpl {

    public Application application;
    public VendorUploadResult flowResult;
    public StepType stepType;
    public Long startTime;
    public ReportRepository flowOwner;
    public final ReportRepository owner;
    public Object result;
    public int label;

    public ReportContinuation(ReportRepository instance, Continuation completion) {
        super(completion);
        owner = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit while keeping the low bits of label, so a label of 1 becomes
        // 0x80000001 and the step number is not lost.
        label |= Integer.MIN_VALUE;
        // The other arguments are null, so the values the call needs on resumption come from the
        // fields saved here.
        return owner.uploadEvent(null, null, null, this);
    }

}
