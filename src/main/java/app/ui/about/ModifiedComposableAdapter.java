/*
 * Re-runs one of two cards that each take AboutAppMetadata and a Modifier, serving as the restart
 * callback that the composer invokes with itself and an integer. The stored content, modifier and
 * flags are replayed, with the lowest flag bit set by OR-ing in 1 before updateChangedFlags.
 */
package app.ui.about;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/** Recomposition callback for the about-screen cards; {@code caseIndex} selects which card is re-run. */
public final class ModifiedComposableAdapter implements Function2 {
    public final int caseIndex;
    public final AboutAppMetadata content;
    public final Modifier modifier;
    public final int flags;
    public ModifiedComposableAdapter(AboutAppMetadata content, Modifier modifier, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit;
        Composer composer;
        int n = this.caseIndex;
        Modifier modifier = this.modifier;
        AboutAppMetadata aboutAppMetadata = this.content;
        int n2 = this.flags;
        Unit unit2 = Unit.INSTANCE;
        // Only caseIndex 0 leaves the switch, through the empty case, and reaches
        // AboutInformationCard below; every other value returns early from the default branch
        // after AboutIdentityCard.
        switch (n) {
            default: {
                composer = (Composer)object;
                ((Integer)object2).intValue();
                TabletAboutUsUiKt.AboutIdentityCard(aboutAppMetadata, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1 | n2));
                return unit2;
            }
            case 0: 
        }
        composer = (Composer)object;
        ((Integer)object2).intValue();
        TabletAboutUsUiKt.AboutInformationCard(aboutAppMetadata, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1 | n2));
        unit = unit2;
        return unit;
    }
}
