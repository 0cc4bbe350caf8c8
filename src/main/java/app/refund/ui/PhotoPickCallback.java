/*
 * Receives the photo picker's result and starts a coroutine in the refund view model's scope that
 * passes the chosen list to a RefundPathsSaver. Both mode values follow this same path.
 */
package app.refund.ui;

import kotlin.jvm.internal.Intrinsics;
import app.util.PlatformUtils;

import androidx.lifecycle.ViewModelKt;

import com.zaltabex.module_user.ui.refund.RefundActivity;

import java.util.List;

import listener.CollectionUtils;

public final class PhotoPickCallback implements CollectionUtils {
    public final int mode;

    public final RefundActivity activity;

    public PhotoPickCallback(RefundActivity refundActivity, int i) {
        this.mode = i;
        this.activity = refundActivity;
    }

    @Override // listener.CollectionUtils
    public final void onSelectResult(List result) {
        switch (mode) {
            case 0:
                RefundViewModel value = this.activity.getViewModel();
                // A null result fails here with a NullPointerException before any coroutine
                // starts; getClass on the next line likewise throws for a null view model.
                Intrinsics.checkNotNull(result);
                value.getClass();
                PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(value), null, null, new RefundPathsSaver(result, value, null), 3);
                return;
            default:
                RefundViewModel value2 = this.activity.getViewModel();
                Intrinsics.checkNotNull(result);
                value2.getClass();
                PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(value2), null, null, new RefundPathsSaver(result, value2, null), 3);
                return;
        }
    }
}
