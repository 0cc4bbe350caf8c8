package app.share.poster;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for the suspending capture call in the article share screen. */
public final class ShareSuspendContinuation extends ContinuationImpl {
   public int label;
   public Object result;

   public ShareSuspendContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Setting the sign bit marks this as a resumed call, so captureToBitmap continues from label
      // instead of starting again.
      this.label |= Integer.MIN_VALUE;
      return ArticleShareScreenKt.captureToBitmap(null, this);
   }
}
