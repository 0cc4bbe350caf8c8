/*
 * Bundles several no-argument actions on FavoriteBookFragment2 into one Function0, and the int
 * given at construction picks the branch each invoke runs. Kind 0 builds a
 * FavoriteViewModelFactory from the host activity's Application and the "arg_favorite_id"
 * argument. Kind 1 finishes the host activity. Kinds 2, 3 and any other value first check the
 * current account session, then either act through the fragment's view model or coroutine, or send
 * the user to login. Each branch reads the fragment only when invoked, so the fragment must be
 * attached at that moment.
 */
package app.reading.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;

import app.account.AccountSessionManager;
import kotlin.Unit;
import app.reading.viewmodel.FavoriteSentenceViewModel;
import app.util.MiscUtils;
import app.util.PlatformUtils;
import app.util.ReadingUtilsKt;
import app.viewmodel.factory.FavoriteViewModelFactory;

// One class for several fragment callbacks; kind selects which one runs.
public final class FavoriteActions implements Function0 {
    /**
     * Branch selector: 0 and 1 need no login, 2 and 3 are login-gated view model calls, and every
     * other value falls into the default coroutine branch.
     */
    public final int kind;
    public final FavoriteBookFragment2 fragment;

    public FavoriteActions(FavoriteBookFragment2 favoriteBookFragment, int i) {
        this.kind = i;
        this.fragment = favoriteBookFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FavoriteBookFragment2 favoriteBookFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Application application = favoriteBookFragment.requireActivity().getApplication();
                ReadingUtilsKt.checkNotNullExpressionValue(application, "getApplication(...)");
                // A missing argument becomes an empty id, so the factory always receives a
                // non-null String.
                String favoriteId = favoriteBookFragment.requireArguments().getString("arg_favorite_id");
                return new FavoriteViewModelFactory(application, favoriteId == null ? "" : favoriteId);
            case 1:
                favoriteBookFragment.requireActivity().finish();
                return Unit.INSTANCE;
            case 2:
                // Login gate shared by kinds 2, 3 and the default branch; a logged-out user is
                // only redirected and the requested action is not queued.
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    favoriteBookFragment.getViewModel().toggleFavorite();
                } else {
                    MiscUtils.navigateToLogin();
                }
                return Unit.INSTANCE;
            case 3:
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    favoriteBookFragment.getViewModel().submitEdit();
                } else {
                    MiscUtils.navigateToLogin();
                }
                return Unit.INSTANCE;
            default:
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    // The coroutine runs in the view's lifecycle scope, so it is cancelled when
                    // the fragment's view is destroyed; this branch therefore needs the fragment
                    // to have a view.
                    LifecycleOwner viewLifecycleOwner = favoriteBookFragment.getViewLifecycleOwner();
                    ReadingUtilsKt.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    // Default context and start mode (mask 3).
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new VocabularyOpenCoroutine(favoriteBookFragment, null));
                } else {
                    MiscUtils.navigateToLogin();
                }
                return Unit.INSTANCE;
        }
    }
}
