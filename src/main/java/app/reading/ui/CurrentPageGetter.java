/*
 * Reads the current page of the captured PagerState on each call and returns it boxed. Every kind
 * returns the same value.
 */
package app.reading.ui;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class CurrentPageGetter implements Function0 {
    public final int kind;

    public CurrentPageGetter(PagerState pagerState, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }
    public final PagerState pagerState;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The page is read at call time, not captured, so a later scroll shows up in the
                // next result.
                return pagerState.getCurrentPage();

            case 1:
                return pagerState.getCurrentPage();

            default: 
                return pagerState.getCurrentPage();
        }
    }
}
