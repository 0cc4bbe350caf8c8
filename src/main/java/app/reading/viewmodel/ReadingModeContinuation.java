/*
 * Continuation for ArticleReaderViewModel.checkSentenceAi that stores the article model and view
 * model while suspended and calls checkSentenceAi again on resume.
 */
package app.reading.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.reading.model.ArticleDetailUiModel;

public final class ReadingModeContinuation extends ContinuationImpl {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public ArticleDetailUiModel article;
   public ArticleReaderViewModel reader;

   public ReadingModeContinuation(ArticleReaderViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Example: a label of 1 becomes -2147483647 here, while label & Integer.MAX_VALUE still
      // gives 1.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.checkSentenceAi(this);
   }
}
