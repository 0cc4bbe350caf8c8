/*
 * Builds the body of the calendar detail column from a CalendarUiState: a summary card for the
 * selected date, a 16-unit spacer, then the daily words section. The state and the day-selection
 * callback are captured at construction. On each pass invoke reads the selected date, words,
 * wordsForDate and selected day from the state. It wraps the callback in a remembered action so
 * the same object is reused while the callback is unchanged.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.reading.article.ArticleHelpers;

import app.reading.viewmodel.CalendarUiState;

import app.reading.model.CalendarDayUiModel;

import kotlin.Unit;

import app.reading.article.ConstantValueInvoke;


/* compiled from: CalendarScreen.kt */
public final class CalendarContentLambda implements Function3 {
    public final CalendarUiState $calendarState;
    public final Function1 $onDaySelected;

    public CalendarContentLambda(CalendarUiState calendarState, Function1 function1) {
        this.$calendarState = calendarState;
        this.$onDaySelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope tabletDetailColumns = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(tabletDetailColumns, "$this$TabletDetailColumns");
        // When the flags show no relevant change and the composer is allowed to skip, the whole
        // group is skipped and the previous output stays.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1056334260, changedFlags, -1, "com.zaltabex.module_reading.ui.calendar.CalendarContent.<anonymous> (CalendarScreen.kt:158)");
        }
        CalendarScreenKt.daySummaryCard(this.$calendarState.selectedDate, this.$calendarState.selectedDay(), composer, 0);
        ArticleHelpers.addSpacer(16, Modifier.Companion, composer, 6);
        String selectedDate = this.$calendarState.selectedDate;
        List selectedWords = this.$calendarState.selectedWords;
        String wordsForDate = this.$calendarState.wordsForDate;
        CalendarDayUiModel calendarDayUiModel = this.$calendarState.selectedDay();
        // With no selected day the new-word count falls back to 0, and dailyWordsSection is still
        // called.
        int i = calendarDayUiModel != null ? calendarDayUiModel.newWordCount : 0;
        composer.startReplaceGroup(1418179004);
        Function1 function1 = this.$onDaySelected;
        // A new ConstantValueInvoke is built only when $onDaySelected differs from the last pass
        // or the slot is still empty; otherwise the stored one is reused, so its identity stays
        // stable across recompositions.
        boolean changed = composer.changed(function1);
        Object remembered = composer.rememberedValue();
        Function0 rememberedValue = (Function0) (changed || remembered == Composer.Companion.getEmpty()
                ? new ConstantValueInvoke(function1, 22) : remembered);
        // A newly built action is stored in the slot, so later passes find it there.
        if (rememberedValue != remembered) composer.updateRememberedValue(rememberedValue);
        composer.endReplaceGroup();
        CalendarScreenKt.dailyWordsSection(selectedDate, selectedWords, wordsForDate, i, rememberedValue, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
