/*
 * Holds six ComposableLambda values, each created once in the static initializer by wrapping one
 * singleton INSTANCE with composableLambdaInstance. Each key passed here equals the key that
 * lambda's own trace call uses. The false argument creates each lambda untracked. Being static
 * final, each field keeps one lambda object for as long as the class stays loaded.
 */
package app.share.poster;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Titles, back icons and button contents of the article share screen. */
public abstract class ArticleShareSingletons {
   public static final ComposableLambda titleLambda;
   public static final ComposableLambda backIconLambda;
   public static final ComposableLambda titleLambda2;
   public static final ComposableLambda backIconLambda2;
   public static final ComposableLambda saveImageLambda;
   public static final ComposableLambda posterButtonLambda;

   static {
      titleLambda = ComposableLambdaKt.composableLambdaInstance(-914992346, false, ArticleTitleLambda.INSTANCE);
      backIconLambda = ComposableLambdaKt.composableLambdaInstance(2017792999, false, ArticleBackIconLambda.INSTANCE);
      // titleLambda2 renders the same string as titleLambda at 17 sp instead of 20 sp.
      // backIconLambda2 repeats backIconLambda under its own key.
      titleLambda2 = ComposableLambdaKt.composableLambdaInstance(-622675624, false, ArticleTitleLambda2.INSTANCE);
      backIconLambda2 = ComposableLambdaKt.composableLambdaInstance(-2008439305, false, ArticleBackIconLambda2.INSTANCE);
      saveImageLambda = ComposableLambdaKt.composableLambdaInstance(2128715841, false, ArticleSaveImageLambda.INSTANCE);
      posterButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1255893953, false, ArticlePosterButtonLambda.INSTANCE);
   }
}
