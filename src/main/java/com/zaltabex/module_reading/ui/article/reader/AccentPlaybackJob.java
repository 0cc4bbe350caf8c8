/*
 * Coroutine body that prepares one text in both accents. create copies the speaker, text and
 * fallback flag into a fresh instance and keeps the scope value, and invoke runs that copy.
 * invokeSuspend puts the user's accent first and the other accent second. For each one it hands a
 * ReaderPrefetchLambda to PlatformUtils.createLazyFlowScope in that scope, then returns Unit.
 */
package com.zaltabex.module_reading.ui.article.reader;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


import kotlinx.coroutines.CoroutineScope;

public final class AccentPlaybackJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the CoroutineScope given to create; invokeSuspend casts it back, so a job must come
    * from create before it runs.
    */
   public Object scope;
   public final TextSpeaker speaker;
   public final String text;
   public final boolean autoFallback;

   public AccentPlaybackJob(TextSpeaker speaker, String text, boolean autoFallback, Continuation completion) {
      super(2, completion);
      this.speaker = speaker;
      this.text = text;
      this.autoFallback = autoFallback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String t = text;
      boolean auto = autoFallback;
      AccentPlaybackJob job = new AccentPlaybackJob(speaker, t, auto, completion);
      job.scope = value;
      return job;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((AccentPlaybackJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspendCoroutineUninterceptedOrReturn = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      com.blankj.utilcode.util.OooO0O0_2.OooOoOO(result);
      CoroutineScope scope = (CoroutineScope) this.scope;

      // 先用户口音，再另一种口音，各启动一个预合成任务
      Accent current = this.speaker.getAccent();
      // getAccent yields only UK or US, so other is the opposite accent: UK gives US and US gives
      // UK.
      Accent other = current == Accent.UK ? Accent.US : Accent.UK;
      Iterable accentsOrdered = (List<Accent>) com.bytedance.sdk.openadsdk.o00000O_2.Oooo0o0(new Accent[]{current, other});
      for (Iterator iterator = accentsOrdered.iterator(); iterator.hasNext();) {

         Accent accent = (Accent) iterator.next();
         app.util.PlatformUtils.createLazyFlowScope(scope, null, null, (Function2) new ReaderPrefetchLambda(this.speaker, this.text, accent, this.autoFallback), 3);
      }

      return Unit.INSTANCE;
   }
}
