/*
 * Holds the suspended state of ReadingApi.getArticleAnalyses across resumptions: label marks the
 * resume point and result keeps the value it resumes with.
 */
package app.net.callback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class LoadContinuation extends ContinuationImpl {
   public ReadingApi data;

   public final ReadingApi owner;
   public Object result;
   public int label;

   public LoadContinuation(ReadingApi receiver, Continuation completion) {
      super(completion);
      this.owner = receiver;
   }

   /**
    * Sets the sign bit of label to flag a resumption, then re-enters getArticleAnalyses with null
    * as its first argument and this continuation.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.getArticleAnalyses(null, this);
   }
}
