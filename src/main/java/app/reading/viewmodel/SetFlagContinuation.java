/*
 * Saves a state object and a boolean across the suspension of
 * ArticleReaderViewModel.saveSelectedVocabulary, then re-enters that method from invokeSuspend.
 */
package app.reading.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetFlagContinuation extends ContinuationImpl {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public Object state;
   public boolean flag;

   public SetFlagContinuation(ArticleReaderViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The boolean argument is false on every re-entry, whatever the flag field holds.
      return this.viewModel.saveSelectedVocabulary(false, this);
   }
}
