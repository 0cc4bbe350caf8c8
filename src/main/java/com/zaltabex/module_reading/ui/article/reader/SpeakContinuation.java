package com.zaltabex.module_reading.ui.article.reader;

import coroutine.context.o0OO0oO0;

/**
 * {@link TrackController#start} 的挂起状态。
 */
public final class SpeakContinuation extends o00oOo0o.oo0o0Oo_2 {
   public String text;
   public TrackController controller;
   public TrackState state;
   public Object result;
   public int label;
   public final TrackController owner;

   public SpeakContinuation(TrackController owner, o0OO0oO0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed call, so start() continues from label. The null arguments are
      // ignored because the state is held in these fields.
      this.label |= Integer.MIN_VALUE;
      return owner.start(null, null, this);
   }
}
