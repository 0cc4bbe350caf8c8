/*
 * Replays one call to ArticleHighlightControls with the arguments captured at construction, using
 * the Composer passed to invoke; the second invoke argument is unboxed but not used.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamForwarder implements Function2 {
    public final int $currentPage;
    public final Function1 $onHighlightClick;
    public final List $pageHighlights;
    public final Function0 $onHighlightLongClick;
    public final boolean $showShareButton;
    public final boolean $showNavigateToReadingRecord;
    public final Modifier $modifier;
    /**
     * The changed and default bit masks of the captured call, kept so the replay reports the same
     * parameter states.
     */
    public final int $$changed;
    public final int $$default;

    public ParamForwarder(int i, Function1 function1, List list, Function0 function0, boolean z, boolean z2, Modifier modifier, int i2, int i3) {
        this.$currentPage = i;
        this.$onHighlightClick = function1;
        this.$pageHighlights = list;
        this.$onHighlightLongClick = function0;
        this.$showShareButton = z;
        this.$showNavigateToReadingRecord = z2;
        this.$modifier = modifier;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set in the changed mask before updateChangedFlags adjusts it. The
        // default mask goes through untouched, so parameters that took defaults keep doing so.
        ArticleHighlightControlsKt.ArticleHighlightControls(this.$currentPage, this.$onHighlightClick, this.$pageHighlights, this.$onHighlightLongClick, this.$showShareButton, this.$showNavigateToReadingRecord, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
