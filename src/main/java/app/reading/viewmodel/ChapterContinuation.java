package app.reading.viewmodel;

import coroutine.lambda.oo0o0Oo_2;
import coroutine.context.o0OO0oO0;

import app.reading.model.KeyWordSidebarItem;

/**
 * Holds loadChapterDetail's reader and item across suspension points.
 */
public final class ChapterContinuation extends oo0o0Oo_2 {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public ArticleReaderViewModel reader;
   public KeyWordSidebarItem item;

   public ChapterContinuation(ArticleReaderViewModel viewModel, o0OO0oO0 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so loadChapterDetail continues from this frame.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.loadChapterDetail(null, this);
   }
}
