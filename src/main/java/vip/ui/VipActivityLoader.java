/*
 * Coroutine body for a UiVipActivity that hands three collectors, VipActivityFlowCollector,
 * VipGoodsFlowCollector and VipTemplateFlowCollector, each built with the activity, to
 * PlatformUtils.createLazyFlowScope in the scope it runs in. create saves that scope in L$0 so
 * invokeSuspend can reach it. The body returns after the three calls without suspending.
 */
package vip.ui;

import app.util.PlatformUtils;
import com.blankj.utilcode.util.OooO0O0_2;
import com.zaltabex.module_user.vip.UiVipActivity;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;




import kotlinx.coroutines.CoroutineScope;

public final class VipActivityLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ UiVipActivity this$0;
    public Object L$0;

    public VipActivityLoader(UiVipActivity uiVipActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = uiVipActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        VipActivityLoader activityLoader = new VipActivityLoader(this.this$0, completion);
        // The receiver scope is kept here; invokeSuspend reads it back from L$0.
        activityLoader.L$0 = object;
        return activityLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VipActivityLoader activityLoader = (VipActivityLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        activityLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        UiVipActivity uiVipActivity;
        // All three calls share the scope and the same null, null and 3 arguments; only the
        // collector differs, and they are passed in this order.
        PlatformUtils.createLazyFlowScope(coroutineScope, null, null, new VipActivityFlowCollector(uiVipActivity = this.this$0), 3);
        PlatformUtils.createLazyFlowScope(coroutineScope, null, null, new VipGoodsFlowCollector(uiVipActivity), 3);
        PlatformUtils.createLazyFlowScope(coroutineScope, null, null, new VipTemplateFlowCollector(uiVipActivity), 3);
        return Unit.INSTANCE;
    }

}
