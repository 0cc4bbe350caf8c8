/*
 * Click action that, for a signed-in user, either toggles the favorite state or submits the edit
 * on a FavoriteSentenceViewModel, chosen by mode.
 */
package app.reading.ui;

import app.account.AccountSessionManager;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.util.MiscUtils;

import app.reading.viewmodel.FavoriteSentenceViewModel;

public final class ReaderBackAction implements Function0 {
    /**
     * 0 selects toggleFavorite and any other value selects submitEdit.
     */
    public final int mode;
    public final FavoriteSentenceViewModel owner;

    public ReaderBackAction(FavoriteSentenceViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Both actions require a signed-in user; otherwise the login screen is opened.
        switch (this.mode) {
            case 0: {
                // The login state is checked on each call, so signing in or out between clicks
                // changes the outcome without rebuilding the action.
                if (AccountSessionManager.instance.isLoggedIn()) {
                    owner.toggleFavorite();
                } else {
                    MiscUtils.navigateToLogin();
                }
                break;
            }
            default:
                if (AccountSessionManager.instance.isLoggedIn()) {
                    owner.submitEdit();
                } else {
                    MiscUtils.navigateToLogin();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
