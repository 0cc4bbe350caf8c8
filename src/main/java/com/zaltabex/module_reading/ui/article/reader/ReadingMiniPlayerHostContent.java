/*
 * The root composable content of the mini player host. It collects the ReadingAudioController's
 * player state flow with lifecycle awareness and renders ArticleReaderComposeLambda inside
 * ReadingTheme. That lambda receives the resulting State together with the layout, context and
 * controller. Passing the State object rather than its current value lets the inner content read
 * the latest player state each time it recomposes.
 */
package com.zaltabex.module_reading.ui.article.reader;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import app.reading.theme.ReadingThemeKt;

public final class ReadingMiniPlayerHostContent implements Function2 {
   public final ReadingAudioController host;
   public final FrameLayout layout;
   public final Context context;

   public ReadingMiniPlayerHostContent(ReadingAudioController host, FrameLayout layout, Context context) {
      this.host = host;
      this.layout = layout;
      this.context = context;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Skips the whole body when Compose reports no changed input and allows skipping. Updates
      // still arrive through the collected State, which triggers its own recomposition.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2113182253, changed, -1, "com.zaltabex.module_reading.ui.article.reader.ReadingMiniPlayerHost.attach.<anonymous>.<anonymous> (ReadingMiniPlayerHost.kt:28)");
         }

         // Cast to StateFlow so the collected State starts from the flow's current value instead
         // of a separate initial value.
         StateFlow playerState = (StateFlow) this.host.playerStateFlow;
         // The three null arguments leave the lifecycle owner, minimum active state and coroutine
         // context to the library defaults, so collection pauses and resumes with the current
         // lifecycle owner.
         State state = FlowExtKt.collectAsStateWithLifecycle(playerState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
         // rememberComposableLambda keeps one lambda instance across recompositions under a fixed
         // key and refreshes what it captures, so ReadingTheme does not get new content each pass.
         ReadingThemeKt.ReadingTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1090532733, true, new ArticleReaderComposeLambda(this.layout, this.context, this.host, state, 0), composer, 54), composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }
}
