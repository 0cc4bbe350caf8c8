/*
 * Composable page content for a Banner pager. Each page item is an image reference string that is
 * passed straight to VipTemplateImage. Unlike the label lambdas it has no skip branch, so the body
 * runs on every invocation.
 */
package vip.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class BannerItemComposable implements Function4 {
    public static final BannerItemComposable INSTANCE = new BannerItemComposable();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope Banner = (PagerScope) obj;
        String imageRef = (String) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(Banner, "$this$Banner");
        Intrinsics.checkNotNullParameter(imageRef, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1051731062, intValue, -1, "com.zaltabex.module_user.vip.ComposableSingletons$TabletVipScreenKt.lambda-2.<anonymous> (TabletVipScreen.kt:178)");
        }
        // Shifting right by 3 and masking with 14 moves the string argument's change bits into the
        // slot that VipTemplateImage expects for its first parameter. For example, flags 48 give
        // 48 >> 3 = 6, and 6 & 14 = 6.
        TabletVipScreenKt.VipTemplateImage(imageRef, composer, (intValue >> 3) & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
