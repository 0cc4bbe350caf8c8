/*
 * Renders the same semi-bold heading string as ArticleTitleLambda in ThemeColors' highlight color,
 * but at 17 sp. It skips its group when allowed. One INSTANCE, built at class load, is wrapped as
 * ArticleShareSingletons.titleLambda2 under key -622675624, the same key passed to
 * traceEventStart.
 */
package app.share.poster;

import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.reading.theme.ThemeColors;

public final class ArticleTitleLambda2 implements Function2 {
   public static final ArticleTitleLambda2 INSTANCE;

   public ArticleTitleLambda2() {
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Rendering is skipped only when changed & 3 equals 2 and the composer is skipping. For
      // example, changed 2 can skip, while changed 1 gives 1 and always renders.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-622675624, changed, -1, "com.zaltabex.module_reading.ui.share.ComposableSingletons$ArticleShareScreenKt.lambda-3.<anonymous> (ArticleShareScreen.kt:75)");
         }

         // Apart from this 17 sp size, every argument matches the text call in ArticleTitleLambda,
         // including the flag 131026.
         TextKt.Text__4IGK_g("\u5206\u4eab\u6587\u7ae0", null, ThemeColors.getHighlightColor(), TextUnitKt.getSp(17), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }

   static {
      ArticleTitleLambda2 instance = new ArticleTitleLambda2();
      INSTANCE = instance;
   }
}
