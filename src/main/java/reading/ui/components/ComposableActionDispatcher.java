/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * Composer and a changed-flags integer. The kind field picks the callee. Kind 0 draws
 * CategoryTabRowKt.CategoryTab with a no-argument click handler, kind 1 draws
 * ChipGroup.SettingSwitchRow with a one-argument handler, and any other value draws
 * TabletAccountFormUi.AccountFormBrand with a View. The single target field carries the handler or
 * the View, so its runtime type must match kind or the cast in invoke fails.
 */
package reading.ui.components;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Function;
import kotlin.Unit;
import app.login.ui.TabletAccountFormUi;
import ui.mine.ChipGroup;

public final class ComposableActionDispatcher implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final String label;
    public final int changedFlags;

    /**
     * The last argument becomes kind and the fourth becomes changedFlags. A caller passing kind 0
     * or 1 must supply a Function0 or a Function1 as readerCallback.
     */
    public ComposableActionDispatcher(String label, boolean enabled, Function readerCallback, int flags, int changed) {
        this.kind = changed;
        this.label = label;
        this.enabled = enabled;
        this.target = readerCallback;
        this.changedFlags = flags;
    }

    /**
     * Fixes kind at 2, so invoke always takes the default branch and casts target back to View.
     */
    public ComposableActionDispatcher(View view, boolean enabled, String label, int flags) {
        this.kind = 2;
        this.target = view;
        this.enabled = enabled;
        this.label = label;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        String label = this.label;
        boolean enabled = this.enabled;
        int flags = this.changedFlags;
        switch (kind) {
            case 0:
                Function0 onClick = (Function0) target;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing 1 sets the low bit of the saved flags, which Compose treats as a forced
                // recomposition, before updateChangedFlags adapts them for the repeated call. For
                // example, saved flags 6 become 7 before conversion.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CategoryTabRowKt.CategoryTab(label, enabled, onClick, composer, updateChangedFlags);
                return unit;
            case 1:
                Function1 onSelect = (Function1) target;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ChipGroup.SettingSwitchRow(label, enabled, onSelect, composer2, updateChangedFlags);
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TabletAccountFormUi.AccountFormBrand(
                        (View) target,
                        enabled,
                        label,
                        composer3,
                        updateChangedFlags);
                return unit;
        }
    }
}
