/*
 * Resumption frame for ArticleReaderViewModel.refreshSavedWords that saves the result, label and a
 * view model reference across a suspension, then re-enters refreshSavedWords.
 */
package app.reading.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookmarkContinuation extends ContinuationImpl {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public ArticleReaderViewModel reader;

   public BookmarkContinuation(ArticleReaderViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Kept so the re-entered method can read what the awaited call produced.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.refreshSavedWords(this);
   }
}
