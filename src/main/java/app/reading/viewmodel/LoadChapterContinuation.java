/*
 * Suspension record for ArticleReaderViewModel.findSelectedFavoriteSentenceId that preserves the
 * article model, a view model reference and a SelectionContext between suspension and resumption.
 */
package app.reading.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.reading.model.ArticleDetailUiModel;

public final class LoadChapterContinuation extends ContinuationImpl {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public ArticleDetailUiModel article;
   public ArticleReaderViewModel reader;
   public SelectionContext context;

   public LoadChapterContinuation(ArticleReaderViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored before re-entry so findSelectedFavoriteSentenceId can read the resumed value from
      // this frame rather than from an argument.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.findSelectedFavoriteSentenceId(this);
   }
}
