/*
 * Saved state for a suspended ChannelReporter.uploadVendor call. Its fields keep the data,
 * application, callback and vendor across suspension points. invokeSuspend stores the resumed
 * value and calls uploadVendor again, passing null arguments and this object, so that call
 * continues from the step held in label.
 */
package app.attribution;

import android.app.Application;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterContinuation extends ContinuationImpl {

    public Object data;
    public Object result;
    public Application application;
    public Function1 callback;
    public int label;
    public final ChannelReporter owner;
    public Channel vendor;

    public RegisterContinuation(ChannelReporter channelReporter, Continuation continuation) {
        super(continuation);
        this.owner = channelReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the step number in the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadVendor(null, null, null, this);
    }
}
