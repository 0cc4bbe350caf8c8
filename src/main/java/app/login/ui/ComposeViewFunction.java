/*
 * Re-invokes a composable that hosts an existing Android View, choosing among five targets by
 * kind: 0 AccountFormOriginalView, 1 ProfileOriginalView, 2 PermissionOriginalView, 3
 * personalInfoOriginalView, and any other value originalPrivacyView. Each target gets the same
 * stored view, modifier and changed mask, with bit 0 set and normalized through
 * updateChangedFlags, and the integer argument passed to invoke is read and ignored.
 */
package app.login.ui;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import privacy.ui.PermissionManagerTabletUiKt;
import privacy.ui.PersonalInfoTabletUi;
import privacy.ui.PrivacySettingsTabletAdaptationKt;

import app.ui.profile.UserProfileTabletUiKt;

public final class ComposeViewFunction implements Function2 {
    public final int kind;
    /**
     * Passed as-is to the chosen target; the same instance is handed over on every invoke.
     */
    public final View view;
    public final Modifier modifier;
    /**
     * Recorded changed mask; bit 0 is ORed in on each invoke before updateChangedFlags.
     */
    public final int changed;

    public ComposeViewFunction(View view, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.view = view;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Values above 3, and negative ones, fall to the default branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TabletAccountFormUi.AccountFormOriginalView(this.view, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                UserProfileTabletUiKt.ProfileOriginalView(this.view, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                PermissionManagerTabletUiKt.PermissionOriginalView(this.view, this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                PersonalInfoTabletUi.personalInfoOriginalView(this.view, this.modifier, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                PrivacySettingsTabletAdaptationKt.originalPrivacyView(this.view, this.modifier, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
