/*
 * Suspended-call state for ArticleReaderViewModel.resolveWordVocabulary that keeps the sidebar
 * item and view model across a suspension; invokeSuspend re-enters resolveWordVocabulary.
 */
package app.reading.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.reading.model.KeyWordSidebarItem;

public final class ChapterContinuation extends ContinuationImpl {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public ArticleReaderViewModel reader;
   public KeyWordSidebarItem item;

   public ChapterContinuation(ArticleReaderViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Example: label 3 OR Integer.MIN_VALUE is -2147483645, and the lower 31 bits still read 3.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.resolveWordVocabulary(null, this);
   }
}
