/*
 * Renders a fixed heading string at 20 sp in semi-bold, colored by
 * ThemeColors.getHighlightColor(), and skips its group when Compose allows. One INSTANCE is
 * created at class load and wrapped as ArticleShareSingletons.titleLambda under key -914992346,
 * which its trace call also uses.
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

public final class ArticleTitleLambda implements Function2 {
   public static final ArticleTitleLambda INSTANCE;

   public ArticleTitleLambda() {
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // For example, changed 2 with a skipping composer jumps to the group end, while changed 0 or
      // 3 fails the 2 test and renders the text.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-914992346, changed, -1, "com.zaltabex.module_reading.ui.share.ComposableSingletons$ArticleShareScreenKt.lambda-1.<anonymous> (ArticleShareScreen.kt:68)");
         }

         // The color is read from ThemeColors on every run that is not skipped. The 20 sp size is
         // the only argument that differs from ArticleTitleLambda2.
         TextKt.Text__4IGK_g("\u5206\u4eab\u6587\u7ae0", null, ThemeColors.getHighlightColor(), TextUnitKt.getSp(20), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }

   static {
      ArticleTitleLambda instance = new ArticleTitleLambda();
      INSTANCE = instance;
   }
}
