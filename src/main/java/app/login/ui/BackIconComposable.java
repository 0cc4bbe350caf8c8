/*
 * Draws a 24 dp icon from a mipmap resource as Compose content, tinted with the color scheme's
 * onSurface color. The content description is chosen from the stored text, and the whole body is
 * skipped when Compose reports no change and allows skipping.
 */
package app.login.ui;

import kotlin.jvm.internal.Intrinsics;

import app.bridge.SizeKt;
import androidx.compose.material3.ColorScheme;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.bridge.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Holds the scheme and text captured at construction; invoke receives the Composer and the
 * changed-bits mask as untyped arguments.
 */
public final class BackIconComposable implements Function2 {
    public final ColorScheme colorScheme;
    public final String text;

    public BackIconComposable(ColorScheme colorScheme, String str) {
        this.text = str;
        this.colorScheme = colorScheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // The body runs unless the low two bits of the mask equal 2 and the composer is skipping;
        // in that case skipToGroupEnd keeps the previous output.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-760746335, i, -1, "com.zaltabex.module_user.activity.login.AccountFormScreen.<anonymous>.<anonymous>.<anonymous> (TabletAccountFormUi.kt:88)");
            }
            Painter painterResource = PainterResources_androidKt.painterResource(com.dorvero.ph.R.mipmap.icon_shape_permission_white, composer, 0);
            // When text equals the exact literal compared here, the first description literal is
            // used; any other text, including null, gets the second.
            IconKt.Icon_ww6aTOc_3(painterResource, Intrinsics.areEqual(this.text, "登录") ? "关闭登录" : "返回", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), app.bridge.ColorScheme.getOnSurface_0d7_KjU(this.colorScheme), composer, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
