/*
 * Holds the arguments for one of two composables and replays the call when invoked with a
 * Composer. The constructor that is used sets variant: the String/Accent form selects 1 and draws
 * PhoneticAccentItem, and the YearMonth/Map form selects 0 and draws calendarCard. The four Object
 * fields are shared slots that each variant casts back to its own types. The changedArg passed to
 * invoke is ignored in favour of the stored mask.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.YearMonth;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.zaltabex.module_reading.ui.article.reader.Accent;

import reading.ui.components.PhoneticRowKt;

import kotlin.Unit;

public final class DualCaseComposable implements Function2 {
    /**
     * 0 for the calendar card form, 1 for the phonetic accent form; any value other than 0 takes
     * the phonetic path in invoke.
     */
    public final int variant;
    public final String label;
    public final Object monthOrText;
    public final Object mapOrText;
    public final Object callbackOrText;
    public final Object callbackOrAccent;
    public final Function0 onClick;
    /**
     * Changed mask captured at construction; invoke ORs in 1 before passing it through
     * updateChangedFlags, so a stored 4 becomes 5.
     */
    public final int changed;

    public DualCaseComposable(String label, String firstText, String secondText, String thirdText, Accent accent,
                              Function0 onClick, int changed) {
        this.variant = 1;
        this.label = label;
        this.monthOrText = firstText;
        this.mapOrText = secondText;
        this.callbackOrText = thirdText;
        this.callbackOrAccent = accent;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Calendar card form: callbackOrText receives the second callback and callbackOrAccent the
     * select callback, which invoke casts back to Function0 and Function1.
     */
    public DualCaseComposable(YearMonth month, Map map, String label, Function0 onClick, Function0 secondCallback,
                              Function1 selectCallback, int changed) {
        this.variant = 0;
        this.monthOrText = month;
        this.mapOrText = map;
        this.label = label;
        this.onClick = onClick;
        this.callbackOrText = secondCallback;
        this.callbackOrAccent = selectCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        int i2 = this.changed;
        // Each branch casts the shared slots only to the types its own constructor stored there.
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    CalendarScreenKt.calendarCard((YearMonth) this.monthOrText, (Map) this.mapOrText, this.label,
                            this.onClick, (Function0) this.callbackOrText, (Function1) this.callbackOrAccent, composer,
                            RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    PhoneticRowKt.PhoneticAccentItem(this.label, (String) this.monthOrText, (String) this.mapOrText,
                            (String) this.callbackOrText, (Accent) this.callbackOrAccent, this.onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                    return unit;
                }
        }
    }
}
