/*
 * Holds a state object and a favorite flag across the suspension of
 * ArticleReaderViewModel.saveSelectedFavoriteSentence and re-enters that method on resume.
 */
package app.reading.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleFavoriteContinuation extends ContinuationImpl {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public Object state;
   public boolean favorite;

   public ToggleFavoriteContinuation(ArticleReaderViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // false is passed whatever the favorite field holds, and the continuation is what carries
      // the earlier state.
      return this.viewModel.saveSelectedFavoriteSentence(false, this);
   }
}
