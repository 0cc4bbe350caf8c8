/*
 * Handles article actions from ArticleLevelFilterFragment. One mode launches the article reader,
 * and the other toggles an article's favorite state through the fragment's ArticleListViewModel.
 * The toggle path first checks the login session, then works on the view model's uiStateFlow: it
 * finds the item, derives the new favorite value, adds the id to favoritePendingIds and starts a
 * FavoriteToggler on the view model scope. An id already in the pending set is ignored.
 */
package app.reading.article;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.account.AccountSessionManager;
import com.zaltabex.module_reading.ui.article.ArticleReadingActivity;
import kotlin.Unit;
import launcher.ArticleShareLauncher;
import app.reading.model.ArticleListItemUiModel;
import app.util.MiscUtils;
import app.util.PlatformUtils;
import app.reading.viewmodel.ArticleListUiState;
import app.reading.viewmodel.ArticleListViewModel;
import app.reading.viewmodel.FavoriteToggler;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

public final class ArticleOpenHandler implements Function1 {
    // 0 opens the article, otherwise toggles its favorite state
    public final int switchingField;

    /**
     * Supplies the context for launching and the view model for toggling. It must be attached when
     * invoke runs, because requireContext throws otherwise.
     */
    public final ArticleLevelFilterFragment fragment;

    public ArticleOpenHandler(ArticleLevelFilterFragment fragment, int switchingField) {
        this.switchingField = switchingField;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.switchingField) {
            case 0: {
                String articleId = (String) value;
                Intrinsics.checkNotNullParameter(articleId, "articleId");
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                int stability = ArticleReadingActivity.$stable;
                // Starts the reader for this article, with the remaining optional arguments left
                // null or false.
                ArticleShareLauncher.launch(requireContext, articleId, null, false, null, 24);
                return Unit.INSTANCE;
            }
            default: {
                String articleId = (String) value;
                Intrinsics.checkNotNullParameter(articleId, "articleId");
                // Logged-out users are sent to login and the state is left untouched.
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    ArticleListViewModel articleListViewModel = (ArticleListViewModel) this.fragment.viewModel.getValue();
                    // Throws NullPointerException here if the view model is null.
                    articleListViewModel.getClass();
                    // Outside the tablet layout, this path does nothing and invoke returns Unit
                    // without toggling.
                    if (articleListViewModel.isTabletLayout) {
                        MutableStateFlow stateFlowHolder = articleListViewModel.uiStateFlow;
                        ArticleListUiState articleListUiState = (ArticleListUiState) stateFlowHolder.getValue();
                        // A toggle already pending for this id is skipped, so a rapid double tap
                        // sends only one request.
                        if (!articleListUiState.favoritePendingIds.contains(articleId)) {
                            // Linear search for the first item whose id equals articleId; found
                            // stays null when no item matches.
                            Iterator it = articleListUiState.items.iterator();
                            Object found;
                            while (true) {
                                if (!it.hasNext()) {
                                    found = null;
                                    break;
                                }
                                Object next = it.next();
                                if (Intrinsics.areEqual(((ArticleListItemUiModel) next).id, articleId)) {
                                    found = next;
                                    break;
                                }
                            }
                            ArticleListItemUiModel articleListItemUiModel = (ArticleListItemUiModel) found;
                            // An id that is not among the loaded items is ignored before anything
                            // is marked pending. For example, with the id present and already in
                            // favoriteArticleIds, favorite becomes false, so the toggler is asked
                            // to unfavorite it.
                            if (articleListItemUiModel == null) {
                                return Unit.INSTANCE;
                            }
                            // The new favourite state is read before the article is marked
                            // pending, and it is passed to the toggler.
                            boolean favorite = !articleListUiState.favoriteArticleIds.contains(articleId);
                            // Mark the article as pending until the background toggle finishes
                            Object current = stateFlowHolder.getValue();
                            ArticleListUiState currentState = (ArticleListUiState) current;
                            // The update is retried against the latest state until the swap
                            // succeeds, so concurrent changes are not lost. Only favoritePendingIds
                            // changes.
                            while (!stateFlowHolder.compareAndSet(current, ArticleListUiState.copy$default(currentState, null, null, null, null, null, false, null, false, null, false, false, null, null, null, new LinkedHashSet(SetsKt.plus(currentState.favoritePendingIds, articleId)), 16383))) {
                                // After a failed swap, the copy is rebuilt from the newest value,
                                // so the pending id is added to whatever set is current.
                                current = stateFlowHolder.getValue();
                                currentState = (ArticleListUiState) current;
                            }
                            // The toggle runs on the view model's scope with the item and the
                            // favourite state captured above.
                            PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(articleListViewModel), null, null, new FavoriteToggler(articleListViewModel, articleId, favorite, articleListItemUiModel), 3);
                            return Unit.INSTANCE;
                        }
                    }
                } else {
                    MiscUtils.navigateToLogin();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
