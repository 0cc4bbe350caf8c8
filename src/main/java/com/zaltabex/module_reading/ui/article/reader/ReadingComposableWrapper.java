/*
 * One Compose restart lambda serves two composables. The constructor that was used fixes the mode,
 * and invoke then re-runs either ReaderValueControl or ReadingSettingsPanel.Content with the
 * captured arguments and the composer it receives. The two constructors differ only in argument
 * order. The settings field holds either a second Function1 or a ReadingSettings, and invoke casts
 * it back according to the mode.
 */
package com.zaltabex.module_reading.ui.article.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zaltabex.module_reading.model.ReadingSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import settingspanel.ReadingSettingsPanel;

public final class ReadingComposableWrapper implements Function2 {
   // 0 recomposes the value control, anything else the settings panel
   public final int mode;
   public final float fraction;
   public final Function1 onAction;
   /**
    * Typed as Object because it stores either the secondary callback or the ReadingSettings. A
    * mode that disagrees with its contents fails with a ClassCastException at invoke.
    */
   public final Object settings;
   public final Modifier modifier;
   public final int changed;
   public final int flags;

   public ReadingComposableWrapper(float fraction, Function1 onAction, Function1 onSecondaryAction, Modifier modifier, int changed, int flags) {
      this.mode = 0;
      this.fraction = fraction;
      this.onAction = onAction;
      this.settings = onSecondaryAction;
      this.modifier = modifier;
      this.changed = changed;
      this.flags = flags;
   }

   public ReadingComposableWrapper(ReadingSettings settings, float fraction, Function1 onAction, Modifier modifier, int changed, int flags) {
      this.mode = 1;
      this.settings = settings;
      this.fraction = fraction;
      this.onAction = onAction;
      this.modifier = modifier;
      this.changed = changed;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composer, Object changedFlags) {
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0:
            // ORing in 1 sets the lowest changed bit, which Compose uses to force a restarted
            // composable to run rather than skip. updateChangedFlags adjusts the other bits for
            // the restart call, and the second invoke argument is never read.
            ReaderValueControlKt.ReaderValueControl(this.fraction, this.onAction, (Function1) this.settings, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
            return unit;
         default:
            ReadingSettingsPanel.Content((ReadingSettings) this.settings, this.fraction, this.onAction, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
            return unit;
      }
   }
}
