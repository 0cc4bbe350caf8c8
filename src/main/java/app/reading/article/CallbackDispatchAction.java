/*
 * Forwards a list item's action to a callback, choosing the payload by caseId. Cases 0 to 3 pass
 * the raw item id and case 4 wraps it in ArticleClicked. Any other value sends
 * ToggleArticleFavorite only for a logged-in session and otherwise sends the user to login. invoke
 * delegates every case to dispatch and returns Unit.
 */
package app.reading.article;

import kotlin.Unit;
import app.reading.model.ArticleClicked;
import app.reading.model.ArticleListItemUiModel;
import app.reading.model.ToggleArticleFavorite;
import app.account.AccountSessionManager;
import app.util.MiscUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatchAction implements Function0 {
    public final int caseId;
    /**
     * Receives either the bare item id or an event wrapping it, depending on caseId, so it is left
     * untyped.
     */
    public final Function1 callback;
    public final ArticleListItemUiModel item;

    public CallbackDispatchAction(Function1 function1, ArticleListItemUiModel articleListItemUiModel, int i) {
        this.caseId = i;
        this.callback = function1;
        this.item = articleListItemUiModel;
    }

    public final void dispatch() {
        switch (this.caseId) {
            case 0:
                this.callback.invoke(this.item.id);
                return;
            case 1:
                this.callback.invoke(this.item.id);
                return;
            case 2:
                this.callback.invoke(this.item.id);
                return;
            case 3:
                this.callback.invoke(this.item.id);
                return;
            case 4:
                this.callback.invoke(new ArticleClicked(this.item.id));
                return;
            default:
                // Login is checked at the moment of the tap, not at construction; a logged-out tap
                // never reaches the callback.
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    this.callback.invoke(new ToggleArticleFavorite(this.item.id));
                    return;
                } else {
                    MiscUtils.navigateToLogin();
                    return;
                }
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 3:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
