/*
 * Builds the study complete fragment's content in two layers, chosen by kind. Any nonzero kind
 * wraps the screen in ReadingTheme and creates a kind 0 copy of itself as the themed content. Kind
 * 0 remembers two callbacks and calls VocabularyStudyCompleteScreen with the index and total. Both
 * layers carry the same index, total, fragment and list, so the inner layer sees exactly what the
 * outer one was given.
 */
package ui.vocabulary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.about.ActionFunction0;
import callbacks.FragmentCallback;
import kotlin.Unit;
import app.reading.theme.ReadingThemeKt;

public final class StudyCompleteContent2 implements Function2 {
    // 0: screen content, otherwise: themed wrapper around it
    public final int kind;
    public final int $index;
    public final int $total;
    /**
     * The fragment captured by both callbacks; it is compared with changed, which checks equality,
     * not identity.
     */
    public final VocabularyDetailFragment $loader;
    /**
     * The list is passed only to the second callback.
     */
    public final List $list;

    /**
     * kind comes last; the wrapper passes 0 there for the inner layer.
     */
    public StudyCompleteContent2(int i, int i2, VocabularyDetailFragment fragment, List list, int i3) {
        this.kind = i3;
        this.$index = i;
        this.$total = i2;
        this.$loader = fragment;
        this.$list = list;
    }

    public final void content(Composer composer, int flags) {
        switch (kind) {
            case 0:
                // Skips when the low two bits read 2 and the composer allows skipping.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1560170752, flags, -1, "com.zaltabex.module_reading.ui.vocabulary.VocabularyStudyCompleteFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (VocabularyStudyCompleteActivity.kt:111)");
                    }
                    int index = $index;
                    int total = $total;
                    composer.startReplaceGroup(1526476794);
                    VocabularyDetailFragment fragment = $loader;
                    // The first callback, FragmentCallback variant 18, is rebuilt only when the
                    // fragment compares unequal to the stored one.
                    boolean fragmentChanged = composer.changed(fragment);
                    Object rememberedFirst = composer.rememberedValue();
                    if (fragmentChanged || rememberedFirst == Composer.Companion.getEmpty()) {
                        rememberedFirst = new FragmentCallback(fragment, 18);
                        composer.updateRememberedValue(rememberedFirst);
                    }
                    Function0 onFirst = (Function0) rememberedFirst;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1526479316);
                    List list = $list;
                    // The single | runs both checks so each slot is recorded. A new list instance
                    // or a changed fragment rebuilds the second callback, ActionFunction0 variant
                    // 24.
                    boolean inputsChanged = composer.changedInstance(list) | composer.changed(fragment);
                    Object rememberedSecond = composer.rememberedValue();
                    if (inputsChanged || rememberedSecond == Composer.Companion.getEmpty()) {
                        rememberedSecond = new ActionFunction0(list, fragment, 24);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function0 onSecond = (Function0) rememberedSecond;
                    composer.endReplaceGroup();
                    // A changed mask of 0 leaves it to the callee to compare every argument
                    // itself.
                    VocabularyStudyCompleteKtKt.VocabularyStudyCompleteScreen(index, total, onFirst, onSecond, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            default:
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2076356330, flags, -1, "com.zaltabex.module_reading.ui.vocabulary.VocabularyStudyCompleteFragment.onCreateView.<anonymous>.<anonymous> (VocabularyStudyCompleteActivity.kt:110)");
                    }
                    // Key 1560170752 matches the trace key of the kind 0 body. The inner lambda is
                    // remembered and updated with the freshly built instance on each
                    // recomposition.
                    ReadingThemeKt.ReadingTheme((Function2) ComposableLambdaKt.rememberComposableLambda(1560170752, true,
                            new StudyCompleteContent2($index, $total, $loader, $list, 0), composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        // Both branches call content, which makes the real choice by kind.
        switch (kind) {
            case 0:
                content((Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            default:
                content((Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
        }
    }
}
