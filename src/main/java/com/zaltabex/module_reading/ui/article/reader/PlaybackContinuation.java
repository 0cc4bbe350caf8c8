/*
 * Holds the suspended state of QwenTtsPlayer.playAudio between resumptions. Its fields keep the
 * locals and the label, and invokeSuspend stores the resume result before calling playAudio again
 * with this continuation.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackContinuation extends ContinuationImpl {
   public String articleId;
   public QwenTtsPlayer player;
   public Accent source;
   public float speed;
   public int index;
   public Object result;
   public int label;
   public final QwenTtsPlayer owner;

   public PlaybackContinuation(QwenTtsPlayer owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label as a resume, so playAudio can tell this continuation
      // apart from a fresh call. The literal null and zero arguments below carry none of the first
      // call's values; those sit in this object's fields.
      this.label |= Integer.MIN_VALUE;
      return this.owner.playAudio(null, null, 0.0F, false, 0, this);
   }
}
