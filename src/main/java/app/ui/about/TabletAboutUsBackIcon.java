/*
 * Draws a 24 dp icon from a mipmap resource, tinted with the onSurface color of the color scheme
 * captured at construction, as a composable lambda taking a Composer and changed flags. It skips
 * its body when the composer allows it, and brackets the drawing with trace start and end calls
 * only while tracing is active.
 */
package app.ui.about;

import app.bridge.SizeKt;
import androidx.compose.material3.ColorScheme;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.bridge.Dp;

import com.dorvero.ph.R;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TabletAboutUsBackIcon implements Function2 {
    public final ColorScheme colorScheme;
    public TabletAboutUsBackIcon(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer;
        block4: {
            Object object3;
            block3: {
                composer = (Composer)object;
                int n = ((Number)object2).intValue();
                // Low two flag bits equal to 2 together with a skipping composer mean the previous
                // output can stay, so the group is skipped and Unit returned without drawing.
                if ((n & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    object3 = Unit.INSTANCE;
                    break block3;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart((int)-908375937, (int)n, (int)-1, (String)"com.zaltabex.libbasecoreui.ui.TabletAboutUsScreen.<anonymous>.<anonymous>.<anonymous> (TabletAboutUsUi.kt:86)");
                }
                Painter painter = PainterResources_androidKt.painterResource((int)R.mipmap.icon_shape_permission_white, (Composer)composer, (int)0);
                long l = app.bridge.ColorScheme.getOnSurface_0d7_KjU(this.colorScheme);
                IconKt.Icon_ww6aTOc_3((Painter)painter, (String)"\u8fd4\u56de", (Modifier)SizeKt.size_3ABfNKs((Modifier)Modifier.Companion, (float)Dp.constructor_impl((float)24.0f)), (long)l, (Composer)composer, (int)432, (int)0);
                // Both exits return Unit: without tracing the break leads to the final return;
                // with tracing, traceEventEnd runs first to close the section opened above.
                if (!ComposerKt.isTraceInProgress()) break block4;
                ComposerKt.traceEventEnd();
                object3 = Unit.INSTANCE;
            }
            return object3;
        }
        return Unit.INSTANCE;
    }
}
