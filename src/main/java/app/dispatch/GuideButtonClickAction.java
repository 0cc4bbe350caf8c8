/*
 * No-argument Kotlin function that simulates a tap on one of the guide screen's buttons, so
 * callers reuse whatever click listener that button already has. Mode 0 clicks the binding's
 * fourthView button, and any other mode clicks fifthView. Both paths return Unit.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import android.widget.Button;

import com.zaltabex.module_host.GuideActivity;

import kotlin.jvm.functions.Function0;

import app.feedback.binding.VariantPanelBinding;

import kotlin.Unit;


public final class GuideButtonClickAction implements Function0 {
    public final int mode;
    public final GuideActivity activity;

    public GuideButtonClickAction(GuideActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        GuideActivity guideActivity = this.activity;
        switch (i) {
            case 0:
                VariantPanelBinding variantPanelBinding = guideActivity.binding;
                // If the binding is still unset, the helper throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (variantPanelBinding != null) {
                    ((Button) variantPanelBinding.fourthView).performClick();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                VariantPanelBinding variantPanelBinding2 = guideActivity.binding;
                if (variantPanelBinding2 != null) {
                    ((Button) variantPanelBinding2.fifthView).performClick();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
