/*
 * Holds the full argument list of FeaturedReadingCardKt.featuredReadingCardStack and calls it
 * again when invoked with a Composer and changed flags. The kind field selects among four switch
 * branches, and each branch passes the same captured values in the same order. The rendered stack
 * therefore depends only on the stored arguments. Two flag words are kept because the call takes
 * two changed parameters, and only the first gets the force bit.
 */
package reading.ui.components;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.compose.ComposeSlot;
import app.reading.model.ReadingAudioAccent;

public final class SwipeCardsDispatcher implements Function2 {
    /**
     * Selects a switch branch in invoke. It is taken from the constructor's last argument.
     */
    public final int kind;
    public final List items;
    public final Function1 onSwipe;
    public final Function0 onEmpty;
    public final ReadingAudioAccent cardState;
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposeSlot layout;
    public final boolean loop;
    public final Function1 onPage;
    public final PagerState pagerState;
    public final Dp spacing;
    /**
     * Changed flags for the first group of parameters. Invoke sets the low bit before conversion.
     */
    public final int changedFlags;
    /**
     * Changed flags for the remaining parameters, converted without adding the force bit.
     */
    public final int changedFlags2;
    /**
     * Passed as the final argument of the stack call on every branch.
     */
    public final int index;

    /**
     * The index and changed parameters are easy to swap. Index goes to the index field, and
     * changed, the last one, becomes kind.
     */
    public SwipeCardsDispatcher(List items, Function1 onSwipe, Function0 onEmpty, ReadingAudioAccent cardState, Modifier modifier, boolean enabled, ComposeSlot layout, boolean loop, Function1 onPage, PagerState pagerState, Dp spacing, int flags, int flags2, int index, int changed) {
        this.kind = changed;
        this.items = items;
        this.onSwipe = onSwipe;
        this.onEmpty = onEmpty;
        this.cardState = cardState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.layout = layout;
        this.loop = loop;
        this.onPage = onPage;
        this.pagerState = pagerState;
        this.spacing = spacing;
        this.changedFlags = flags;
        this.changedFlags2 = flags2;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        List items = this.items;
        Function1 onSwipe = this.onSwipe;
        Function0 onEmpty = this.onEmpty;
        ReadingAudioAccent cardState = this.cardState;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        ComposeSlot layout = this.layout;
        boolean loop = this.loop;
        Function1 onPage = this.onPage;
        PagerState pagerState = this.pagerState;
        Dp spacing = this.spacing;
        int branch = kind;
        int flags2 = this.changedFlags2;
        Object composerValue = composerArg;
        int flags = this.changedFlags;
        switch (branch) {
            case 0:
                int index = this.index;
                Composer composer = (Composer) composerValue;
                ((Integer) changedArg).intValue();
                // With flags 8 and flags2 2, the call receives updateChangedFlags(9) and
                // updateChangedFlags(2), so only the first word marks a forced call.
                FeaturedReadingCardKt.featuredReadingCardStack(items, onSwipe, onEmpty, cardState, modifier, enabled, layout, loop, onPage, pagerState, spacing, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), RecomposeScopeImplKt.updateChangedFlags(flags2), index);
                return unit;
            case 1:
                int index2 = this.index;
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedArg).intValue();
                FeaturedReadingCardKt.featuredReadingCardStack(
                        items,
                        onSwipe,
                        onEmpty,
                        cardState,
                        modifier,
                        enabled,
                        layout,
                        loop,
                        onPage,
                        pagerState,
                        spacing,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                        RecomposeScopeImplKt.updateChangedFlags(flags2),
                        index2);
                return unit;
            case 2:
                int index3 = this.index;
                Composer composer3 = (Composer) composerValue;
                ((Integer) changedArg).intValue();
                FeaturedReadingCardKt.featuredReadingCardStack(items, onSwipe, onEmpty, cardState, modifier, enabled, layout, loop, onPage, pagerState, spacing, composer3, RecomposeScopeImplKt.updateChangedFlags(flags | 1), RecomposeScopeImplKt.updateChangedFlags(flags2), index3);
                return unit;
            // Kinds outside 0 to 2 fall here and make the same call.
            default:
                int index4 = this.index;
                Composer composer4 = (Composer) composerValue;
                ((Integer) changedArg).intValue();
                FeaturedReadingCardKt.featuredReadingCardStack(items, onSwipe, onEmpty, cardState, modifier, enabled, layout, loop, onPage, pagerState, spacing, composer4, RecomposeScopeImplKt.updateChangedFlags(flags | 1), RecomposeScopeImplKt.updateChangedFlags(flags2), index4);
                return unit;
        }
    }
}
