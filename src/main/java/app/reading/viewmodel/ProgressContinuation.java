/*
 * Holds untyped state, item and extra values plus a SelectionContext while
 * ArticleReaderViewModel.findVocabularyForSelection is suspended, and resumes that method from
 * invokeSuspend.
 */
package app.reading.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressContinuation extends ContinuationImpl {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public Object state;
   public Object item;
   public Object extra;
   public SelectionContext context;

   public ProgressContinuation(ArticleReaderViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-entered with a null selection argument and this frame as its continuation.
      return this.viewModel.findVocabularyForSelection(null, this);
   }
}
