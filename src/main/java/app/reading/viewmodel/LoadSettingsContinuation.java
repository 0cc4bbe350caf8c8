/*
 * Carries a SelectionResult across the suspension of
 * ArticleReaderViewModel.refreshSelectionSavedState and calls that method again when the coroutine
 * continues.
 */
package app.reading.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.reading.model.SelectionResult;

public final class LoadSettingsContinuation extends ContinuationImpl {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public SelectionResult settingsState;

   public LoadSettingsContinuation(ArticleReaderViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The SelectionResult argument is null on re-entry; this frame is what ties the call to its
      // earlier progress.
      return this.viewModel.refreshSelectionSavedState(null, this);
   }
}
