package app.reading.sync;

import app.layout.MappingCollector;

import coroutine.lambda.oo0o0Oo_2;

import coroutine.context.o0OO0oO0;

/**
 * Suspension state of {@link MappingCollector#emit}.
 */
public final class EmitPrefetchContinuation extends oo0o0Oo_2 {
   public int label;
   public final MappingCollector collector;
   public Object result;

   public EmitPrefetchContinuation(MappingCollector collector, o0OO0oO0 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label tells emit to resume from this object instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
