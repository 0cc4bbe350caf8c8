/*
 * Resumes the loadUserSession coroutine of its owner and, once that call gives back a finished
 * value, wraps it in o0O000Oo_2 for the caller.
 */
package app.reading.sync;

import app.common.o0O000Oo_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;



/**
 * Suspension state of {@link ReadingRepository#loadUserSession}; wraps the finished value in
 * a result.
 */
public final class BrowsingHistoryContinuation extends ContinuationImpl {
   public int label;
   public final ReadingRepository owner;
   public Object result;

   public BrowsingHistoryContinuation(ReadingRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.owner.loadUserSession(null, this);
      // A suspension marker must pass through unwrapped so the coroutine keeps waiting; only a
      // finished value gets wrapped.
      if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return value;
      }
      return new o0O000Oo_2(value);
   }
}
