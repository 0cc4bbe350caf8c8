/*
 * Turns a click on a favorite article row into an action object. Kind 0 sends an unfavorite action
 * and any other kind sends an open action, both built from the captured item's articleId.
 */
package app.reading.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import app.reading.model.FavoriteArticleItemUiModel;
import app.reading.model.OpenArticle;
import app.reading.model.UnfavoriteArticleAction;

public final class ItemClickLambda implements Function0 {

    public final int kind;

    public final Function1 onAction;
    public final FavoriteArticleItemUiModel item;

    public ItemClickLambda(Function1 onAction, FavoriteArticleItemUiModel item, int kind) {
        this.kind = kind;

        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A new action object is built on each click, so the articleId is the one held by
                // item at click time.
                this.onAction.invoke(new UnfavoriteArticleAction(this.item.articleId));
                return Unit.INSTANCE;
            }
            default: {
                this.onAction.invoke(new OpenArticle(this.item.articleId));
                return Unit.INSTANCE;
            }
        }
    }
}
