/*
 * Replays one ReadingGuideOverlay call with a guide step, x and y offsets, a bounds rectangle,
 * three callbacks, a visibility flag and the changed and default masks. classId is stored, but
 * both switch branches make the same call with the same arguments, so its value does not change
 * behaviour. The Integer passed to invoke is unboxed and ignored. The changed mask gets its lowest
 * bit set to force recomposition.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda implements Function2<Composer, Integer, Unit> {
    public final ReadingGuideStep $sheet;
    public final int $offsetX;
    public final int $offsetY;
    public final Rect $bounds;
    public final Function0<Unit> $onConfirm;
    public final Function0<Unit> $onDismiss;
    public final Function0<Unit> $onAction;
    public final boolean $visible;
    public final int $$changed;
    public final int $$default;
    /**
     * Selects a switch branch in invoke; every value reaches an identical call.
     */
    public final int classId;

    public SheetContentLambda(ReadingGuideStep sheet, int offsetX, int offsetY, Rect bounds, Function0 onConfirm, Function0 onDismiss, Function0 onAction, boolean visible, int changed, int defaults, int classId) {
        this.classId = classId;
        this.$sheet = sheet;
        this.$offsetX = offsetX;
        this.$offsetY = offsetY;
        this.$bounds = bounds;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$onAction = onAction;
        this.$visible = visible;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        ((Number) num).intValue();
        switch (this.classId) {
            case 0:
                // Argument order must track ReadingGuideOverlay's parameters; the three Function0
                // callbacks share a type, so a swap among them would still compile.
                ReadingGuideOverlayKt.ReadingGuideOverlay(this.$sheet, this.$offsetX, this.$offsetY, this.$bounds, this.$onConfirm, this.$onDismiss, this.$onAction, this.$visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                ReadingGuideOverlayKt.ReadingGuideOverlay(this.$sheet, this.$offsetX, this.$offsetY, this.$bounds, this.$onConfirm, this.$onDismiss, this.$onAction, this.$visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
