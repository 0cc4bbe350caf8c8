/*
 * Holds the resumable state of AttributionReporter.reportConversion. When it is resumed,
 * invokeSuspend stores the incoming result, sets the sign bit of label and calls reportConversion
 * again with null arguments and this object, so that call receives only this continuation. The
 * fields are public so the reporter can reach them directly.
 */
package app.attribution2;

import android.app.Application;

import app.attribution.VendorUploadResult;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * reportConversion 的挂起续体
 **/
public final class ServiceContinuation extends ContinuationImpl {
    public Application application;
    public AttributionReporter owner;
    public AppEventType eventType;
    public Long eventValue;
    public VendorUploadResult uploadResult;
    public Object result;
    public int label;

    public final AttributionReporter service;

    public ServiceContinuation(AttributionReporter reporter, Continuation continuation) {
        super(continuation);
        this.service = reporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.reportConversion(null, null, null, this);
    }
}
