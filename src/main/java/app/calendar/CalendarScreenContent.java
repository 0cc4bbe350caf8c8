/*
 * Renders the calendar screen content for a CalendarFragment inside ReadingTheme. On each
 * composition it collects the fragment view model's read-only state flow as lifecycle-aware
 * Compose state. It takes the current CalendarUiState value and hands it, with the fragment, to a
 * ComposeScreenLambda that becomes the theme's content.
 */
package app.calendar;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.jvm.functions.Function2;

import app.compose.screens.ComposeScreenLambda;

import app.reading.viewmodel.CalendarUiState;
import app.reading.viewmodel.CalendarViewModel;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;



import app.reading.theme.ReadingThemeKt;

public final class CalendarScreenContent implements Function2 {
    public final CalendarFragment fragment;

    public CalendarScreenContent(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of the changed mask equal 2 and the composer is
        // skipping; for example i = 2 with skipping true goes to skipToGroupEnd, while i = 0
        // always composes.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1295237423, i, -1, "com.zaltabex.module_reading.ui.calendar.CalendarFragment.onCreateView.<anonymous>.<anonymous> (CalendarFragment.kt:44)");
            }
            CalendarFragment calendarFragment = this.fragment;
            // Reading getValue here ties this scope to the collected state, so a new
            // CalendarUiState emission recomposes it and rebuilds the content lambda with the
            // fresh value; the fragment and the constant 3 are passed into ComposeScreenLambda as
            // given.
            ReadingThemeKt.ReadingTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(843922245, true, new ComposeScreenLambda((CalendarUiState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) calendarFragment.getViewModel().getReadOnlyState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue(), calendarFragment, 3), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
