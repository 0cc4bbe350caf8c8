/*
 * Holds the arguments of one boolean settings row so that row can be composed again. invoke takes
 * a Composer and an Integer and picks a row function by kind. It passes that row the captured
 * checked value, the change callback and the stored flags with bit 0 set. The fields are final, so
 * every call repeats the same arguments and returns Unit.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda for the boolean setting rows: calls the row selected by {@code kind} again.
 */
public final class BooleanComposeLambdaWrapper implements Function2 {
    /**
     * Selects the row: 0, 1 and 2 each pick a fixed row, and every other value, negative ones
     * included, falls to the default branch.
     */
    public final int kind;

    public final boolean checked;

    public final Function1 onCheckedChange;

    /**
     * Changed flags captured when the wrapper is built; they are never modified here, only
     * combined with 1 on each call.
     */
    public final int changedFlags;

    public BooleanComposeLambdaWrapper(boolean checked, Function1 onCheckedChange, int changedFlags, int kind) {
        this.kind = kind;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int groups = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.changedFlags;
        switch (groups) {
            case 0:
                // p2 is cast to Integer and unboxed, but its value is not used; a null or
                // non-Integer second argument makes the call throw.
                Composer view = (Composer) p1;
                ((Integer) p2).intValue();
                // ORing in 1 sets the lowest bit before updateChangedFlags. For example, captured
                // flags 6 arrive as 7, while flags 7 stay 7. The same step repeats in every
                // branch.
                ReadingSettingsSheetKt.SentenceTranslationRow(this.checked, this.onCheckedChange, view, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 1:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ReadingSettingsSheetKt.SingleTapWordSelectionRow(this.checked, this.onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 2:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                ReadingSettingsSheetKt.AutoScrollWhilePlayingRow(this.checked, this.onCheckedChange, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            default:
                Composer view2 = (Composer) p1;
                ((Integer) p2).intValue();
                ReadingSettingsSheetKt.ChineseFontSizeRow(this.checked, this.onCheckedChange, view2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
