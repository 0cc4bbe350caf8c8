/*
 * Holds one immutable snapshot of a calendar screen: the shown month, its day models, the selected
 * date with its words, a streak count, a load state and an optional error. New states come from
 * copy, which takes each field either from an existing state or from a new argument depending on a
 * bit mask, then rebuilds through the null-checking constructor. selectedDay reads days and
 * selectedDate together, and equals, hashCode and toString cover all eight fields.
 */
package app.reading.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import app.reading.model.CalendarDayUiModel;
import app.reading.model.LoadState;

import java.time.YearMonth;
import java.util.Iterator;
import java.util.List;

public final class CalendarUiState {
    public final YearMonth currentMonth;
    /**
     * Elements are cast to CalendarDayUiModel by selectedDay, so every entry must be of that type.
     */
    public final List days;
    /**
     * Matched against each day's date by selectedDay; the constructor rejects null here.
     */
    public final String selectedDate;
    public final List selectedWords;
    public final String wordsForDate;
    public final int streakDays;
    public final LoadState contentLoadState;
    public final String error;

    public CalendarUiState(YearMonth currentMonth, List days, String selectedDate, List selectedWords, String wordsForDate, int streakDays, LoadState contentLoadState, String error) {
        Intrinsics.checkNotNullParameter(currentMonth, "currentMonth");
        Intrinsics.checkNotNullParameter(days, "days");
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        Intrinsics.checkNotNullParameter(selectedWords, "selectedWords");
        Intrinsics.checkNotNullParameter(contentLoadState, "contentLoadState");
        this.currentMonth = currentMonth;
        this.days = days;
        this.selectedDate = selectedDate;
        this.selectedWords = selectedWords;
        // wordsForDate and error are the only reference fields the constructor lets be null.
        this.wordsForDate = wordsForDate;
        this.streakDays = streakDays;
        this.contentLoadState = contentLoadState;
        this.error = error;
    }

    // Each set bit in mask keeps the matching field of source instead of the given argument.
    public static CalendarUiState copy(CalendarUiState source, YearMonth month, List dayList, String date, List wordList, String dateWords, int streak, LoadState loadState, String errorText, int mask) {
        // Bit values run 1, 2, 4 up to 128 in field order. For example mask 254 keeps every field
        // of source except currentMonth, so only month is taken from the arguments; mask 0 uses
        // every argument and ignores source.
        YearMonth currentMonth = (mask & 1) != 0 ? source.currentMonth : month;
        List days = (mask & 2) != 0 ? source.days : dayList;
        String dateStr = (mask & 4) != 0 ? source.selectedDate : date;
        List words = (mask & 8) != 0 ? source.selectedWords : wordList;
        String wordsOfDay = (mask & 16) != 0 ? source.wordsForDate : dateWords;
        int streakDays = (mask & 32) != 0 ? source.streakDays : streak;
        LoadState contentLoadState = (mask & 64) != 0 ? source.contentLoadState : loadState;
        String error = (mask & 128) != 0 ? source.error : errorText;
        // These checks run after selection, so a null argument only fails when its bit is clear
        // and it would replace a non-null field.
        Intrinsics.checkNotNullParameter(currentMonth, "currentMonth");
        Intrinsics.checkNotNullParameter(days, "days");
        Intrinsics.checkNotNullParameter(dateStr, "selectedDate");
        Intrinsics.checkNotNullParameter(words, "selectedWords");
        Intrinsics.checkNotNullParameter(contentLoadState, "contentLoadState");
        return new CalendarUiState(currentMonth, days, dateStr, words, wordsOfDay, streakDays, contentLoadState, error);
    }

    // First day whose date equals selectedDate, or null when there is none.
    public final CalendarDayUiModel selectedDay() {
        // Linear scan in list order, so with duplicate dates the earliest day wins; an empty list
        // gives null.
        Iterator iterator = this.days.iterator();

        Object found;
        while(true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                // areEqual treats two nulls as equal, so a day with a null date would only match a
                // null selectedDate, which the constructor never allows.
                if (!Intrinsics.areEqual(((CalendarDayUiModel)element).date, this.selectedDate)) {
                    continue;
                }

                found = element;
                break;
            }

            found = null;
            break;
        }

        return (CalendarDayUiModel)found;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CalendarUiState)) {
            return false;
        } else {
            CalendarUiState that = (CalendarUiState)other;
            if (!Intrinsics.areEqual(this.currentMonth, that.currentMonth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.days, that.days)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedDate, that.selectedDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedWords, that.selectedWords)) {
                return false;
            } else if (!Intrinsics.areEqual(this.wordsForDate, that.wordsForDate)) {
                return false;
            } else if (this.streakDays != that.streakDays) {
                // contentLoadState is compared by identity rather than by equals.
                return false;
            } else if (this.contentLoadState != that.contentLoadState) {
                return false;
            } else {
                return Intrinsics.areEqual(this.error, that.error);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are taken in the same order equals compares them, with 31 applied or passed at
        // each step.
        int result = this.currentMonth.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooOO0(this.days, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.selectedDate, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0(this.selectedWords, result, 31);
        String words = this.wordsForDate;
        // A null wordsForDate or error adds 0, so two equal states with null fields still hash
        // alike.
        result = (result + (words == null ? 0 : words.hashCode())) * 31;
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.streakDays, result, 31);
        result = (this.contentLoadState.hashCode() + result) * 31;
        String errorText = this.error;
        return result + (errorText != null ? errorText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CalendarUiState(currentMonth=");
        sb.append(this.currentMonth);
        sb.append(", days=");
        sb.append(this.days);
        sb.append(", selectedDate=");
        sb.append(this.selectedDate);
        sb.append(", selectedWords=");
        sb.append(this.selectedWords);
        sb.append(", wordsForDate=");
        sb.append(this.wordsForDate);
        sb.append(", streakDays=");
        sb.append(this.streakDays);
        sb.append(", contentLoadState=");
        sb.append(this.contentLoadState);
        sb.append(", error=");
        return android.support.v4.media.OooO00o_2.OooOOo(sb, this.error, ")");
    }
}
