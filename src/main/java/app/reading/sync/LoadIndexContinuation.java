package app.reading.sync;

import app.common.o0O000Oo_2;

import coroutines.intrinsics.o00O0O_2;

import coroutine.lambda.oo0o0Oo_2;

import coroutine.context.o0OO0oO0;

/**
 * Suspension state of {@link SentenceAnalysisRepository#getVocabularyDetail}; wraps the
 * finished value in a result.
 */
public final class LoadIndexContinuation extends oo0o0Oo_2 {
   public int label;
   public final SentenceAnalysisRepository owner;
   public Object result;

   public LoadIndexContinuation(SentenceAnalysisRepository owner, o0OO0oO0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label marks a resumption of getVocabularyDetail from this object's saved
      // state.
      this.label |= Integer.MIN_VALUE;
      Object value = this.owner.getVocabularyDetail(null, 0, this);
      // A suspension marker passes through unwrapped so the caller keeps waiting. Only a finished
      // value becomes a result.
      if (value == o00O0O_2.COROUTINE_SUSPENDED) {
         return value;
      }
      return new o0O000Oo_2(value);
   }
}
