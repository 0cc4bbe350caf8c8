/*
 * Restart block that re-runs one OooO0OO_2.OooO0O0 call with its captured index, two colors,
 * changed flags and defaults mask when Compose recomposes that call alone. All three classId
 * branches make the identical call, so classId does not change what the block does.
 */
package app.reading.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.bumptech.glide.OooO0OO_2;

import kotlin.jvm.functions.Function2;

public final class ArticleThemeLambda implements Function2 {
    public final int classId;
    public final int index;
    public final long firstColor;
    public final long secondColor;
    public final int changed;
    public final int defaults;

    /**
     * Parameter order differs from field order: classId comes last here.
     */
    public ArticleThemeLambda(int index, long firstColor, long secondColor, int changed, int defaults, int classId) {
        this.classId = classId;
        this.index = index;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // In every branch the second argument is unboxed and ignored. The saved changed flags get
        // their lowest bit set and go through updateChangedFlags, and defaults is passed on
        // unchanged so parameters that used their defaults keep them.
        int changed = this.changed;
        switch (this.classId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    OooO0OO_2.OooO0O0(this.index, this.firstColor, this.secondColor, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    OooO0OO_2.OooO0O0(this.index, this.firstColor, this.secondColor, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    OooO0OO_2.OooO0O0(this.index, this.firstColor, this.secondColor, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return unit;
                }
        }
    }
}
