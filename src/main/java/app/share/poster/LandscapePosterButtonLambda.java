/*
 * Supplies button row content for the landscape layout. After checking its RowScope receiver,
 * invoke either skips or renders a fixed string through TextKt.Text__4IGK_g at 16 sp. One
 * INSTANCE, created at class load, is wrapped as LandscapeShareSingletons.posterButtonLambda under
 * key -134094259, which matches its trace key.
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

public final class LandscapePosterButtonLambda implements Function3 {
   public static final LandscapePosterButtonLambda INSTANCE;

   public LandscapePosterButtonLambda() {
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      RowScope scope = (RowScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      String receiverName = "$this$Button";
      // If scope is null, checkNotNullParameter throws here, before the skip test or any drawing.
      Intrinsics.checkNotNullParameter(scope, receiverName);
      // Skipping requires changed & 17 to equal 16. For example, changed 16 may skip, while
      // changed 17 or 0 always renders.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-134094259, changed, -1, "com.zaltabex.module_reading.ui.share.ComposableSingletons$LandscapeArticleShareContentKt.lambda-2.<anonymous> (LandscapeArticleShareContent.kt:55)");
         }

         String text = "\u5206\u4eab\u6d77\u62a5";
         // Unlike ArticlePosterButtonLambda, this passes null for the font weight and uses flags
         // 3078 and 131062, so only the 16 sp size is set beyond the text.
         TextKt.Text__4IGK_g(text, null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }

   static {
      LandscapePosterButtonLambda instance = new LandscapePosterButtonLambda();
      INSTANCE = instance;
   }
}
