/*
 * Composable that lays out a landscape feedback form as a Scaffold. The top bar comes from the
 * title and back callback. The body lambda arranges the context content, the editor content, the
 * footer note and a submit control shaped by the enabled flag and accent colour. Each call first
 * records which of the nine arguments changed and skips the whole body when none did; otherwise it
 * rebuilds the scaffold. It ends by registering a lambda that holds the same arguments, so this
 * group can be recomposed on its own.
 */
package feedback;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import app.bridge.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.reading.theme.ThemeColors;

public abstract class LandscapeFeedbackFormScaffoldKt {
    public static final void LandscapeFeedbackFormScaffold(String title, Function0 onBack, String footerNote,
            String submitText, boolean submitEnabled, long accentColor, Function0 onSubmit, Function3 contextContent,
            Function3 editorContent, Composer composer, int changed) {
        // All object arguments are checked here; a null throws before the restart group is opened,
        // leaving the composer untouched.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(footerNote, "footerNote");
        Intrinsics.checkNotNullParameter(submitText, "submitText");
        Intrinsics.checkNotNullParameter(onSubmit, "onSubmit");
        Intrinsics.checkNotNullParameter(contextContent, "contextContent");
        Intrinsics.checkNotNullParameter(editorContent, "editorContent");
        Composer restartComposer = composer.startRestartGroup(-2069745548);
        // Collect per-parameter change bits for the skip check below.
        int dirty;
        // Each argument has a three-bit slot starting at bit 1. When the caller left a slot at
        // zero, the composer compares the value and sets the slot's low bit for same or its middle
        // bit for different. For example, an unchanged title gives 2 and a changed one gives 4.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(footerNote) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(submitText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(submitEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(accentColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onSubmit) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(contextContent) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(editorContent) ? 67108864 : 33554432;
        }
        // The mask selects bit 0 (forced) and the low bit of every slot, and the expected value
        // needs all nine low bits set with bit 0 clear. If submitEnabled changed, dirty holds
        // 16384 instead of 8192, so bit 13 is clear and the body recomposes.
        if ((0x2492493 & dirty) == 38347922 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2069745548, dirty, -1,
                        "com.example.module_reading.ui.feedback.LandscapeFeedbackFormScaffold (LandscapeFeedbackFormScaffold.kt:27)");
            }
            // imePadding keeps the form above the on-screen keyboard; both slot lambdas are
            // remembered so their instances stay stable across recompositions.
            ScaffoldKt.Scaffold_TvnljyQ(WindowInsetsPadding_androidKt.imePadding(Modifier.Companion),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-524535752, true,
                    new FeedbackFormScaffoldLambda(title, onBack, 1), restartComposer, 54), null, null, null, 0,
                    ThemeColors.getBackgroundColor(), 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1558706365, true,
                    new FeedbackFormContent(contextContent, editorContent, footerNote, submitText, submitEnabled,
                    accentColor, onSubmit), restartComposer, 54), restartComposer, 805306416,
                    444);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Registered only when endRestartGroup returns a scope; it captures all nine arguments
            // and the caller's original changed value rather than dirty.
            scope.updateScope(new FeedbackFieldLambda(title, onBack, footerNote, submitText,
                    submitEnabled, accentColor, onSubmit, contextContent, editorContent, changed));
        }
    }
}
