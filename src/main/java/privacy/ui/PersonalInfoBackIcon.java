/*
 * Draws a 24 dp icon from an image resource, tinted with the scheme's onSurface color and given a
 * content description. It is a Compose content lambda whose only state is the color scheme.
 */
package privacy.ui;

import app.bridge.SizeKt;
import androidx.compose.material3.ColorScheme;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.bridge.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PersonalInfoBackIcon implements Function2 {
    /**
     * Supplies the tint; a theme change recolors the icon on the next recomposition.
     */
    public final ColorScheme colorScheme;

    public PersonalInfoBackIcon(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the group when the flags report no change and the composer permits skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1377984607, intValue, -1, "com.zaltabex.module_user.ui.privacy.PersonalInfoTabletScreen.<anonymous>.<anonymous>.<anonymous> (PersonalInfoTabletUi.kt:79)");
            }
            // The painter is resolved from the resource on each composition, and the size is fixed
            // at 24 dp regardless of the image's own size.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(com.dorvero.ph.R.mipmap.icon_shape_permission_white, composer, 0), "\u8fd4\u56de", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), app.bridge.ColorScheme.getOnSurface_0d7_KjU(this.colorScheme), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
