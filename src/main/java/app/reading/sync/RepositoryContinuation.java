/*
 * Re-enters its owner's getSettings whenever the awaited step finishes and boxes the completed
 * value with Result.box_impl.
 */
package app.reading.sync;

import app.bridge.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;



/**
 * Suspension state of {@link ReadingRepository#currentUid}; wraps the finished value in a
 * result.
 */
public final class RepositoryContinuation extends ContinuationImpl {
   public int label;
   public final ReadingRepository owner;
   public Object result;

   public RepositoryContinuation(ReadingRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags a resume while the low bits hold the step.
      this.label |= Integer.MIN_VALUE;
      Object value = this.owner.getSettings(this);
      // A COROUTINE_SUSPENDED marker returns unboxed so the caller keeps waiting; only a finished
      // value is boxed.
      if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return value;
      }
      return Result.box_impl(value);
   }
}
