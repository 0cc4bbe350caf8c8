/*
 * Re-calls a composable with the arguments captured at creation, in the shape Compose uses to
 * restart a composable's scope. Kinds 0 and 1 call VocabularyStudyCompleteScreen, and any other
 * kind calls DiscreteFontSizeSlider. The composer's own flags argument is unboxed but ignored; the
 * stored changed mask is passed on instead.
 */
package ui.vocabulary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.reading.article.ReadingSettingsSheetKt;
import kotlin.Function;
import kotlin.Unit;

public final class StateAwareLambda implements Function2 {
    // 0 and 1: study complete screen, otherwise: font size slider
    public final int kind;
    public final int $first;
    public final int $second;
    /**
     * Holds a Function0 for kinds 0 and 1, or the String label for the slider.
     */
    public final Object $target;
    /**
     * Holds a Function0 for kinds 0 and 1, or the Function1 change handler for the slider.
     */
    public final Function $callback;
    public final int $$changed;

    public StateAwareLambda(int first, int second, Function0 onFirst, Function0 onSecond, int changed, int kind) {
        this.kind = kind;
        this.$first = first;
        this.$second = second;
        this.$target = onFirst;
        this.$callback = onSecond;
        this.$$changed = changed;
    }

    /**
     * The slider constructor fixes kind at 2, and its argument order matches
     * DiscreteFontSizeSlider.
     */
    public StateAwareLambda(int first, String label, int second, Function1 onChange, int changed) {
        this.kind = 2;
        this.$first = first;
        this.$target = label;
        this.$second = second;
        this.$callback = onChange;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        int kindValue = kind;
        int changed = $$changed;
        Function callback = $callback;
        Object target = $target;
        switch (kindValue) {
            // Cases 0 and 1 do the same thing, so either kind redraws the study complete screen.
            case 0:
                {
                    int first = $first;
                    int second = $second;
                    Function0 onFirst = (Function0) target;
                    Function0 onSecond = (Function0) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    // changed | 1 sets the force bit, so a stored 6 becomes 7 before
                    // updateChangedFlags, and the callee recomposes instead of skipping.
                    VocabularyStudyCompleteKtKt.VocabularyStudyCompleteScreen(first, second, onFirst, onSecond, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 1:
                {
                    int first = $first;
                    int second = $second;
                    Function0 onFirst = (Function0) target;
                    Function0 onSecond = (Function0) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    VocabularyStudyCompleteKtKt.VocabularyStudyCompleteScreen(first, second, onFirst, onSecond, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            default:
                {
                    int first = $first;
                    String label = (String) target;
                    int second = $second;
                    Function1 onChange = (Function1) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    // The casts need a String target and a Function1 callback. Any kind other than
                    // 0 or 1 must therefore come from the slider constructor, or the String cast
                    // fails.
                    ReadingSettingsSheetKt.DiscreteFontSizeSlider(first, label, second, onChange, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
        }
    }
}
