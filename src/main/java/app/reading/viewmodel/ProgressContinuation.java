package app.reading.viewmodel;

import coroutine.lambda.oo0o0Oo_2;
import coroutine.context.o0OO0oO0;

/**
 * Holds resolveSelection's state, item, extra and context across suspensions.
 */
public final class ProgressContinuation extends oo0o0Oo_2 {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public Object state;
   public Object item;
   public Object extra;
   public SelectionContext context;

   public ProgressContinuation(ArticleReaderViewModel viewModel, o0OO0oO0 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.resolveSelection(null, this);
   }
}
