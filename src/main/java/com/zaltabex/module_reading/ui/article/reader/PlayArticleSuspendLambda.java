/*
 * Wraps a cached-file lookup as a two-argument suspend lambda. create copies the captured
 * QwenTtsPlayer, article id, Accent and speed into a fresh instance. invoke builds that instance
 * and runs it. invokeSuspend returns whatever findCachedFile returns, without ever suspending.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayArticleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final QwenTtsPlayer player;
   public final String articleId;
   public final Accent source;
   public final float speed;

   public PlayArticleSuspendLambda(QwenTtsPlayer player, String articleId, Accent source, float speed, Continuation continuation) {
      super(2, continuation);
      this.player = player;
      this.articleId = articleId;
      this.source = source;
      this.speed = speed;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PlayArticleSuspendLambda(this.player, this.articleId, this.source, this.speed, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // A new instance per call keeps separate invocations from sharing one continuation. The
      // first argument is dropped, because create ignores its value parameter.
      return ((PlayArticleSuspendLambda)this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows here if the coroutine was resumed with a failure, so the lookup below only runs
      // on success.
      ResultKt.throwOnFailure(result);
      return this.player.findCachedFile(this.articleId, this.source, this.speed);
   }
}
