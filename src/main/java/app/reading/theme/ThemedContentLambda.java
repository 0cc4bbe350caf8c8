/*
 * Recomposition callback that re-runs a theme wrapper around the stored content with the composer
 * passed in: variant 0 calls ReadingTheme and any other variant calls UserTabletTheme.
 */
package app.reading.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.tablet.widget.UserTabletScaffoldKt;

public final class ThemedContentLambda implements Function2 {

    public final int variant;
    public final Function2 content;
    public final int $changed;

    public ThemedContentLambda(int i, int i2, Function2 function2) {
        this.variant = i2;
        this.content = function2;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2 ) {
        Unit unit = Unit.INSTANCE;
        Function2 function2 = this.content;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The saved $changed flags are passed on with their lowest bit set and normalized
                // by updateChangedFlags.
                ReadingThemeKt.ReadingTheme(function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                UserTabletScaffoldKt.UserTabletTheme(function2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
        }
    }
}
