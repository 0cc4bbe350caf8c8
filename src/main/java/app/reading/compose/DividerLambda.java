/*
 * Restart block for composable calls picked by classId: ids 0 to 2 re-run OooO0OO_2.OooO0OO, and
 * id 3 or any other id re-runs LandscapeMineChevron. The three-argument constructor always sets id
 * 3, and the four-argument one takes the id last.
 */
package app.reading.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.bumptech.glide.OooO0OO_2;

import kotlin.jvm.functions.Function2;

import ui.mine.LandscapeMineScreenKt;

public final class DividerLambda implements Function2 {
    public final int classId;
    public final float size;
    public final int primary;
    public final int secondary;

    public DividerLambda(float size, int primary, int secondary) {
        this.classId = 3;
        this.size = size;
        this.primary = primary;
        this.secondary = secondary;
    }

    public DividerLambda(int primary, float size, int secondary, int classId) {
        this.classId = classId;
        this.primary = primary;
        this.size = size;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // primary and secondary swap roles by branch. For ids 0 to 2, secondary holds the changed
        // flags and primary is a plain argument, while the default branch uses primary as the
        // changed flags and passes secondary last. Example: new DividerLambda(8f, p, s) leads to
        // LandscapeMineChevron(8f, composer, updateChangedFlags(p | 1), s).
        int secondary = this.secondary;
        float size = this.size;
        int primary = this.primary;
        switch (this.classId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    OooO0OO_2.OooO0OO(size, composer, primary, RecomposeScopeImplKt.updateChangedFlags(secondary | 1));
                    return unit;
                }
            case 1:
                {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    OooO0OO_2.OooO0OO(size, composer2, primary, RecomposeScopeImplKt.updateChangedFlags(secondary | 1));
                    return unit;
                }
            case 2:
                {
                    Composer composer3 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    OooO0OO_2.OooO0OO(size, composer3, primary, RecomposeScopeImplKt.updateChangedFlags(secondary | 1));
                    return unit;
                }
            default:
                {
                    Composer composer4 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    LandscapeMineScreenKt.LandscapeMineChevron(size, composer4,
                            RecomposeScopeImplKt.updateChangedFlags(primary | 1), secondary);
                    return unit;
                }
        }
    }
}
