/*
 * Calls one of six Compose composables again with arguments captured at construction, as a
 * (Composer, Integer) function; switching_field picks the target. The three constructors differ in
 * what they store. One puts a Function1 in $modifier for the category, gender and accent
 * selectors, and one puts a Modifier there for the note action and the tag. The third fixes the
 * target to the word-marking switch, with a Function1 in $action and a String in $modifier. The
 * casts in invoke rely on each instance being built by the matching constructor.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.reading.home.TabletHomeKt;
import app.reading.model.DailyReadingUiState;
import app.reading.model.ReadingAudioAccent;
import app.reading.model.ReadingAudioGender;
import kotlin.Unit;
import reading.ui.components.WideFeaturedReadingCardContent;
import ui.mine.ChipGroup;
import ui.mine.ReadingSettingsComposables2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Object $action;
    public final boolean $enabled;
    public final Object $modifier;
    /**
     * Selects the branch in invoke: 0 to 4 name specific composables, and any other value falls to
     * the word-marking switch.
     */
    public final int switching_field;

    public ComposableWrapper(Object obj, Function1 function1, boolean z, int i, int i2, int i3) {
        this.switching_field = i3;
        this.$action = obj;
        this.$enabled = z;
        this.$modifier = function1;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch sets the lowest bit of $$changed, passes it through updateChangedFlags and
        // forwards $$default unchanged. The Integer argument is unboxed, but its value is ignored.
        switch (this.switching_field) {
            case 0:
                Function0 function0 = (Function0) this.$action;
                boolean z = this.$enabled;
                Modifier modifier = (Modifier) this.$modifier;
                int i = this.$$default;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ArticleReadingComponents.SelectionNoteAction(function0, z, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), i);
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.$action;
                boolean z2 = this.$enabled;
                Modifier modifier2 = (Modifier) this.$modifier;
                int i2 = this.$$default;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                WideFeaturedReadingCardContent.renderTag(str, z2, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), i2);
                return Unit.INSTANCE;
            case 2:
                DailyReadingUiState dailyReadingUiState = (DailyReadingUiState) this.$action;
                // In cases 2 to 4 the callback comes from $modifier and $enabled is the third
                // argument; for example, case 3 calls GenderSelector(gender, callback, enabled,
                // composer, flags, default).
                Function1 function1 = (Function1) this.$modifier;
                boolean z3 = this.$enabled;
                int i3 = this.$$default;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                TabletHomeKt.TabletHomeCategories(dailyReadingUiState, function1, z3, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), i3);
                return Unit.INSTANCE;
            case 3:
                ReadingAudioGender readingAudioGender = (ReadingAudioGender) this.$action;
                Function1 function12 = (Function1) this.$modifier;
                boolean z4 = this.$enabled;
                int i4 = this.$$default;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChipGroup.GenderSelector(readingAudioGender, function12, z4, composer4, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), i4);
                return Unit.INSTANCE;
            case 4:
                ReadingAudioAccent readingAudioAccent = (ReadingAudioAccent) this.$action;
                Function1 function13 = (Function1) this.$modifier;
                boolean z5 = this.$enabled;
                int i5 = this.$$default;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChipGroup.AccentSelector(readingAudioAccent, function13, z5, composer5, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), i5);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // The argument order differs here: the boolean goes first, then the Function1 from
                // $action and the String from $modifier.
                ReadingSettingsComposables2.wordMarkingSwitch(this.$enabled, (Function1) this.$action, (String) this.$modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }

    public ComposableWrapper(Object obj, boolean z, Modifier modifier, int i, int i2, int i3) {
        this.switching_field = i3;
        this.$action = obj;
        this.$enabled = z;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Only this constructor sets switching_field to 5 itself. The other constructors take it from
     * the caller, so a caller passing 5 or more there also reaches the default branch and must
     * have stored a Function1 and a String.
     */
    public ComposableWrapper(boolean z, Function1 function1, String str, int i, int i2) {
        this.switching_field = 5;
        this.$enabled = z;
        this.$action = function1;
        this.$modifier = str;
        this.$$changed = i;
        this.$$default = i2;
    }
}
