/*
 * Draws the default close icon tinted with the theme hint color, and skips that work when Compose
 * reports nothing changed. One shared instance is wrapped by TabletComposables under the same key
 * that is passed to the trace call.
 */
package app.reading.article;

import androidx.compose.material.icons.Icons;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.reading.theme.ThemeColors;

import kotlin.jvm.functions.Function2;

// Close icon shown in the tablet reader dialog.
public final class CloseIconLambda implements Function2 {
    public static final CloseIconLambda instance = new CloseIconLambda();

    public CloseIconLambda() {
    }

    @Override
    public Object invoke(Object param1Composer, Object param1Int) {
        Composer param1Composer2 = (Composer) param1Composer;
        int intVal = ((Number) param1Int).intValue();
        // The body runs unless the two low flag bits equal 2 and the composer allows skipping; in
        // that case it jumps to the group end.
        if ((intVal & 3) != 2 || !param1Composer2.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-258750490, intVal, -1, "com.zaltabex.module_reading.ui.article.ComposableSingletons$TabletReaderDialogKt.lambda-1.<anonymous> (TabletReaderDialog.kt:48)");
            }
            // The string is the icon's accessibility description. The trailing 4 sets the default
            // bit for the third argument, so the null modifier is replaced by its default.
            IconKt.Icon_ww6aTOc(androidx.compose.material.icons.filled.CloseKt.getClose(Icons.INSTANCE.getDefault()), "关闭", null, ThemeColors.getHintColor(), param1Composer2, 48, 4);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            param1Composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
