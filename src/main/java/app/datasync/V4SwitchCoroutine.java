/*
 * Coroutine body that takes a key string, builds a flow for the v4 switch request and returns it
 * wrapped in HueSliderRow. create stores the key in value, and invoke goes through create before
 * running invokeSuspend. invokeSuspend therefore depends on create having run first, or value is
 * still null.
 */
package app.datasync;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;


import app.layout.HueSliderRow;

import app.dispatch.DispatchLambda;


import com.blankj.utilcode.util.OooO0O0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class V4SwitchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LauncherViewModel owner;

    public V4SwitchCoroutine(LauncherViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        V4SwitchCoroutine coroutine = new V4SwitchCoroutine(this.owner, continuation);
        coroutine.value = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((V4SwitchCoroutine) this.create(((String) p1), ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        OooO0O0_2.OooOoOO(result);
        String key = (String) this.value;
        LauncherViewModel owner = this.owner;
        // DispatchLambda kind 1 sends the v4 switch request with the callback RequestTraceTask hands it.
        Function1 request = new DispatchLambda(owner, key, 1);
        // channelFlow is cold: building it sends nothing, and the request runs only when this flow
        // is collected.
        Flow flow = FlowKt.channelFlow(new RequestTraceTask("v4\u5f00\u5173", request, null));
        return new HueSliderRow(flow, 2);
    }
}
