/*
 * A no-argument menu callback that does one of two navigations from a Context. It either opens the
 * article whose id is in argument through ArticleShareLauncher, or starts a support screen chosen
 * by the label in argument. The constructor used decides which one runs, since both take the same
 * two types in swapped order.
 */
package com.zaltabex.module_reading.ui.article.reader;

import android.content.Context;
import android.content.Intent;

import com.zaltabex.libbasecoreui.feedback.FeedbackPrevActivity;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import launcher.ArticleShareLauncher;

public final class ReadingMenuAction implements Function0 {
   // 0 opens the article, anything else opens feedback or customer service
   public final int mode;
   public final Context context;
   public final String argument;

   public ReadingMenuAction(Context context, String argument) {
      this.mode = 0;
      this.context = context;
      this.argument = argument;
   }

   public ReadingMenuAction(String argument, Context context) {
      this.mode = 1;
      this.argument = argument;
      this.context = context;
   }

   @Override
   public Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0:
            // Both checks throw before launch if the context or the article id is null.
            Intrinsics.checkNotNull(this.context);
            Intrinsics.checkNotNullParameter(this.argument, "articleId");
            ArticleShareLauncher.launch(this.context, this.argument, null, false, null, 24);
            return unit;
         default:
            // Only an exact match of the fixed label opens FeedbackPrevActivity. Any other value,
            // null included, falls through to CustomerServiceActivity.
            if (Intrinsics.areEqual(this.argument, "\u610f\u89c1\u53cd\u9988")) {
               this.context.startActivity(new Intent(this.context, FeedbackPrevActivity.class));
            } else {
               CustomerServiceActivity.start(this.context);
            }
            return unit;
      }
   }
}
