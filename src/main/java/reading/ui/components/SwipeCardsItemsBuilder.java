/*
 * Fills a lazy swipeable card scope with one entry per element of a captured list. A single
 * composable item lambda, built from the swipe handler, the empty handler, the card state and the
 * two flags, is shared by every entry. Each card therefore differs only by the item it carries.
 */
package reading.ui.components;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import app.lazy.placement.ColorDialogLambdas;
import app.lazy.placement.LazySwipeableCardsScope;
import app.lazy.placement.SwipeCardsItem;
import app.reading.model.ReadingAudioAccent;

public final class SwipeCardsItemsBuilder implements Function1 {
    public final List items;
    public final Function1 onSwipe;
    public final Function1 onEmpty;
    public final ReadingAudioAccent cardState;
    public final boolean enabled;
    public final boolean loop;

    public SwipeCardsItemsBuilder(List items, Function1 onSwipe, Function1 onEmpty, ReadingAudioAccent cardState, boolean enabled, boolean loop) {
        this.items = items;
        this.onSwipe = onSwipe;
        this.onEmpty = onEmpty;
        this.cardState = cardState;
        this.enabled = enabled;
        this.loop = loop;
    }

    @Override
    public final Object invoke(Object scope) {
        LazySwipeableCardsScope lazySwipeableCardsScope = (LazySwipeableCardsScope) scope;
        Intrinsics.checkNotNullParameter(lazySwipeableCardsScope, "$this$LazySwipeableCards");
        // A fresh tracked lambda is created on each invoke, and all entries added in that call
        // share it.
        ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-50641488, true, new FeaturedCardStackLambda(this.onSwipe, this.onEmpty, this.cardState, this.enabled, this.loop));
        // The scope must be the ColorDialogLambdas implementation, because its items list is
        // written directly. Any other scope type fails the cast.
        ColorDialogLambdas colorDialogLambdas = (ColorDialogLambdas) lazySwipeableCardsScope;
        Iterable iterable = this.items;
        // A null list or item lambda throws here, before any entry is added.
        Intrinsics.checkNotNullParameter(iterable, "items");
        Intrinsics.checkNotNullParameter(itemContent, "itemContent");
        // Entries are appended in iteration order after any that are already present. For example,
        // a list of three items adds three SwipeCardsItem entries, and an empty list adds none.
        for (Object item : iterable) {
            colorDialogLambdas.items.add(new SwipeCardsItem(item, itemContent));
        }
        return Unit.INSTANCE;
    }
}
