/*
 * Lets the collector's emit suspend and later resume: the collector is kept as owner, and
 * invokeSuspend records the delivered result before calling emit again with this object.
 */
package app.reading.sync;

import app.layout.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * Suspension state of {@link MappingCollector#emit}.
 */
public final class EmitContinuation extends ContinuationImpl {
   public int label;
   public final MappingCollector collector;
   public Object result;

   public EmitContinuation(MappingCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit leaves the step number intact in the low bits of label.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
