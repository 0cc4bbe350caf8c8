/*
 * Suspension state for ReaderFileCache.acquire. text, controller and state keep that call's values
 * across a pause. invokeSuspend records the result, sets the top bit of label and calls acquire
 * again with this object and two nulls.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.coroutines.Continuation;

/**
 * {@link TrackController#start} 的挂起状态。
 */
public final class SpeakContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String text;
   public ReaderFileCache controller;
   public TrackState state;
   public Object result;
   public int label;
   public final ReaderFileCache owner;

   public SpeakContinuation(ReaderFileCache owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.acquire(null, null, this);
   }
}
