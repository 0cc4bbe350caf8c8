/*
 * Coroutine body that runs a callback only if no newer speak request has moved the player on. When
 * it runs, it compares expectedIndex with the player's generation counter and calls callback only
 * on a match. create copies the three fields into a fresh instance, and invoke runs that copy.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


import kotlinx.coroutines.CoroutineScope;

public final class DelayedInvokeAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final int expectedIndex;
   public final QwenTtsPlayer reader;
   public final Function0 callback;

   public DelayedInvokeAction(int expectedIndex, QwenTtsPlayer reader, Function0 callback, Continuation completion) {
      super(2, completion);
      this.expectedIndex = expectedIndex;
      this.reader = reader;
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      QwenTtsPlayer player = reader;
      return new DelayedInvokeAction(expectedIndex, player, callback, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((DelayedInvokeAction) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspendCoroutineUninterceptedOrReturn = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      com.blankj.utilcode.util.OooO0O0_2.OooOoOO(result);
      QwenTtsPlayer player = reader;
      // 仅当期间没有新的朗读请求时才执行回调
      if (this.expectedIndex == player.generation.get()) {
         this.callback.invoke();
      }

      return Unit.INSTANCE;
   }
}
