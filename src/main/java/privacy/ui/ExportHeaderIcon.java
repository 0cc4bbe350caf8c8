/*
 * Composable lambda that emits an 18dp Canvas whose drawing callback is a MultiActionLambda built
 * from the captured color scheme. The callback is remembered in a replace group keyed on the
 * scheme. It is created on first composition, reused while the scheme stays the same, and replaced
 * when a different scheme arrives. The usual skip check and trace markers surround this work.
 */
package privacy.ui;

import app.reading.article.MultiActionLambda;

import androidx.compose.foundation.CanvasKt;
import app.bridge.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/* compiled from: PersonalInfoExportDialogs.kt */
public final class ExportHeaderIcon implements Function2 {
    /**
     * The scheme is the only input to the drawer; nothing else from this class reaches the Canvas.
     */
    public final ColorScheme $colorScheme;

    public ExportHeaderIcon(ColorScheme colorScheme) {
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
            ComposerKt.traceEventStart(59155151, i, -1, "com.zaltabex.module_user.ui.privacy.ExportDialogHeader.<anonymous>.<anonymous> (PersonalInfoExportDialogs.kt:127)");
        }
        Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18));
        composer.startReplaceGroup(191073567);
        ColorScheme colorScheme = this.$colorScheme;
        boolean changed = composer.changed(colorScheme);
        Object rememberedValue = composer.rememberedValue();
        // The remembered value is the Empty marker on first composition, so a drawer is built even
        // though changed may be false.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new MultiActionLambda(colorScheme, 8);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        CanvasKt.Canvas(modifier, (Function1) rememberedValue, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
