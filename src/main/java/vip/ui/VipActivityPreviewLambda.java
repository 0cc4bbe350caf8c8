/*
 * Renders VipBenefitCompareCard with both leading arguments left to their defaults, as the body
 * behind vipActivityLambda.
 */
package vip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Compose lambda (Composer, Int) -> Unit（VIP 活动预览）。
 */
public final class VipActivityPreviewLambda implements Function2 {
    /**
     * 单例实例。
     */
    public static final VipActivityPreviewLambda instance = new VipActivityPreviewLambda();

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer nativeComposer = (Composer) composer;
        int flags = ((Number) changedFlags).intValue();
        // Skips when the masked flags equal 2 and the composer is skipping; for example, flags 2
        // may skip while 3 renders.
        if ((flags & 3) == 2 && nativeComposer.getSkipping()) {
            nativeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-174622741, flags, -1,
                        "com.zaltabex.module_user.vip.ComposableSingletons$UiVipActivityKt.lambda-1."
                                + "<anonymous> (UiVipActivity.kt:160)");
            }
            // The default mask 3 sets the two low bits, which marks both null arguments as
            // unspecified so that the callee uses its defaults.
            VipBenefitCompareCardKt.VipBenefitCompareCard(null, null, nativeComposer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
