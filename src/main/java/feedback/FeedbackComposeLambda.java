/*
 * Picks one of several report-screen composables by lambdaId and re-invokes it with the form state
 * and three callbacks captured at construction, so the same object can redraw a screen with
 * unchanged inputs. invoke takes the Composer as its first argument, ignores the second and always
 * returns Unit.
 */
package feedback;

import kotlin.Unit;

import app.util.ContentReportScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedbackComposeLambda implements Function2 {
   /**
    * Selects the screen: 0 and 1 go to FeedbackScreensKt.ContentReportScreen, 2 goes to
    * OriginalContentReportScreen, and any other value goes to
    * ContentReportScreenKt.ContentReportScreen.
    */
   public final int lambdaId;

   public final ContentReportUiState state;
   public final Function1 onValueChange;
   public final Function0 onClick;
   public final Function0 onSubmit;
   /**
    * Change mask captured from the original call; every branch sets its low bit with changedFlags
    * | 1 and passes the result through updateChangedFlags.
    */
   public final int changedFlags;

   public FeedbackComposeLambda(ContentReportUiState formState, Function1 onValueChange, Function0 onClick, Function0 onSubmit, int changedFlags, int lambdaId) {
      this.lambdaId = lambdaId;
      this.state = formState;
      this.onValueChange = onValueChange;
      this.onClick = onClick;
      this.onSubmit = onSubmit;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object index) {
      Unit result = Unit.INSTANCE;
      int changedFlags = this.changedFlags;
      int lambdaId = this.lambdaId;
      switch (lambdaId) {
         case 0: {
            // Ids 0 and 1 both draw ContentReportScreen.
            FeedbackScreensKt.ContentReportScreen((ContentReportUiState) this.state, (Function1) this.onValueChange, (Function0) this.onClick, (Function0) this.onSubmit, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return result;
         }
         case 1: {
            FeedbackScreensKt.ContentReportScreen((ContentReportUiState) this.state, (Function1) this.onValueChange, (Function0) this.onClick, (Function0) this.onSubmit, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return result;
         }
         case 2: {
            FeedbackScreensKt.OriginalContentReportScreen((ContentReportUiState) this.state, (Function1) this.onValueChange, (Function0) this.onClick, (Function0) this.onSubmit, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return result;
         }
      }

      // Reached for every id outside 0 to 2, for example 3 or -1, and draws the screen from the
      // app.util package instead of the feedback one.
      ContentReportScreenKt.ContentReportScreen((ContentReportUiState) this.state, (Function1) this.onValueChange, (Function0) this.onClick, (Function0) this.onSubmit, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
      return result;
   }
}
