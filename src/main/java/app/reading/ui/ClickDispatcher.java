/*
 * Turns a click on a favorite-article row into an action for the callback, built from the row's
 * articleId. Kind 0 sends OpenArticle, and any other kind sends UnfavoriteArticleAction. invoke
 * delegates to dispatchClick in every branch and returns Unit.
 */
package app.reading.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.reading.model.FavoriteArticleItemUiModel;
import app.reading.model.OpenArticle;
import app.reading.model.UnfavoriteArticleAction;

public final class ClickDispatcher implements Function0 {
    /**
     * Set once in the constructor. It picks which action the click produces.
     */
    public final int kind;

    public ClickDispatcher(Function1 callback, FavoriteArticleItemUiModel wrapper, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.wrapper = wrapper;
    }
    public final Function1 callback;
    public final FavoriteArticleItemUiModel wrapper;

    public final void dispatchClick() {
        // Any kind other than 0, for example 2 or -1, takes the default branch and sends the same
        // unfavorite action as kind 1.
        switch (this.kind) {
            case 0:
                this.callback.invoke(new OpenArticle(this.wrapper.articleId));
                break;

            case 1:
                this.callback.invoke(new UnfavoriteArticleAction(this.wrapper.articleId));
                break;

            default:
                this.callback.invoke(new UnfavoriteArticleAction(this.wrapper.articleId));
                break;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                dispatchClick();
                return kotlin.Unit.INSTANCE;

            case 1:
                dispatchClick();
                return kotlin.Unit.INSTANCE;

            default: 
                dispatchClick();
                return kotlin.Unit.INSTANCE;
        }
    }
}
