/*
 * Carries one deferred action for a stored owner and index, and the kind picks which one. It can
 * pass the index to a navigation view's destination listener, start removing a feed image at that
 * index in a refund screen's view model, or look up the stored page offset for that index.
 */
package app.reading.home;

import androidx.compose.ui.geometry.Offset;
import androidx.lifecycle.ViewModelKt;

import com.zaltabex.module_reading.ui.home.TabletMainNavigationView;
import com.zaltabex.module_user.ui.refund.RefundActivity;

import java.util.function.IntConsumer;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.lazy.placement.PageOffsetHolder;
import app.refund.ui.RefundViewModel;
import app.refund.ui.RemoveFeedImageCoroutine;
import app.util.PlatformUtils;

public final class ReadingCallback implements Function0 {
    public final int kind;
    public final Object target;
    public final int index;

    public ReadingCallback(Object owner, int index, int kind) {
        this.kind = kind;
        this.target = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int ind = index;
        switch (kind) {
            case 0:
                TabletMainNavigationView mainNavigationView = (TabletMainNavigationView) target;
                IntConsumer selector = mainNavigationView.getDestinationListener();
                // When no listener is set nothing happens; either way Unit is returned.
                if (selector != null) {
                    selector.accept(ind);
                    break;
                }
                return unit;
            case 1:
                RefundViewModel viewModel = ((RefundActivity) target).getViewModel();
                viewModel.getClass();
                // The removal runs as RemoveFeedImageCoroutine inside the view model's scope, so
                // it belongs to that view model rather than to this call.
                PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(viewModel), null, null, new RemoveFeedImageCoroutine(viewModel, ind, null), 3);
                return unit;
            // Unlike the other kinds, this one returns an Offset rather than Unit.
            default:
                // Falls back to a zero offset when none is stored for this index.
                return (Offset)((PageOffsetHolder) target).state.offsets.getOrDefault(index, app.bridge.Offset.box_impl(app.bridge.Offset.getZero_F1C5BW0()));
        }
        return unit;
    }
}
