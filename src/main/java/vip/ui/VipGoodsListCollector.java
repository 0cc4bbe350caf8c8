/*
 * Coroutine step that receives a goods list and, when it has items, installs it in the activity's
 * price adapter and redraws. Each invoke builds a fresh instance through create carrying the list,
 * then runs invokeSuspend once without suspending.
 */
package vip.ui;

import app.vip.price.VipPriceAdapter;

import com.blankj.utilcode.util.OooO0O0_2;
import com.zaltabex.module_user.vip.UiVipActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


import java.util.List;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;

/**
 * Pushes each non-empty goods list into the activity's price adapter.
 */
public final class VipGoodsListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the emitted value; it is cast to List when read.
     */
    public Object list;
    public final UiVipActivity activity;

    public VipGoodsListCollector(UiVipActivity uiVipActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = uiVipActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        VipGoodsListCollector vipGoodsListCollector = new VipGoodsListCollector(this.activity, completion);
        vipGoodsListCollector.list = obj;
        return vipGoodsListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VipGoodsListCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        final List list = (List) this.list;
        // An empty list is ignored, so the adapter keeps the goods it already showed instead of
        // being cleared.
        if (!list.isEmpty()) {
            int i = UiVipActivity.$stable;
            VipPriceAdapter vipPriceAdapter = this.activity.getAdapter();
            // The list reference itself is stored in the adapter.
            vipPriceAdapter.goodsList = list;
            // A full refresh is used because the whole list was replaced; selectedPosition is left
            // unchanged.
            vipPriceAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
