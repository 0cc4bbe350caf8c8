/*
 * Keeps the article id, prefetch flag, index, Mutex and step counter of getArticleDetail across
 * suspensions, and re-enters that method on its owner when a step completes.
 */
package app.reading.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * Suspension state of {@link LearningRepository#getArticleDetail}.
 */
public final class FetchArticleContinuation extends ContinuationImpl {
   public String articleId;
   public boolean prefetchOnly;
   public LearningRepository request;
   public final LearningRepository owner;
   public Object result;
   public Integer index;
   public kotlinx.coroutines.sync.Mutex session;
   public int label;

   public FetchArticleContinuation(LearningRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit in label marks the call as a resume; the result field holds the outcome of
      // the awaited step.
      this.label |= Integer.MIN_VALUE;
      return this.owner.getArticleDetail(null, null, false, this);
   }
}
