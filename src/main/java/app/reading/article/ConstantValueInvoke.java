/*
 * Delivers a fixed value to a one-argument callback each time it is invoked with no arguments.
 * $kind, set once in the constructor, picks the value: an int, a boolean, an audio accent or voice
 * gender, or one of several singleton action objects. For example, an instance built with kind 17
 * calls the callback with ReadingAudioAccent.UK on every invocation and keeps no state between
 * calls. The callback's return value is discarded and Unit is returned.
 */
package app.reading.article;

import app.reading.model.NextMonth;
import app.reading.model.PreviousMonth;
import app.reading.model.ReadingAudioAccent;
import app.reading.model.ReadingAudioGender;
import app.reading.model.RetryAction;
import app.reading.model.ToggleSearch;
import app.reading.model.ViewAllWords;
import feedback.SubmitAction;
import feedback.SubmitEvent;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConstantValueInvoke implements Function0 {
    public final int $kind;
    /**
     * It must accept the type that the chosen $kind sends, since the value reaches it as a plain
     * Object.
     */
    public final Function1 $callback;

    public ConstantValueInvoke(Function1 function1, int i) {
        this.$kind = i;
        this.$callback = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.$kind) {
            case 0:
                // Kind 0 is the only one that sends a number: the int 0, boxed to an Integer.
                this.$callback.invoke(0);
                unit = Unit.INSTANCE;
                break;
            case 1:
                // Kinds 1 to 15 send booleans: false for 1, 2, 3, 5, 6, 7, 14 and 15, and true for
                // 4 and 8 through 13. Whether the value is boxed through valueOf, a literal or
                // Boolean.TRUE makes no difference to the callback.
                Boolean valueOf = Boolean.valueOf(false);
                this.$callback.invoke(valueOf);
                unit = Unit.INSTANCE;
                break;
            case 2:
                this.$callback.invoke(false);
                unit = Unit.INSTANCE;
                break;
            case 3:
                Boolean valueOf2 = Boolean.valueOf(false);
                this.$callback.invoke(valueOf2);
                unit = Unit.INSTANCE;
                break;
            case 4:
                Boolean valueOf3 = Boolean.valueOf(true);
                this.$callback.invoke(valueOf3);
                unit = Unit.INSTANCE;
                break;
            case 5:
                Boolean valueOf4 = Boolean.valueOf(false);
                this.$callback.invoke(valueOf4);
                unit = Unit.INSTANCE;
                break;
            case 6:
                Boolean valueOf5 = Boolean.valueOf(false);
                this.$callback.invoke(valueOf5);
                unit = Unit.INSTANCE;
                break;
            case 7:
                this.$callback.invoke(false);
                unit = Unit.INSTANCE;
                break;
            case 8:
                Boolean valueOf6 = Boolean.valueOf(true);
                this.$callback.invoke(valueOf6);
                unit = Unit.INSTANCE;
                break;
            case 9:
                this.$callback.invoke(Boolean.TRUE);
                unit = Unit.INSTANCE;
                break;
            case 10:
                Boolean valueOf7 = Boolean.valueOf(true);
                this.$callback.invoke(valueOf7);
                unit = Unit.INSTANCE;
                break;
            case 11:
                Boolean valueOf8 = Boolean.valueOf(true);
                this.$callback.invoke(valueOf8);
                unit = Unit.INSTANCE;
                break;
            case 12:
                Boolean valueOf9 = Boolean.valueOf(true);
                this.$callback.invoke(valueOf9);
                unit = Unit.INSTANCE;
                break;
            case 13:
                Boolean valueOf10 = Boolean.valueOf(true);
                this.$callback.invoke(valueOf10);
                unit = Unit.INSTANCE;
                break;
            case 14:
                Boolean valueOf11 = Boolean.valueOf(false);
                this.$callback.invoke(valueOf11);
                unit = Unit.INSTANCE;
                break;
            case 15:
                Boolean valueOf12 = Boolean.valueOf(false);
                this.$callback.invoke(valueOf12);
                unit = Unit.INSTANCE;
                break;
            case 16:
                // Kinds 16 and 17 choose the US or UK accent, and 18 and 19 the female or male
                // voice.
                ReadingAudioAccent readingAudioAccent = ReadingAudioAccent.US;
                this.$callback.invoke(readingAudioAccent);
                unit = Unit.INSTANCE;
                break;
            case 17:
                ReadingAudioAccent readingAudioAccent2 = ReadingAudioAccent.UK;
                this.$callback.invoke(readingAudioAccent2);
                unit = Unit.INSTANCE;
                break;
            case 18:
                ReadingAudioGender readingAudioGender = ReadingAudioGender.FEMALE;
                this.$callback.invoke(readingAudioGender);
                unit = Unit.INSTANCE;
                break;
            case 19:
                this.$callback.invoke(ReadingAudioGender.MALE);
                unit = Unit.INSTANCE;
                break;
            case 20:
                // Kinds 20 to 22 and kinds 23 to 25 send the same three objects in the same order:
                // previous month, next month, then view all words.
                this.$callback.invoke(PreviousMonth.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 21:
                this.$callback.invoke(NextMonth.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 22:
                this.$callback.invoke(ViewAllWords.instance);
                unit = Unit.INSTANCE;
                break;
            case 23:
                this.$callback.invoke(PreviousMonth.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 24:
                this.$callback.invoke(NextMonth.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 25:
                this.$callback.invoke(ViewAllWords.instance);
                unit = Unit.INSTANCE;
                break;
            case 26:
                // Kind 26 sends the retry action and kind 27 the search toggle.
                this.$callback.invoke(RetryAction.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 27:
                this.$callback.invoke(ToggleSearch.instance);
                unit = Unit.INSTANCE;
                break;
            case 28:
                this.$callback.invoke(SubmitEvent.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            default:
                // Kind 28 sends SubmitEvent. Every other value, including 29, negatives and
                // anything larger, sends SubmitAction, so an out-of-range kind is never rejected.
                this.$callback.invoke(SubmitAction.INSTANCE);
                unit = Unit.INSTANCE;
                break;
        }
        // Unit is returned whatever the callback produced, so callers of this Function0 never see
        // the callback's result.
        return unit;
    }
}
