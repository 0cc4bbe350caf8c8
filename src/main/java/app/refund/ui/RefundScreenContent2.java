/*
 * Restart block for the tablet refund screen. It captures every argument of one TabletRefundScreen
 * call, and invoking it with a Composer draws the screen again with those same values. The int
 * argument is read and discarded; the flags passed on come from the captured $$changed instead.
 */
package app.refund.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RefundScreenContent2 implements Function2 {
    public final int $$changed;
    public final boolean $canSubmit;
    public final List $images;
    public final Function0 $onAddPhoto;
    public final Function0 $onBack;
    public final Function1 $onReasonChange;
    public final Function1 $onRemoveImage;
    public final Function0 $onSubmit;
    public final String $reason;

    /**
     * The constructor parameters arrive in a different order from the field declarations; each is
     * assigned by name below, so swapping two Function0 arguments would silently swap callbacks.
     */
    public RefundScreenContent2(String str, List list, boolean z, Function1 function1, Function0 function0, Function1 function12, Function0 function02, Function0 function03, int i) {
        this.$reason = str;
        this.$images = list;
        this.$canSubmit = z;
        this.$onRemoveImage = function1;
        this.$onAddPhoto = function0;
        this.$onReasonChange = function12;
        this.$onSubmit = function02;
        this.$onBack = function03;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the force bit, so the screen recomposes instead of skipping;
        // updateChangedFlags then prepares the stored flags for reuse.
        RefundScreenKt.TabletRefundScreen(this.$reason, this.$images, this.$canSubmit, this.$onRemoveImage, this.$onAddPhoto, this.$onReasonChange, this.$onSubmit, this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
