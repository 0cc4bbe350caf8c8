package app.reading.viewmodel;

import coroutine.lambda.oo0o0Oo_2;
import coroutine.context.o0OO0oO0;

/**
 * Suspension frame for observeState, which carries no locals beyond result and label.
 */
public final class ObserveStateContinuation extends oo0o0Oo_2 {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;

   public ObserveStateContinuation(ArticleReaderViewModel viewModel, o0OO0oO0 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.observeState(this);
   }
}
