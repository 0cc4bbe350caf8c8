package app.reading.sync;

import coroutine.lambda.oo0o0Oo_2;

import coroutine.context.o0OO0oO0;

/**
 * Suspension state of {@link ReadingRepository#claimLegacyData}.
 */
public final class SyncContinuation extends oo0o0Oo_2 {
   /**
    * The book id survives suspensions of claimLegacyData here.
    */
   public String bookId;
   public int label;
   public final ReadingRepository owner;
   public Object result;
   public ReadingRepository repository;

   public SyncContinuation(ReadingRepository owner, o0OO0oO0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label makes claimLegacyData resume from these saved fields.
      this.label |= Integer.MIN_VALUE;
      return ReadingRepository.claimLegacyData(this.owner, null, this);
   }
}
