/*
 * Suspension state for QwenTtsPlayer.ensureAudioFile. Its fields keep that call's values across a
 * pause. On resume, invokeSuspend stores the result, sets the top bit of flags and calls
 * ensureAudioFile again, passing this object with null, 0 and false in place of the other
 * arguments.
 */
package com.zaltabex.module_reading.ui.article.reader;

import java.io.File;

import kotlin.coroutines.Continuation;

public final class CachedAudioContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int flags;
   public Object cached;
   public String cacheKey;
   public Accent accent;
   public float speed;
   public boolean firstPass;
   public boolean secondPass;
   public File file;
   public final QwenTtsPlayer owner;

   public CachedAudioContinuation(QwenTtsPlayer owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return owner.ensureAudioFile(null, null, 0.0F, false, false, this);
   }
}
