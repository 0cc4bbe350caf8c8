/*
 * Holds the suspended state of FavoriteSentenceRepository.findFavoriteSentence: the key, page size
 * and index, cursor, payload and etag it needs after each resume, plus label and result.
 */
package app.preview2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SyncContinuation extends ContinuationImpl {
   public Object data;
   public String key;
   public int pageSize;
   public int pageIndex;
   public String cursor;
   public String payload;
   public String etag;
   public int label;

   public final FavoriteSentenceRepository repository;
   public Object result;

   public SyncContinuation(FavoriteSentenceRepository receiver, Continuation completion) {
      super(completion);
      this.repository = receiver;
   }

   /**
    * Sets the sign bit of label to flag a resumption, then re-enters findFavoriteSentence with
    * null and zero arguments and this continuation.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.findFavoriteSentence(null, null, null, 0, 0, null, this);
   }
}
