/*
 * Root content of the pronunciation settings screen. Once per composition, it remembers a
 * ReadingRepository2 and a TextSpeaker, both fetched with the host fragment's context. It then
 * collects the repository's snapshot flow as lifecycle-aware state. Finally it renders, inside
 * ReadingTheme, a remembered lambda that receives the repository, the fragment, the speaker and
 * that state.
 */
package ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.Unit;
import app.reading.sync.ReadingRepository2;
import app.reading.theme.ReadingThemeKt;
import com.zaltabex.module_reading.ui.article.reader.ArticleReaderComposeLambda;
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class PronunciationSettingsContent implements Function2 {
    public final PronunciationSettingsFragment $this_apply;

    public PronunciationSettingsContent(PronunciationSettingsFragment pronunciationSettingsFragment) {
        this.$this_apply = pronunciationSettingsFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        if (((changed & 3) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-489685033, changed, -1, "com.zaltabex.module_reading.ui.mine.PronunciationSettingsFragment.onCreateView.<anonymous>.<anonymous> (PronunciationSettingsActivity.kt:39)");
        }
        // getInstance runs only while the remembered slot is empty, so recompositions reuse the
        // same repository. requireContext needs the fragment to be attached at that moment.
        composer.startReplaceGroup(-1031927728);
        Object rememberedMonitor = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        Object empty = companion.getEmpty();
        if (rememberedMonitor == empty) {
            rememberedMonitor = ReadingRepository2.Companion.getInstance(this.$this_apply.requireContext());
            composer.updateRememberedValue(rememberedMonitor);
        }
        ReadingRepository2 monitor = (ReadingRepository2) rememberedMonitor;
        composer.endReplaceGroup();
        // The value is read as state that collects only while the lifecycle allows. Mask 7 leaves
        // the owner, minimum state and coroutine context at their defaults.
        State isConnected = FlowExtKt.collectAsStateWithLifecycle(monitor.getSnapshotFlow(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        composer.startReplaceGroup(-1031922425);
        Object rememberedSpeaker = composer.rememberedValue();
        // The speaker is cached the same way as the repository, in a separate group so each
        // remembered slot stays stable.
        if (rememberedSpeaker == companion.getEmpty()) {
            rememberedSpeaker = TextSpeaker.getInstance(this.$this_apply.requireContext());
            composer.updateRememberedValue(rememberedSpeaker);
        }
        TextSpeaker speaker = (TextSpeaker) rememberedSpeaker;
        composer.endReplaceGroup();
        // The remembered composable lambda keeps one instance across recompositions. The inner
        // lambda is built with discriminant 1 and gets all four captured values.
        ReadingThemeKt.ReadingTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(41231725, true, new ArticleReaderComposeLambda(monitor, this.$this_apply, speaker, isConnected, 1), composer, 54), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
