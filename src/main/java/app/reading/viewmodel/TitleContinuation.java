/*
 * Keeps a view model reference and a title string while ArticleReaderViewModel.listVocabulary is
 * suspended, and resumes that method when invokeSuspend runs.
 */
package app.reading.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TitleContinuation extends ContinuationImpl {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public ArticleReaderViewModel reader;
   public String title;

   public TitleContinuation(ArticleReaderViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-entered with a null argument and this frame, whose result was just stored.
      return this.viewModel.listVocabulary(null, this);
   }
}
