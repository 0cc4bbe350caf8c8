/*
 * Composable body that draws a 24dp back icon from a mipmap resource. The icon is tinted with the
 * current MaterialTheme's onSurface colour and labelled "返回" (back) for accessibility. The single
 * INSTANCE holds no state, so every composition can reuse it.
 */
package vip.ui;

import app.bridge.SizeKt;
import app.bridge.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.bridge.Dp;

import com.dorvero.ph.R;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.bridge.ColorScheme;

public final class BackIconComposable implements Function2 {
    public static final BackIconComposable INSTANCE = new BackIconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // With only a Composer and flags, the low two bits decide. If they equal 2 and the
        // composer is skipping, the icon is not re-emitted and skipToGroupEnd keeps the old group.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1607747707, intValue, -1, "com.zaltabex.module_user.vip.ComposableSingletons$TabletVipScreenKt.lambda-1.<anonymous> (TabletVipScreen.kt:152)");
            }
            // Both the painter and the tint are read through the composer, so a theme or resource
            // change recomposes the icon with the new values.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.mipmap.icon_shape_permission_white, composer, 0), "返回", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), ColorScheme.getOnSurface_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
