/*
 * Feeds several flows into ArticleReaderViewModel, with the branch picked by the mode given at
 * construction: reading settings, a map, article-tagged UI actions, audio player state and, for
 * any other mode, a list. Branches that change state rewrite readerState through a
 * getValue/compareAndSet retry, so a concurrent update causes the copy to be recomputed from the
 * newer state. The action and player branches ignore emissions whose article id differs from the
 * view model's articleId. Nothing in emit suspends.
 */
package app.reading.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.reading.model.UiAction;

import com.bumptech.glide.OooO0o_2;
import com.zaltabex.module_reading.model.ReadingSettings;
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlayerState;

public final class ReaderStateCollector implements FlowCollector {
   public final int mode;
   public final ArticleReaderViewModel viewModel;

   public ReaderStateCollector(ArticleReaderViewModel viewModel, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0: {
            ReadingSettings settings = (ReadingSettings)value;
            // This is read once, before the retry loop, so the tag comparison uses the state as it
            // was when this settings value arrived.
            ArticleReadingUiState previous = (ArticleReadingUiState)this.viewModel.readerState.getValue();
            boolean tagChanged;
            if (previous.settings.keyWordTag != settings.keyWordTag) {
               tagChanged = true;
            } else {
               tagChanged = false;
            }

            MutableStateFlow readerState = this.viewModel.readerState;
            Object current;
            Object updated;

            // Retry until the state update is applied without a concurrent change
            do {
               current = readerState.getValue();
               ArticleReadingUiState uiState = (ArticleReadingUiState)current;
               // The incoming settings supply the key-word tag, audio playback mode and the
               // highlight, underline, bold and favourite-word values to a copy of the current
               // settings.
               updated = ArticleReadingUiState.copy(uiState, null, null, null, null, ReadingSettings.copy(uiState.settings, null, false, null, false, null, null, false, false, settings.keyWordTag, false, 0.0F, settings.audioPlaybackMode, null, null, 0.0F, false, settings.customHighlightColors, settings.selectedHighlightColor, settings.showKeyWordUnderline, settings.keyWordHighlightColor, settings.boldFavoriteWords, settings.favoriteWordColor, 63231), false, false, false, false, 0.0F, 0L, 0L, false, 0.0F, null, null, 0L, null, null, null, null, 0, 0.0F, 0, 0, null, 0, null, false, null, null, 2147483631);
            } while(!readerState.compareAndSet(current, updated));

            // The reload runs only after the compare-and-set has succeeded, and only when the tag
            // differed from the earlier state.
            if (tagChanged) {
               this.viewModel.reloadArticle();
            }
            return unit;
         }
         case 1: {
            Map map = (Map)value;
            MutableStateFlow readerState = this.viewModel.readerState;
            Object current;

            do {
               current = readerState.getValue();
            } while(!readerState.compareAndSet(current, ArticleReadingUiState.copy((ArticleReadingUiState)current, null, null, null, null, null, false, false, false, false, 0.0F, 0L, 0L, false, 0.0F, null, null, 0L, null, null, null, null, 0, 0.0F, 0, 0, null, 0, null, false, null, map, 1073741823)));

            return unit;
         }
         case 2: {
            Pair pair = (Pair)value;
            String articleId = (String)pair.getFirst();
            UiAction action = (UiAction)pair.getSecond();
            // Intrinsics.areEqual is a null-safe equality, so a null id in the pair matches only
            // when articleId is also null.
            if (Intrinsics.areEqual(articleId, this.viewModel.articleId)) {
               // pendingEvent is set before the side effect is emitted, so it already holds this
               // action while emitSideEffect runs.
               this.viewModel.pendingEvent = action;
               this.viewModel.emitSideEffect(action);
            }

            return unit;
         }
         case 3: {
            ReadingAudioPlayerState player = (ReadingAudioPlayerState)value;
            if (Intrinsics.areEqual(player.articleId, this.viewModel.articleId)) {
               MutableStateFlow readerState = this.viewModel.readerState;
               Object current;
               Object updated;

               do {
                  current = readerState.getValue();
                  // Example: positionMs 30000 and durationMs 120000 give 0.25 before the call
                  // bounded by 0 and 1; a duration of 0 or less yields 0 without dividing.
                  long duration = player.durationMs;
                  // Playback progress as a fraction in [0, 1]
                  float progress = duration > 0L ? OooO0o_2.OooOo0((float)player.positionMs / duration, 0.0F, 1.0F) : 0.0F;
                  // Player visibility, playing flag, position, duration, simulate mode, speed,
                  // playback mode and sleep-timer values go into the copy together with the
                  // computed progress.
                  updated = ArticleReadingUiState.copy((ArticleReadingUiState)current, null, null, null, null, null, false, false, player.showArticlePlayer, player.isPlaying, progress, player.positionMs, player.durationMs, player.simulateMode, player.playbackSpeed, player.playbackMode, player.sleepTimerMinutes, player.sleepTimerRemainingMs, null, null, null, null, 0, 0.0F, 0, 0, null, 0, null, false, null, null, 2147352703);
               } while(!readerState.compareAndSet(current, updated));
            }

            return unit;
         }
         default: {
            // Reached for any mode other than 0 to 3; the emitted list is passed into the copy
            // unchanged.
            List list = (List)value;
            MutableStateFlow readerState = this.viewModel.readerState;
            Object current;

            do {
               current = readerState.getValue();
            } while(!readerState.compareAndSet(current, ArticleReadingUiState.copy((ArticleReadingUiState)current, null, null, null, null, null, false, false, false, false, 0.0F, 0L, 0L, false, 0.0F, null, null, 0L, null, null, list, null, 0, 0.0F, 0, 0, null, 0, null, false, null, null, 2146959359)));

            return unit;
         }
      }
   }
}
