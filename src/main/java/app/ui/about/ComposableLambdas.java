/*
 * Re-runs one of two composables that each take a pair of strings, acting as the restart callback
 * that the composer calls with itself and an integer. The stored strings and flags are replayed,
 * with the lowest flag bit set, and caseIndex picks the target.
 */
package app.ui.about;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import app.reading.ui.LandscapeFavoriteComposables2;

import kotlin.Unit;

/** Recomposition callback for two-string composables; {@code caseIndex} selects which one is re-run. */
public final class ComposableLambdas implements Function2 {
    public final int caseIndex;
    public final String name;
    public final String description;
    public final int flags;
    public ComposableLambdas(String name, String description, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.name = name;
        this.description = description;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit;
        Composer composer;
        int n = this.caseIndex;
        int n2 = flags;
        String string = description;
        String string2 = name;
        Unit unit2 = Unit.INSTANCE;
        // caseIndex 0 skips the default branch and falls out of the switch to the
        // AboutInformationRow call below; every other value, negative ones included, takes the
        // default branch and re-runs FavoriteEmpty.
        switch (n) {
            default: {
                composer = (Composer)object;
                ((Integer)object2).intValue();
                LandscapeFavoriteComposables2.FavoriteEmpty(string2, string, composer, RecomposeScopeImplKt.updateChangedFlags(1 | n2));
                return unit2;
            }
            case 0: 
        }
        composer = (Composer)object;
        ((Integer)object2).intValue();
        TabletAboutUsUiKt.AboutInformationRow(string2, string, composer, RecomposeScopeImplKt.updateChangedFlags(1 | n2));
        unit = unit2;
        return unit;
    }
}
