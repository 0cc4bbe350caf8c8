/*
 * A restart lambda that reruns ReviewTopBar with the captured content string, subtitle, elevation
 * and back-click callback. It ORs 1 into the captured flags so the rerun is forced rather than
 * skipped.
 */
package app.reader.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TitleBarLambda implements Function2 {
    public final String $content;
    public final String $subtitle;
    /**
     * Elevation arrives as a plain float and is passed to ReviewTopBar unchanged.
     */
    public final float $elevation;
    public final Function0 $onBackClick;
    public final int $changed;

    public TitleBarLambda(String str, String str2, float f, Function0 function0, int i) {
        this.$content = str;
        this.$subtitle = str2;
        this.$elevation = f;
        this.$onBackClick = function0;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ReviewScreenKt.ReviewTopBar(this.$content, this.$subtitle, this.$elevation, this.$onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
