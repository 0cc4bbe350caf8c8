/*
 * Compose content for a privacy prompt. It draws a Surface with 20dp rounded corners filled with
 * the container color. Every other captured value goes to PrivacyRevokeContent, which is wrapped
 * in a remembered composable lambda and becomes the Surface's content. The container color is the
 * only value used here directly.
 */
package privacy.ui;

import app.bridge.RoundedCornerShapeKt;
import app.bridge.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.bridge.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PrivacyPromptContent implements Function2 {
    public final long $containerColor;
    public final long $contentColor;
    public final String $text;
    public final long $titleColor;
    public final String $title;
    public final Function0<Unit> $onConfirm;
    public final boolean $showCancel;
    public final String $cancelText;
    public final String $confirmText;
    public final Function0<Unit> $onCancel;

    /**
     * Arguments arrive in a different order from the field declarations: title before its color,
     * and onConfirm before onCancel. Callers must follow this parameter order, not the field
     * order.
     */
    public PrivacyPromptContent(long $containerColor, long $contentColor, String $title, long $titleColor, String $text, Function0<Unit> $onConfirm, Function0<Unit> $onCancel, boolean $showCancel, String $confirmText, String $cancelText) {
        this.$containerColor = $containerColor;
        this.$contentColor = $contentColor;
        this.$title = $title;
        this.$titleColor = $titleColor;
        this.$text = $text;
        this.$onConfirm = $onConfirm;
        this.$onCancel = $onCancel;
        this.$showCancel = $showCancel;
        this.$confirmText = $confirmText;
        this.$cancelText = $cancelText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low two bits equal to 2, together with a skipping composer, leave the surface and its
        // content as they were.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-554957055, changed, -1, "com.zaltabex.module_user.ui.privacy.PrivacyPromptContent.<anonymous> (TabletPrivacyRevokeDialogLayout.kt:149)");
            }
            // Only shape, color and content are set; the remaining Surface options keep their
            // defaults.
            SurfaceKt.Surface_T9BRK9s(null, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(20)), this.$containerColor, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1908679034, true, new PrivacyRevokeContent(this.$contentColor, this.$title, this.$titleColor, this.$text, this.$onConfirm, this.$onCancel, this.$showCancel, this.$confirmText, this.$cancelText), composer, 54), composer, 12582912, 121);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
