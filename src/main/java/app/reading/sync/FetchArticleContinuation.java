package app.reading.sync;

import coroutine.lambda.oo0o0Oo_2;

import coroutine.context.o0OO0oO0;

/**
 * Suspension state of {@link LearningRepository#getArticleDetail}.
 */
public final class FetchArticleContinuation extends oo0o0Oo_2 {
   /**
    * These fields keep the arguments and locals of getArticleDetail alive across suspensions.
    */
   public String articleId;
   public boolean prefetchOnly;
   public LearningRepository request;
   public final LearningRepository owner;
   public Object result;
   public Integer index;
   public o00ooOOo.o session;
   public int label;

   public FetchArticleContinuation(LearningRepository owner, o0OO0oO0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marking the sign bit makes getArticleDetail resume from these saved fields.
      this.label |= Integer.MIN_VALUE;
      return this.owner.getArticleDetail(null, null, false, this);
   }
}
