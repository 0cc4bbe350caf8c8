/*
 * Replays a landscapeReaderKeyWords call with the values it was built with: title, item list, list
 * scroll state, colours, enabled flag, two item callbacks, modifier and close callback. On invoke
 * every field is forwarded in constructor order, followed by the composer and both masks. The
 * argument order here must match that function's parameter list exactly. Both callbacks are raw
 * Function1, so swapping them would still compile but would wire item selection and secondary
 * clicks the wrong way round.
 */
package app.reading.article;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import app.reading.theme.ReadingPageColors;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContentLambda implements Function2<Composer, Integer, Unit> {
    public final String $title;
    public final List $items;
    public final LazyListState $listState;
    public final ReadingPageColors $selection;
    public final boolean $enabled;
    public final Function1 $onItemSelected;
    public final Function1 $onSecondaryClick;
    public final Modifier $modifier;
    public final Function0 $onClose;
    public final int $$changed;
    public final int $$default;

    public LazyListContentLambda(String title, List items, LazyListState listState, ReadingPageColors selection, boolean enabled, Function1 onItemSelected, Function1 onSecondaryClick, Modifier modifier, Function0 onClose, int changed, int defaults) {
        this.$title = title;
        this.$items = items;
        this.$listState = listState;
        this.$selection = selection;
        this.$enabled = enabled;
        this.$onItemSelected = onItemSelected;
        this.$onSecondaryClick = onSecondaryClick;
        this.$modifier = modifier;
        this.$onClose = onClose;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        ((Number) num).intValue();
        // The changed mask gains bit 0 to force recomposition, while the default mask is passed as
        // captured so defaulted parameters stay defaulted.
        LandscapeArticleReadingLayoutKt.landscapeReaderKeyWords(this.$title, this.$items, this.$listState, this.$selection, this.$enabled, this.$onItemSelected, this.$onSecondaryClick, this.$modifier, this.$onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
