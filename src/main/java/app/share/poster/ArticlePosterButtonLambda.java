/*
 * Supplies the row content of a button. After checking its RowScope receiver, invoke either skips
 * or renders one fixed string through TextKt.Text__4IGK_g at 16 sp with medium weight. One
 * INSTANCE, made at class load, is wrapped as ArticleShareSingletons.posterButtonLambda under key
 * -1255893953, which is the same key its trace call uses.
 */
package app.share.poster;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ArticlePosterButtonLambda implements Function3 {
   public static final ArticlePosterButtonLambda INSTANCE;

   public ArticlePosterButtonLambda() {
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      RowScope scope = (RowScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      String receiverName = "$this$Button";
      // checkNotNullParameter throws at once if the RowScope argument is null, and it names
      // receiverName in the exception message.
      Intrinsics.checkNotNullParameter(scope, receiverName);
      // Mask 17 keeps bits 0 and 4; skipping needs bit 4 set and bit 0 clear. For example, changed
      // 16 gives 16 & 17 = 16 and may skip, while changed 17 gives 17 and always renders.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1255893953, changed, -1, "com.zaltabex.module_reading.ui.share.ComposableSingletons$ArticleShareScreenKt.lambda-6.<anonymous> (ArticleShareScreen.kt:131)");
         }

         String text = "\u5206\u4eab\u6d77\u62a5";
         // Apart from its string, this call matches the one in ArticleSaveImageLambda, including
         // the 16 sp size, medium weight and flag values.
         TextKt.Text__4IGK_g(text, null, 0L, TextUnitKt.getSp(16), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }

   static {
      ArticlePosterButtonLambda instance = new ArticlePosterButtonLambda();
      INSTANCE = instance;
   }
}
