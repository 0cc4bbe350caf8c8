/*
 * Holds the state of a suspended ArticleReaderViewModel.toggleWordVocabulary call and, when the
 * coroutine resumes, calls that method again with this object.
 */
package app.reading.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.reading.model.KeyWordSidebarItem;

public final class ArticleContinuation extends ContinuationImpl {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public ArticleReaderViewModel reader;
   public KeyWordSidebarItem item;

   public ArticleContinuation(ArticleReaderViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit leaves the low bits unchanged: label 1 becomes -2147483647, and
      // clearing that bit gives 1 back.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.toggleWordVocabulary(null, this);
   }
}
