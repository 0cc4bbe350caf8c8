/*
 * Continuation object for ArticleReaderViewModel.refreshSelectionState; the selection and view
 * model fields survive the suspension, and invokeSuspend resumes the method.
 */
package app.reading.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.reading.model.SelectionResult;

public final class ChapterListContinuation extends ContinuationImpl {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public ArticleReaderViewModel reader;
   public SelectionResult selection;

   public ChapterListContinuation(ArticleReaderViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // refreshSelectionState takes only a continuation, so this frame is passed back as its sole
      // argument.
      return this.viewModel.refreshSelectionState(this);
   }
}
