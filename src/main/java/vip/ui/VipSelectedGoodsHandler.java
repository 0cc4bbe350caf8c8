/*
 * Coroutine step run with a GoodsEntity that rebuilds the footer subscription text. It ignores the
 * value it was called with: create drops it, and invokeSuspend reads the current goods from the
 * view model's goodsState instead. That goods is passed to a VipClickHandler with id 5, its
 * text-rendering branch. If the current goods is null, the text is left unchanged.
 */
package vip.ui;

import com.blankj.utilcode.util.OooO0O0_2;
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.module_user.vip.UiVipActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.jvm.functions.Function2;


import kotlin.Unit;

/**
 * Re-renders the subscription hint text for the currently selected goods.
 */
public final class VipSelectedGoodsHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UiVipActivity activity;

    public VipSelectedGoodsHandler(UiVipActivity uiVipActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = uiVipActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The argument is not stored, so the step always uses goodsState as it is at run time.
        return new VipSelectedGoodsHandler(this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VipSelectedGoodsHandler) create((GoodsEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        UiVipActivity uiVipActivity = this.activity;
        int i = UiVipActivity.$stable;
        uiVipActivity.getClass();
        // Any id outside 0 to 4 selects the text branch; 5 is used here.
        VipClickHandler vipClickHandler = new VipClickHandler(uiVipActivity, 5);
        GoodsEntity goodsEntity = (GoodsEntity) uiVipActivity.getGoodsViewModel().goodsState.getValue();
        // With no current goods there is nothing to render, and the previous footer text stays.
        if (goodsEntity != null) {
            vipClickHandler.invoke(goodsEntity);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
