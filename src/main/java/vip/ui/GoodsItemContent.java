package vip.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.module_user.network.model.template.NetworkTemplate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item content of the template goods row (GoodsRowBuilder): hands each item on to ItemClickLambda,
 * which draws the plan at that index with the common (kind 0) or the custom widget.
 */
public final class GoodsItemContent implements Function4 {
    private final ItemClickLambda item;

    public GoodsItemContent(List list, GoodsEntity entity, NetworkTemplate template, Function1 onBuy, int kind) {
        this.item = new ItemClickLambda(list, entity, template, onBuy, kind);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        item.invoke((LazyItemScope) scope, (Integer) index, (Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }
}
