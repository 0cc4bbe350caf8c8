/*
 * A no-argument function that passes a stored goods entity to a stored one-argument callback and
 * returns Unit.
 */
package vip.ui;

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class GoodsActionInvoker implements Function0 {
    public final Function1 callback;
    public final GoodsEntity goods;
    /**
     * The branch is set at construction. In the switch, cases 0 and 1 and the default each call
     * callback with goods and return Unit.
     */
    public final int branch;

    public GoodsActionInvoker(Function1 function1, GoodsEntity goodsEntity, int i) {
        this.branch = i;
        this.callback = function1;
        this.goods = goodsEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.branch;
        GoodsEntity goodsEntity = this.goods;
        Function1 function1 = this.callback;
        // Every path calls the callback exactly once, so each invoke triggers one callback call.
        switch (i) {
            case 0:
                function1.invoke(goodsEntity);
                return unit;
            case 1:
                function1.invoke(goodsEntity);
                return unit;
            default:
                function1.invoke(goodsEntity);
                return unit;
        }
    }
}
