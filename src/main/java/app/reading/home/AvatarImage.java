/*
 * Draws the default avatar as the body of a no-argument composable lambda: a 40 dp square clipped
 * to a circle, cropped to fill it and given a fixed content description.
 */
package app.reading.home;

import app.bridge.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import app.bridge.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.layout.CoverImage;

public final class AvatarImage implements Function2 {
    public static final AvatarImage instance = new AvatarImage();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two flag bits equal 2 and the composer allows skipping, nothing has
        // changed, so the previous output is kept and the image is not drawn again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key -564274341 is the same key TabletHomeComposables uses to register
                // fifthLambda.
                ComposerKt.traceEventStart(-564274341, intValue, -1, "com.zaltabex.module_reading.ui.home.ComposableSingletons$TabletHomeContentKt.lambda-5.<anonymous> (TabletHomeContent.kt:172)");
            }
            CoverImage.Image(com.dorvero.ph.R.mipmap.icon_default_avatar, "个人资料与登录", ClipKt.clip(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(40)), RoundedCornerShapeKt.getCircleShape()), ContentScale.Companion.getCrop(), null, composer, 1572912, 952);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
