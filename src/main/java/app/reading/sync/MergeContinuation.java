package app.reading.sync;

import java.util.Iterator;

import coroutine.lambda.oo0o0Oo_2;

import coroutine.context.o0OO0oO0;

/**
 * Suspension state of {@link ReadingRepository#migrateLegacyLearning}.
 */
public final class MergeContinuation extends oo0o0Oo_2 {
   public final ReadingRepository owner;
   public Object result;
   public Object pending;
   public int label;
   public ReadingRepository repository;
   /**
    * The saved iterator lets the migration continue with the next legacy entry after a suspension.
    */
   public Iterator iterator;

   public MergeContinuation(ReadingRepository owner, o0OO0oO0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit makes migrateLegacyLearning resume from these saved fields.
      this.label |= Integer.MIN_VALUE;
      return this.owner.migrateLegacyLearning(this);
   }
}
