/*
 * A coroutine body that runs one callback once, when it is started. It runs only if the observed
 * visibility state is true and the article list state has a selected article while it is neither
 * loading nor refreshing. create builds a fresh copy bound to the given continuation, and invoke
 * runs that copy straight away. invokeSuspend does the check without ever suspending.
 */
package app.reading.article;

import androidx.compose.runtime.State;

import app.reading.viewmodel.ArticleListUiState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArticleAutoScrollEffect extends SuspendLambda implements Function2<Object, Object, Object> {
	public final ArticleListUiState articleState;
	public final Function0 onAction;
	public final State visibleState;

	public ArticleAutoScrollEffect(ArticleListUiState articleState, Function0 function0, State state, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.articleState = articleState;
		this.onAction = function0;
		this.visibleState = state;
	}

	@Override
	public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		return new ArticleAutoScrollEffect(articleState, onAction, visibleState, completion);
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		return ((ArticleAutoScrollEffect) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		com.blankj.utilcode.util.OooO0O0_2.OooOoOO(result);
		// The State must hold a Boolean; the cast and unboxing throw if it holds another type or
		// null.
		if ((Boolean) visibleState.getValue()) {
			ArticleListUiState articleListUiState = articleState;
			// All three conditions must hold, so a selected article during a refresh triggers
			// nothing. The state is read once per run and is not observed afterwards.
			if (articleListUiState.getSelectedArticleId() != null && !articleListUiState.getLoading() && !articleListUiState.getRefreshing()) {
				onAction.invoke();
			}
		}
		return kotlin.Unit.INSTANCE;
	}
}
