package app.reading.viewmodel;

import coroutine.lambda.oo0o0Oo_2;
import coroutine.context.o0OO0oO0;

/**
 * Holds saveSelectedVocabulary's state and flag across suspensions.
 */
public final class SetFlagContinuation extends oo0o0Oo_2 {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public Object state;
   public boolean flag;

   public SetFlagContinuation(ArticleReaderViewModel viewModel, o0OO0oO0 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this as a resumption, not a new call, before it re-enters.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.saveSelectedVocabulary(false, this);
   }
}
