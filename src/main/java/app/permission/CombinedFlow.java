/*
 * Implements a Flow whose collect behaviour is picked by an integer kind. Kinds 0 and 1 forward
 * the first flow's values through a PreferenceFlowCollector that wraps the caller's collector, and
 * every other kind combines three flows with a four-argument function. The two Object fields are
 * cast only inside collect, so a kind paired with fields of the wrong types fails there with a
 * ClassCastException, not at construction.
 */
package app.permission;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.util.MiscUtils;

import androidx.datastore.preferences.core.Preferences;

import com.zaltabex.module_reading.ui.article.reader.ReaderSuspendLambda;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import app.datasync.PreferenceFlowCollector;

import kotlinx.coroutines.flow.FlowKt;

public final class CombinedFlow implements Flow {
    public final Object first;
    public final Object second;
    public final int kind;

    public CombinedFlow(Object left, Object right, int kind) {
        this.kind = kind;
        this.first = left;
        this.second = right;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        Object secondFlow = second;
        Object firstFlow = first;
        switch(kind) {
            case 0:
                Object collectStateFlow = ((Flow)firstFlow).collect(new PreferenceFlowCollector(flowCollector, (String)secondFlow, 2), continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller can suspend; a
                // finished collection reports Unit rather than the inner result.
                Object returnOrResult = (collectStateFlow == CoroutineSingletons.COROUTINE_SUSPENDED) ? collectStateFlow : result;
                return returnOrResult;
            case 1:
                // Same forwarding as kind 0, except that second must be a Preferences key and the
                // wrapper is built with mode 3.
                collectStateFlow = ((Flow)firstFlow).collect(new PreferenceFlowCollector(flowCollector, (Preferences.Key)secondFlow, 3), continuation);
                returnOrResult = (collectStateFlow == CoroutineSingletons.COROUTINE_SUSPENDED) ? collectStateFlow : result;
                return returnOrResult;
            default:
                // Any other kind expects first to be a Flow array and second a Function4, which is
                // combined over the first three flows.
                Flow[] arrayFlow = (Flow[])firstFlow;
                // An array with fewer than three elements throws ArrayIndexOutOfBoundsException,
                // and elements past index 2 are ignored.
                collectStateFlow = FlowKt.combine(arrayFlow[0], arrayFlow[1], arrayFlow[2], (Function4)secondFlow).collect(flowCollector, continuation);
                returnOrResult = (collectStateFlow == CoroutineSingletons.COROUTINE_SUSPENDED) ? collectStateFlow : result;
                return returnOrResult;
        }
    }
}
