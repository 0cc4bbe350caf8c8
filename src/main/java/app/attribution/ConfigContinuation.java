/*
 * Saved state for a suspended ChannelReporter.buildEventData call. Its fields keep the
 * application, extras, app id, event time, vendor and client across suspension points, and label
 * records the step reached. invokeSuspend stores the resumed value and calls buildEventData again,
 * passing null arguments and this object.
 */
package app.attribution;

import android.app.Application;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {

    public Object result;
    public Application application;
    public Map extras;
    public String appId;
    public int label;
    public final ChannelReporter owner;
    public ChannelReporter client;
    public Long eventTime;
    public Channel vendor;

    public ConfigContinuation(ChannelReporter channelReporter, Continuation continuation) {
        super(continuation);
        this.owner = channelReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the step number in the lower bits is
        // kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildEventData(null, null, null, null, null, this);
    }
}
