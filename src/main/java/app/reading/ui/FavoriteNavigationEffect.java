/*
 * Handles detail UI events as a suspend lambda. create stores the event in navigationTarget before
 * invokeSuspend runs. An article event opens the article through ArticleShareLauncher with the
 * fragment's context. A sentence event opens FavoriteSentenceDetailActivity with the favorite id
 * for a logged-in session, and otherwise calls MiscUtils.navigateToLogin. Any other event type
 * throws SdkException. The body has no suspension point, so each event finishes in one pass.
 */
package app.reading.ui;

import app.http.headers.SdkException;

import kotlin.jvm.internal.Intrinsics;

import app.util.MiscUtils;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.OooO0O0_2;
import com.zaltabex.module_reading.ui.favorite.FavoriteSentenceDetailActivity;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


import app.account.AccountSessionManager;
import app.reading.model.DetailUiEvent;
import app.reading.model.NavigateToArticle2;
import app.reading.model.NavigateToSentence;
import launcher.ArticleShareLauncher;

public final class FavoriteNavigationEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled only by create. The constructor leaves it null, so invokeSuspend works on an instance
     * built through create.
     */
    public Object navigationTarget;
    public final FavoriteBookFragment fragment;

    public FavoriteNavigationEffect(FavoriteBookFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FavoriteNavigationEffect effect = new FavoriteNavigationEffect(fragment, completion);
        effect.navigationTarget = value;
        return effect;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast to DetailUiEvent makes any other value fail here, before any navigation starts.
        return ((FavoriteNavigationEffect)this.create((DetailUiEvent)value, (Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(result);
        DetailUiEvent event = (DetailUiEvent)this.navigationTarget;

        if (event instanceof NavigateToArticle2) {
            // requireContext throws if the fragment is no longer attached, so an event that
            // arrives after detach raises instead of navigating.
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            String articleId = ((NavigateToArticle2)event).articleId;
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            ArticleShareLauncher.launch(context, articleId, null, false, null, 24);
        } else {
            // Only the two navigation event types are handled. For example, a third DetailUiEvent
            // subtype reaches the throw.
            if (!(event instanceof NavigateToSentence)) {
                throw new SdkException();
            }

            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            String favoriteId = ((NavigateToSentence)event).favoriteId;
            Intrinsics.checkNotNullParameter(favoriteId, "favoriteId");
            // Login is checked when the event is handled, not when it was produced, so the current
            // session decides between the detail screen and login.
            if ((AccountSessionManager.instance.currentSession()).isLoggedIn()) {
                Intent intent = new Intent(context, FavoriteSentenceDetailActivity.class);
                intent.putExtra("extra_favorite_id", favoriteId);
                context.startActivity(intent);
            } else {
                MiscUtils.navigateToLogin();
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
