/*
 * Composable content slot that draws a given Android View inside a styled Material surface. It
 * receives the view, the Composer and change flags, and has no skip check, so it emits the surface
 * on every invocation. The surface uses a 16dp rounded shape, the theme's tertiary color as
 * background and a 0.5dp border in the outlineVariant color. Its content is a remembered
 * SettingsAndroidViewLambda holding the view.
 */
package app.ui.settings;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.bridge.BorderStrokeKt;
import app.bridge.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import app.bridge.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.bridge.Dp;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import app.bridge.ColorScheme;

/* compiled from UserSettingsTabletUi.kt */
public final class SettingsTabletSurfaceContent implements Function3 {

    /**
     * Holds no state, so one shared instance serves every caller, including the singleton lambda
     * that wraps it.
     */
    public static final SettingsTabletSurfaceContent INSTANCE = new SettingsTabletSurfaceContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null view fails here with an exception before any tracing or drawing starts.
        Intrinsics.checkNotNullParameter(view, "view");
        // The flags are only forwarded to the trace call; nothing else in this body reads them.
        boolean isTraceInProgress = ComposerKt.isTraceInProgress();
        if (isTraceInProgress) {
            ComposerKt.traceEventStart(-468035588, intValue, -1, "com.zaltabex.module_user.activity.setting.ComposableSingletons$UserSettingsTabletUiKt.lambda-1.<anonymous> (UserSettingsTabletUi.kt:39)");
        }
        // Rounded surface with a thin outline that hosts the settings view
        SurfaceKt.Surface_T9BRK9s(null, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16)), ColorScheme.getTertiary_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0.0f, 0.0f, BorderStrokeKt.BorderStroke_cXLIe8U(Dp.constructor_impl((float) 0.5d), ColorScheme.getOutlineVariant_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable))), (Function2) ComposableLambdaKt.rememberComposableLambda(-1521984681, true, new SettingsAndroidViewLambda(view), composer, 54), composer, 12582912, 57);
        // Both exits return the same Unit.INSTANCE value; traceEventEnd only pairs with a
        // traceEventStart made above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
