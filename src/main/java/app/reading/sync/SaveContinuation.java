/*
 * Keeps the article, paragraph and sentence ids, text, note, timestamp and a pending result of
 * enqueueSyncOp across suspensions, and re-enters that static method with the owning repository
 * when resumed.
 */
package app.reading.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * Suspension state of {@link ReadingRepository#enqueueSyncOp}.
 */
public final class SaveContinuation extends ContinuationImpl {
   public Object pendingResult;
   public String articleId;
   public String note;
   public String paragraphId;
   public String text;
   public long timestamp;
   public final ReadingRepository owner;
   public Object result;
   public int label;
   public String sentenceId;
   public ReadingRepository repository;

   public SaveContinuation(ReadingRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the resume; the step number stays in the low bits of label.
      this.label |= Integer.MIN_VALUE;
      return ReadingRepository.enqueueSyncOp(this.owner, null, null, null, null, null, this);
   }
}
