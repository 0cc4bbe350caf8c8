/*
 * Composable lambda body that draws one 24dp icon from a mipmap painter with a fixed content
 * description, tinted with the onSurface color of the captured color scheme. It receives the
 * Composer and the changed-flags int. When the flags show nothing to redo and the composer allows
 * skipping, it skips the whole group; otherwise it emits the icon between optional trace markers.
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

import com.dorvero.ph.R;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/* compiled from: PrivacySettingsTabletAdaptation.kt */
public final class BackIcon implements Function2 {
    /**
     * Only the onSurface color of this scheme is read, on each run, so a different scheme takes
     * effect on the next recomposition that reaches this lambda.
     */
    public final ColorScheme $colorScheme;

    public BackIcon(ColorScheme colorScheme) {
        this.$colorScheme = colorScheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1979615138, i, -1, "com.zaltabex.module_user.ui.privacy.TabletPrivacySettingsScreen.<anonymous>.<anonymous>.<anonymous> (PrivacySettingsTabletAdaptation.kt:127)");
        }
        IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.mipmap.icon_shape_permission_white, composer, 0), (String) "返回", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), app.bridge.ColorScheme.getOnSurface_0d7_KjU(this.$colorScheme), composer, 432, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
