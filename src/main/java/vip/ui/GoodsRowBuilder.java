/*
 * Content lambda for a LazyRow of goods. Invoked with the row's LazyListScope, it adds one item
 * per entry of the goods list, and each item is drawn by a GoodsItemContent that receives the
 * whole list, the entity, the template and the buy callback. The kind number, fixed in the
 * constructor, picks between two variants that differ only in the helper arguments passed along.
 */
package vip.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.reading.home.IndexedItemMapper;

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.module_user.network.model.template.NetworkTemplate;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class GoodsRowBuilder implements Function1 {
    public final /* synthetic */ GoodsEntity $entity;
    public final /* synthetic */ int $kind;
    public final /* synthetic */ List $goods;
    public final /* synthetic */ Function1 $onBuy;
    public final /* synthetic */ NetworkTemplate $template;

    public GoodsRowBuilder(List list, GoodsEntity entity, NetworkTemplate template, Function1 function1, int i) {
        this.$kind = i;
        this.$goods = list;
        this.$entity = entity;
        this.$template = template;
        this.$onBuy = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$kind;
        List list = this.$goods;
        switch (i) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) obj;
                // Throws if the LazyRow receiver scope is null, before any item is added.
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                NullFunction1 nullFunction1 = NullFunction1.SECOND_INSTANCE;
                // The item count equals list.size(), so an empty list adds no items. A null key
                // leaves items keyed by position, and the IndexedItemMapper supplies each index's
                // content type.
                lazyListScope.items(list.size(), null, new IndexedItemMapper(7, list, nullFunction1), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new GoodsItemContent(list, this.$entity, this.$template, this.$onBuy, 0)));
                return unit;
            default:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyRow");
                NullFunction1 nullFunction12 = NullFunction1.THIRD_INSTANCE;
                // Same as kind 0 apart from the mapper's first argument, the NullFunction1
                // instance and GoodsItemContent's last argument.
                lazyListScope2.items(list.size(), null, new IndexedItemMapper(8, list, nullFunction12), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new GoodsItemContent(list, this.$entity, this.$template, this.$onBuy, 1)));
                return unit;
        }
    }
}
