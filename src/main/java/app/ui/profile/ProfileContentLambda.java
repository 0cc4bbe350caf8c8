/*
 * Re-invokes one of four container composables with the modifier, content slot and flags captured
 * at construction. switching_field chooses the target: 0 for ProfilePanel, 1 for SectionContainer,
 * 2 for PanelContainer, and any other value for FrameContainer. The second argument is cast to
 * Integer but its value is not used; the stored flags are passed on instead.
 */
package app.ui.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.ui.component.PanelContainerKt;
import app.ui.component.SectionContainerKt;

import app.ui.frame.FrameContainerKt;

public final class ProfileContentLambda implements Function2 {

    /**
     * Fixed at construction, so a given instance always calls the same container.
     */
    final private int switching_field;

    final private Function2 content;
    final private Modifier modifier;
    final private int flags;

    public ProfileContentLambda(Modifier modifier, Function2 function2, int i, int i2) {
        this.switching_field = i2;
        this.modifier = modifier;
        this.content = function2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((Integer) obj2).intValue();
        switch (this.switching_field) {
            case 0:
                Function2 function2 = this.content;
                int i = this.flags;
                // OR-ing 1 into the stored flags sets the lowest bit before updateChangedFlags;
                // e.g. stored flags 6 are passed as 7, while odd flags stay the same.
                UserProfileTabletUiKt.ProfilePanel(this.modifier, function2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 1:
                SectionContainerKt.SectionContainer(this.modifier, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 2:
                PanelContainerKt.PanelContainer(this.modifier, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            default:
                FrameContainerKt.FrameContainer(this.modifier, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
        }
    }
}
