/*
 * Holds the saved locals and step counter of the mapArticleList coroutine, and re-enters that
 * static method through invokeSuspend whenever an awaited step finishes, passing the owning
 * repository back as its first argument.
 */
package app.reading.sync;

import com.zaltabex.module_reading.data.dto.ArticleListResponseDto;
import com.zaltabex.module_reading.data.dto.ArticleSummaryDto;
import com.zaltabex.module_reading.data.local.ArticleProgressLocal;

import java.util.Collection;
import java.util.Iterator;

import app.reading.mapper.ArticleMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * Suspension state of {@link ReadingRepository2#mapArticleList}.
 */
public final class ArticleListContinuation extends ContinuationImpl {
   public ArticleMapper page;
   public ArticleListResponseDto response;
   public int label;
   public final ReadingRepository2 owner;
   public Collection items;
   public Iterator iterator;
   public Collection mergedItems;
   public ArticleSummaryDto summary;
   public ArticleProgressLocal progress;
   public ReadingRepository2 state;
   public Object result;

   public ArticleListContinuation(ReadingRepository2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stores the outcome of the awaited call, then sets the sign bit of label while the step
      // number stays in the low bits, before the method runs again with this object.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ReadingRepository2.mapArticleList(this.owner, null, this);
   }
}
