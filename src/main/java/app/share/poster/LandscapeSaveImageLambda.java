/*
 * Supplies outlined-button content for the landscape layout. Once the RowScope receiver passes its
 * null check, invoke either skips or renders a fixed string at 16 sp with no font weight given.
 * One INSTANCE, built at class load, is wrapped as LandscapeShareSingletons.saveImageLambda under
 * key 2117469903, the same key used for tracing.
 */
package app.share.poster;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class LandscapeSaveImageLambda implements Function3 {
   public static final LandscapeSaveImageLambda INSTANCE;

   public LandscapeSaveImageLambda() {
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      RowScope scope = (RowScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      String receiverName = "$this$OutlinedButton";
      // A null RowScope fails here with an exception naming the OutlinedButton receiver, and
      // nothing is drawn.
      Intrinsics.checkNotNullParameter(scope, receiverName);
      // Bits 0 and 4 of changed decide skipping. For example, changed 16 gives 16 and may skip,
      // while changed 17 gives 17 and renders.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2117469903, changed, -1, "com.zaltabex.module_reading.ui.share.ComposableSingletons$LandscapeArticleShareContentKt.lambda-1.<anonymous> (LandscapeArticleShareContent.kt:50)");
         }

         String text = "\u4fdd\u5b58\u56fe\u7247";
         // This call matches the one in LandscapePosterButtonLambda except for its string, so both
         // landscape buttons share size and styling.
         TextKt.Text__4IGK_g(text, null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }

   static {
      LandscapeSaveImageLambda instance = new LandscapeSaveImageLambda();
      INSTANCE = instance;
   }
}
