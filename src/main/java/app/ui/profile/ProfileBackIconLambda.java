/*
 * Draws the back icon for the tablet profile screen as a composable slot that takes a Composer and
 * change flags. It either skips when recomposition allows it, or emits one 24dp icon from a mipmap
 * resource tinted with the onSurface color of the ColorScheme captured at construction. Trace
 * start and end calls bracket the drawing when a trace is active.
 */
package app.ui.profile;

import androidx.compose.material3.ColorScheme;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.bridge.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.bridge.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/* compiled from UserProfileTabletUi.kt */
public final class ProfileBackIconLambda implements Function2 {

    private final ColorScheme scheme;

    public ProfileBackIconLambda(ColorScheme colorScheme) {
        this.scheme = colorScheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when the low two bits of the flags equal 2 and the composer allows skipping;
        // e.g. flags 6 give 6 & 3 = 2 and may skip, while flags 3 always compose.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {

            boolean isTraceInProgress = ComposerKt.isTraceInProgress();
            if (isTraceInProgress) {
                ComposerKt.traceEventStart(1086906886, intValue, -1, "com.zaltabex.module_user.activity.userinfo.UserProfileTabletScreen.<anonymous>.<anonymous>.<anonymous> (UserProfileTabletUi.kt:84)");
            }
            // The content description is the word for "Back", so accessibility services can
            // announce the icon even though it shows no visible label.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(com.dorvero.ph.R.mipmap.icon_shape_permission_white, composer, 0), "返回", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), app.bridge.ColorScheme.getOnSurface_0d7_KjU(this.scheme), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
