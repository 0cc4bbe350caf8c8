/*
 * Resumes ArticleReaderViewModel.resolveSelectedFavoriteSentence after a suspension, keeping the
 * result, the label and a view model reference on this object in the meantime.
 */
package app.reading.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageCountContinuation extends ContinuationImpl {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public ArticleReaderViewModel reader;

   public PageCountContinuation(ArticleReaderViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // This frame, with result and label just set, is the only argument handed back.
      return this.viewModel.resolveSelectedFavoriteSentence(this);
   }
}
