/*
 * Creates two untracked ComposableLambda values once at class load, wrapping the landscape
 * save-image and poster-button singletons with the same keys their trace calls use.
 */
package app.share.poster;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Button contents of the landscape article share layout. */
public abstract class LandscapeShareSingletons {
   public static final ComposableLambda saveImageLambda;
   public static final ComposableLambda posterButtonLambda;

   static {
      saveImageLambda = ComposableLambdaKt.composableLambdaInstance(2117469903, false, LandscapeSaveImageLambda.INSTANCE);
      posterButtonLambda = ComposableLambdaKt.composableLambdaInstance(-134094259, false, LandscapePosterButtonLambda.INSTANCE);
   }
}
