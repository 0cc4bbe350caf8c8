/*
 * Composable body that draws a 24 dp back icon from a mipmap resource, tinted with the onSurface
 * color of the ColorScheme captured at construction, with "返回" (back) as its content description.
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

public final class BackIconComposable implements Function2 {

    public final ColorScheme colorScheme;

    public BackIconComposable(ColorScheme scheme) {
        colorScheme = scheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // reports that it may skip; in every other case the icon is emitted again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start and end are paired: each runs only while tracing is active, so a
            // trace opened here is always closed below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1963394958, changed, -1,
                        "com.zaltabex.module_user.ui.privacy.PermissionManagerTabletScreen.<anonymous>.<anonymous>.<anonymous> (PermissionManagerTabletUi.kt:90)");
            }
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.mipmap.icon_shape_permission_white, composer, 0), "返回", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 24)), app.bridge.ColorScheme.getOnSurface_0d7_KjU(colorScheme), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Returns Unit because Function2 must return a value, even though the work is done through
        // the composer.
        return Unit.INSTANCE;
    }
}
