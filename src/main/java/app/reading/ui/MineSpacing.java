/*
 * Turns a page number into a pager scroll: each call starts a PagerScrollToPageAction on the
 * stored coroutine scope for the captured pager state.
 */
package app.reading.ui;

import app.util.PlatformUtils;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import ui.vocabulary.PagerScrollToPageLambda;

public final class MineSpacing implements Function1 {

    /**
     * Both kind values run the same launch, so kind does not change behaviour.
     */
    public final int kind;

    public final CoroutineScope scope;
    public final PagerState pagerState;

    public MineSpacing(CoroutineScope scope, PagerState pagerState, int kind) {
        this.kind = kind;

        this.scope = scope;
        this.pagerState = pagerState;
    }

    // Launches a coroutine that scrolls the pager to the given page
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // The argument is cast to Integer without unboxing, so it must be an Integer or
                // null. Unit is returned right after the launch call, without waiting for the
                // scroll.
                PlatformUtils.createLazyFlowScope(this.scope, null, null, new PagerScrollToPageAction(this.pagerState, (Integer) p1), 3);
                return Unit.INSTANCE;
            }
            default: {
                PlatformUtils.createLazyFlowScope(this.scope, null, null, new PagerScrollToPageAction(this.pagerState, (Integer) p1), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
