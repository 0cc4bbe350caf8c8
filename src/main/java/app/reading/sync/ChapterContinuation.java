/*
 * Keeps the session, collector reference and step counter that claimLegacyData needs across
 * suspensions, and calls back into that method on its owner when resumed.
 */
package app.reading.sync;

import app.account.ReadingAccountSession;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * Suspension state of {@link LegacyDataClaimCollector#claimLegacyData}.
 */
public final class ChapterContinuation extends ContinuationImpl {
   public int label;
   public final LegacyDataClaimCollector owner;
   public ReadingAccountSession session;
   public LegacyDataClaimCollector store;
   public Object result;

   public ChapterContinuation(LegacyDataClaimCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed call while the low bits keep the step number.
      this.label |= Integer.MIN_VALUE;
      return this.owner.claimLegacyData(null, this);
   }
}
