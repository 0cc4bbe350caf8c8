package app.reading.viewmodel;

import coroutine.lambda.oo0o0Oo_2;
import coroutine.context.o0OO0oO0;

import app.reading.model.SelectionResult;

/**
 * Holds loadChapterList's reader and selection across suspensions.
 */
public final class ChapterListContinuation extends oo0o0Oo_2 {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public ArticleReaderViewModel reader;
   public SelectionResult selection;

   public ChapterListContinuation(ArticleReaderViewModel viewModel, o0OO0oO0 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so loadChapterList continues from this frame and not from
      // the start.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.loadChapterList(this);
   }
}
