/*
 * Stores the pending value, iterator and step counter of migrateLegacyLearning so that method can
 * carry on after each suspension, and calls it again on resume.
 */
package app.reading.sync;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * Suspension state of {@link ReadingRepository#migrateLegacyLearning}.
 */
public final class MergeContinuation extends ContinuationImpl {
   public final ReadingRepository owner;
   public Object result;
   public Object pending;
   public int label;
   public ReadingRepository repository;
   public Iterator iterator;

   public MergeContinuation(ReadingRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the resume; the low bits keep the step.
      this.label |= Integer.MIN_VALUE;
      return this.owner.migrateLegacyLearning(this);
   }
}
