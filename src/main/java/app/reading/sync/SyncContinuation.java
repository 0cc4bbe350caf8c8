/*
 * Keeps a book id, a repository reference and the step counter for claimLegacyData across
 * suspensions, and calls that static method again with its owner on resume.
 */
package app.reading.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * Suspension state of {@link ReadingRepository#claimLegacyData}.
 */
public final class SyncContinuation extends ContinuationImpl {
   public String bookId;
   public int label;
   public final ReadingRepository owner;
   public Object result;
   public ReadingRepository repository;

   public SyncContinuation(ReadingRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags the resume; the low bits keep the step.
      this.label |= Integer.MIN_VALUE;
      return ReadingRepository.claimLegacyData(this.owner, null, this);
   }
}
