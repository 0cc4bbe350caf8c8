/*
 * Receives the Boolean outcome of a switch request and records it on the LauncherViewModel. Mode 0
 * handles the v3 request and writes v3SwitchState. Any other mode handles the primary request and
 * writes switchState; on failure it starts the v3 request and collects that outcome with a mode-0
 * collector. Each result also passes a new IncentiveCoroutine to createLazyFlowScope with the view
 * model's scope.
 */
package app.datasync;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;
import app.util.PlatformUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;



import kotlin.coroutines.Continuation;


public final class V3SwitchCollector implements FlowCollector {
    public final int mode;
    public final LauncherViewModel source;

    public V3SwitchCollector(LauncherViewModel source, int i) {
        this.mode = i;
        this.source = source;
    }

    public final Object collectSwitch(boolean success, Continuation continuation) {
        Object result = Unit.INSTANCE;
        SwitchState failState = FailState.INSTANCE;
        SuccessState successState = SuccessState.INSTANCE;
        int mode = this.mode;
        LauncherViewModel source = this.source;
        switch (mode) {
            case 0:
                source.v3SwitchState.setValue(success ? successState : failState);
                // the incentive mode is read from the switches just stored
                PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(source), null, null, (Function2) new IncentiveCoroutine(source, null), 3);
                return result;
            default:
                source.switchState.setValue(success ? successState : failState);
                // the incentive mode is read from the switches just stored
                PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(source), null, null, (Function2) new IncentiveCoroutine(source, null), 3);
                // The fallback collector has mode 0, which never falls back, so a failed v3
                // request ends with FailState in v3SwitchState and no further request.
                if (!success) {
                    // Fall back to the v3 switch request.
                    V3SwitchLambda request = new V3SwitchLambda(source, 1);
                    Object collected = FlowKt.channelFlow(new RequestTraceTask("v3\u5f00\u5173", request, null))
                            .collect(new V3SwitchCollector(source, 0), continuation);
                    // Returning COROUTINE_SUSPENDED tells the caller that this call suspended and
                    // will resume through continuation; otherwise Unit is returned.
                    if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = collected;
                    }
                }
                return result;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // Both branches cast the emitted value to Boolean, so the collected flow must emit
                // Booleans.
                return this.collectSwitch(((Boolean) obj).booleanValue(), continuation);
            default:
                return this.collectSwitch(((Boolean) obj).booleanValue(), continuation);
        }
    }
}
