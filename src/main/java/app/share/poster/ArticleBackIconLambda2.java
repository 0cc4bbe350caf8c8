/*
 * Draws the same back-arrow icon as ArticleBackIconLambda, but under its own key -2008439305,
 * which both its trace call and ArticleShareSingletons.backIconLambda2 use. Its invoke either
 * skips the group or passes the auto-mirrored ArrowBack vector and a fixed label to
 * IconKt.Icon_ww6aTOc.
 */
package app.share.poster;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ArticleBackIconLambda2 implements Function2 {
   public static final ArticleBackIconLambda2 INSTANCE;

   public ArticleBackIconLambda2() {
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Skipping needs the two low bits of changed to read binary 10 and the composer to be
      // skipping. For example, changed 6 gives 6 & 3 = 2 and may skip, while changed 1 gives 1 and
      // draws.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2008439305, changed, -1, "com.zaltabex.module_reading.ui.share.ComposableSingletons$ArticleShareScreenKt.lambda-4.<anonymous> (ArticleShareScreen.kt:84)");
         }

         IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u8fd4\u56de", null, 0L, composer, 48, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }

   static {
      // INSTANCE is assigned once during class initialization, so the wrapper in
      // ArticleShareSingletons always receives this same stateless object.
      ArticleBackIconLambda2 instance = new ArticleBackIconLambda2();
      INSTANCE = instance;
   }
}
