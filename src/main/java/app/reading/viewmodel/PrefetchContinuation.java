/*
 * Suspension frame for ArticleReaderViewModel.explainWord that keeps the word tag, article,
 * sidebar item, integer index and view model across a suspension, then re-enters explainWord.
 */
package app.reading.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.reading.model.ArticleDetailUiModel;
import app.reading.model.KeyWordSidebarItem;
import app.reading.model.ReadingWordTag;

public final class PrefetchContinuation extends ContinuationImpl {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public ReadingWordTag wordTag;
   public ArticleDetailUiModel article;
   public ArticleReaderViewModel reader;
   public KeyWordSidebarItem item;
   public int index;

   public PrefetchContinuation(ArticleReaderViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // All four value arguments are null or 0 on re-entry; this frame carries the call's earlier
      // data.
      return this.viewModel.explainWord(null, null, null, 0, this);
   }
}
