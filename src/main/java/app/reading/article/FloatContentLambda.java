/*
 * Stores the arguments of one tabletArticleMoreMenu call (anchor x, dismiss callback, content and
 * changed mask) and replays that call when invoked with a Composer, so the menu can be composed
 * again later with the same inputs. The Integer argument is read and discarded.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatContentLambda implements Function2<Composer, Integer, Unit> {
    public final float $anchorX;
    public final Function0<Unit> $onDismissRequest;
    public final Function2<Composer, Integer, Unit> $content;
    public final int $$changed;

    public FloatContentLambda(float anchorX, Function0 onDismissRequest, Function2 content, int changed) {
        this.$anchorX = anchorX;
        this.$onDismissRequest = onDismissRequest;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        ((Number) num).intValue();
        // OR-ing in 1 sets the lowest changed bit, which Compose treats as a forced recomposition
        // of this call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LandscapeArticleReadingLayoutKt.tabletArticleMoreMenu(this.$anchorX, this.$onDismissRequest, this.$content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
