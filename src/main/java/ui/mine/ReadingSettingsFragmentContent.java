/*
 * Composes the fragment's settings UI. It obtains a ReadingRepository2 once and remembers it
 * across recompositions. It then collects the repository's snapshot flow as lifecycle-aware state.
 * Finally it passes the repository, the fragment and that state into a ComposeLambda drawn inside
 * ReadingTheme. The fragment must be attached when this first composes, because requireContext is
 * called then.
 */
package ui.mine;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.jvm.functions.Function2;

import app.reading.sync.ReadingRepository2;
import app.reading.theme.ReadingThemeKt;
import app.reading.article.ComposeLambda;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ReadingSettingsFragmentContent implements Function2 {
    public final ReadingSettingsFragment fragment;

    public ReadingSettingsFragmentContent(ReadingSettingsFragment readingSettingsFragment) {
        this.fragment = readingSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Fragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(625380983, intValue, -1, "com.zaltabex.module_reading.ui.mine.ReadingSettingsFragment.onCreateView.<anonymous>.<anonymous> (ReadingSettingsActivity.kt:39)");
            }
            // The replace group with its own key scopes the remembered repository, so the slot
            // lookup below always reads the same position.
            composer.startReplaceGroup(-1692228711);
            Object rememberedValue = composer.rememberedValue();
            // The slot is empty only on the first composition. Later recompositions reuse the
            // stored repository instead of calling getInstance again.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                rememberedValue = ReadingRepository2.Companion.getInstance(requireContext);
                composer.updateRememberedValue(rememberedValue);
            }
            ReadingRepository2 repository = (ReadingRepository2) rememberedValue;
            composer.endReplaceGroup();
            // The lifecycle owner, minimum state and coroutine context are left at their defaults,
            // so the snapshot flow is collected only while the lifecycle is at least started. The
            // resulting State is handed to the content lambda, which is remembered with its own
            // key.
            ReadingThemeKt.ReadingTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(133621005, true, new ComposeLambda(8, repository, fragment, FlowExtKt.collectAsStateWithLifecycle((StateFlow) repository.getSnapshotFlow(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7)), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
