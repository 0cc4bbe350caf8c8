package app.reading.viewmodel;

import coroutine.lambda.oo0o0Oo_2;
import coroutine.context.o0OO0oO0;

import app.reading.model.SelectionResult;

/**
 * Holds loadSettings' state across suspensions, and settingsState is kept between steps.
 */
public final class LoadSettingsContinuation extends oo0o0Oo_2 {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public SelectionResult settingsState;

   public LoadSettingsContinuation(ArticleReaderViewModel viewModel, o0OO0oO0 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.loadSettings(null, this);
   }
}
