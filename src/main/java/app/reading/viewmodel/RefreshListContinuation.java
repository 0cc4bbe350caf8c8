/*
 * Frame for a suspended ArticleReaderViewModel.buildSentenceItems call that saves the sentence and
 * paragraph lists, word tag, article and view model until the coroutine resumes.
 */
package app.reading.viewmodel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.reading.model.ArticleDetailUiModel;
import app.reading.model.ReadingWordTag;

public final class RefreshListContinuation extends ContinuationImpl {
   public final ArticleReaderViewModel viewModel;
   public Object result;
   public int label;
   public List sentences;
   public List paragraphs;
   public ReadingWordTag wordTag;
   public ArticleDetailUiModel article;
   public ArticleReaderViewModel reader;

   public RefreshListContinuation(ArticleReaderViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // All four data arguments are null on re-entry; this frame carries back the lists, tag and
      // article saved in it.
      return this.viewModel.buildSentenceItems(null, null, null, null, this);
   }
}
