/*
 * A suspend lambda, run in a coroutine scope, that launches three collector tasks for the launcher
 * activity in that same scope and then returns Unit. It contains no suspension points.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util.PlatformUtils;

import com.blankj.utilcode.util.OooO0O0_2;
import com.zaltabex.module_host.LauncherActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class LauncherStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope given to create. invokeSuspend casts it back, so it must be set
     * before the body runs.
     */
    public Object scope;
    public final LauncherActivity activity;

    public LauncherStartCoroutine(LauncherActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance is made for each start, and the receiver scope is stored on it.
        LauncherStartCoroutine launcherStartCoroutine = new LauncherStartCoroutine(this.activity, continuation);
        launcherStartCoroutine.scope = obj;
        return launcherStartCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LauncherStartCoroutine launcherStartCoroutine = (LauncherStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs directly, and invoke returns Unit rather than the body's result.
        launcherStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        LauncherActivity launcherActivity = this.activity;
        // The collectors are launched in the order first, third, second, all with the same
        // trailing arguments.
        PlatformUtils.createLazyFlowScope(coroutineScope, null, null, new LauncherFirstFlowCollector(launcherActivity, null), 3);
        PlatformUtils.createLazyFlowScope(coroutineScope, null, null, new LauncherThirdFlowCollector(launcherActivity, null), 3);
        PlatformUtils.createLazyFlowScope(coroutineScope, null, null, new LauncherSecondFlowCollector(launcherActivity, null), 3);
        return Unit.INSTANCE;
    }
}
