/*
 * Restarts one of two composables with captured arguments. The first constructor sets mode 0 and
 * stores a Rect for ArticleLevelFilterGuideBackdrop. The second sets mode 1 and stores a String
 * label for CalendarScreenKt.legendItem. Both modes share the color and changed fields, with
 * changed ORed with 1 before updateChangedFlags.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Rect;

import app.calendar.CalendarScreenKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SwitchableContent implements Function2 {
    // 0 draws the guide backdrop around a rect, 1 draws a legend item with a label
    public final int switchingField;

    /**
     * Holds either the Rect or the label, so the cast in invoke holds only because each
     * constructor sets the matching mode.
     */
    public final Object target;

    public final long color;

    public final int changed;

    public SwitchableContent(Rect rect, long color, int changed) {
        this.switchingField = 0;
        this.target = rect;
        this.color = color;
        this.changed = changed;
    }

    public SwitchableContent(long color, String label, int changed) {
        this.switchingField = 1;
        this.color = color;
        this.target = label;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.switchingField) {
            case 0:
                Unit unit = Unit.INSTANCE;
                Rect rect = (Rect) this.target;
                ArticleLevelFilterGuideKt.ArticleLevelFilterGuideBackdrop(rect, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            default:
                CalendarScreenKt.legendItem(this.color, (String) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
