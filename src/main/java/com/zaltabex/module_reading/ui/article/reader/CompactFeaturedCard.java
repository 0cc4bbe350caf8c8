/*
 * Function2 that Compose calls with a Composer and a changed mask to draw
 * ReadingAudioControlBarKt.AudioPlaybackSettingsMenu again. The constructor captures every
 * argument of that call plus two change masks. invoke passes the stored values back in the same
 * order, so the menu redraws with exactly what the card held when it was built. The incoming
 * changed value is only unboxed, and the stored masks are sent in its place.
 */
package com.zaltabex.module_reading.ui.article.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.reading.model.ReadingAudioAccent;
import app.reading.model.ReadingAudioGender;

import kotlin.Unit;

public final class CompactFeaturedCard implements Function2 {
   public final boolean darkTheme;
   public final ReadingAudioAccent accent;
   public final ReadingAudioGender level;
   public final boolean showHeader;
   public final boolean showFooter;
   public final ReadingAudioPlaybackMode model;
   public final long timestamp;
   public final Function0 onPlay;
   public final Function0 onStop;
   public final Function1 onRateChange;
   public final Function1 onAccentChange;
   public final Function1 onMarkChange;
   /**
    * First change mask of the captured call; invoke ORs in bit 0 before passing it on, so 0x10 is
    * sent as updateChangedFlags(0x11).
    */
   public final int changedFlags;
   /**
    * Second change mask; invoke passes it to updateChangedFlags without setting any bit.
    */
   public final int changedFlags2;

   public CompactFeaturedCard(boolean darkTheme, ReadingAudioAccent accent, ReadingAudioGender level, boolean showHeader, boolean showFooter, ReadingAudioPlaybackMode model, long timestamp, Function0 onPlay, Function0 onStop, Function1 onRateChange, Function1 onAccentChange, Function1 onMarkChange, int changedFlags, int changedFlags2) {
      this.darkTheme = darkTheme;
      this.accent = accent;
      this.level = level;
      this.showHeader = showHeader;
      this.showFooter = showFooter;
      this.model = model;
      this.timestamp = timestamp;
      this.onPlay = onPlay;
      this.onStop = onStop;
      this.onRateChange = onRateChange;
      this.onAccentChange = onAccentChange;
      this.onMarkChange = onMarkChange;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      boolean darkTheme = this.darkTheme;
      ReadingAudioAccent accent = this.accent;
      ReadingAudioGender level = this.level;
      boolean showHeader = this.showHeader;
      boolean showFooter = this.showFooter;
      ReadingAudioPlaybackMode model = this.model;
      long timestamp = this.timestamp;
      Function0 onPlay = this.onPlay;
      Function0 onStop = this.onStop;
      Function1 onRateChange = this.onRateChange;
      Function1 onAccentChange = this.onAccentChange;
      Function1 onMarkChange = this.onMarkChange;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      ReadingAudioControlBarKt.AudioPlaybackSettingsMenu(darkTheme, accent, level, showHeader, showFooter, model, timestamp, onPlay, onStop, onRateChange, onAccentChange, onMarkChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
      return Unit.INSTANCE;
   }
}
