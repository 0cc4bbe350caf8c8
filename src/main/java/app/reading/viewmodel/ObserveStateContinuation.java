/*
 * Minimal frame for ArticleReaderViewModel.findSelectedVocabularyId that holds only the view
 * model, the resumed result and the label; invokeSuspend resumes that method.
 */
package app.reading.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveStateContinuation extends ContinuationImpl {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;

   public ObserveStateContinuation(ArticleReaderViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set without touching the lower bits that hold the resume point.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.findSelectedVocabularyId(this);
   }
}
