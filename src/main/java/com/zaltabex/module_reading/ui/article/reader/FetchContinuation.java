/*
 * Suspension state for QwenTtsPlayer.requestAudioUrl. request, reader, retries and attempt keep
 * that call's values across a pause. invokeSuspend records the result, sets the top bit of flags
 * and calls requestAudioUrl again with this object.
 */
package com.zaltabex.module_reading.ui.article.reader;

import java.io.IOException;

import kotlin.coroutines.Continuation;

import okhttp3.Request;

import org.json.JSONException;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Request request;
   public QwenTtsPlayer reader;
   public int retries;
   public int attempt;
   public Object result;
   public int flags;
   public final QwenTtsPlayer owner;

   public FetchContinuation(QwenTtsPlayer owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return owner.requestAudioUrl(null, null, 0.0F, false, this);
   }
}
