/*
 * Holds the saved state of a suspended ReportManager.reportWithType call. The fields keep its
 * values across a suspension, and invokeSuspend re-enters reportWithType with this object so the
 * call can carry on from label.
 */
package analytics.report;

import android.app.Application;

import app.attribution.VendorUploadResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * 上報的續流程
 */
public final class ContextContinuation extends ContinuationImpl {

    public ReportManager flowOwner;
    public VendorUploadResult flowResult;
    public Long startTime;
    public Application application;
    public int stepIndex;
    public final ReportManager owner;
    public Object result;
    public int label;

    public ContextContinuation(ReportManager instance, Continuation completion) {
        super(completion);
        owner = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // ORing in the sign bit keeps the low bits of label, so 2 becomes 0x80000002 and the step
        // number survives the mark.
        label |= Integer.MIN_VALUE;
        // Every argument but this continuation is null or 0, so the values the resumed call needs
        // come from the fields saved here.
        return owner.reportWithType(null, 0, null, this);
    }

}
