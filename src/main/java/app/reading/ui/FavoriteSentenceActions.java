/*
 * Single-argument actions on FavoriteBookFragment2, selected by kind. Kind 0 takes an article id
 * and reads the local sentence item from the view model's current FavoriteSentenceDetailUiState.
 * It then opens the article through ArticleShareLauncher with an ArticleLocateRequest carrying the
 * sentence id, the selected text and parallel lists of highlight starts and ends. Any other kind
 * treats the argument as a note: when the session is logged in, the note goes to the view model's
 * updateNote, and otherwise the user is sent to login.
 */
package app.reading.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.zaltabex.module_reading.data.local.FavoriteHighlightRange;
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import app.account.AccountSessionManager;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import app.reading.model.ArticleLocateRequest;
import app.reading.viewmodel.FavoriteSentenceDetailUiState;
import app.reading.viewmodel.FavoriteSentenceViewModel;
import launcher.ArticleShareLauncher;
import app.util.MiscUtils;
import app.util.ReadingUtilsKt;

public final class FavoriteSentenceActions implements Function1 {
    public final int kind;
    public final FavoriteBookFragment2 fragment;

    public FavoriteSentenceActions(FavoriteBookFragment2 favoriteBookFragment, int i) {
        this.kind = i;
        this.fragment = favoriteBookFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        FavoriteBookFragment2 favoriteBookFragment = this.fragment;
        switch (this.kind) {
            case 0:
                String articleId = (String) p0;
                ReadingUtilsKt.checkNotNullParameter(articleId, "articleId");
                // Reads a snapshot of the state at invoke time; local may be null, and every later
                // read of it handles that case.
                LocalFavoriteSentenceItem localFavoriteSentenceItem = ((FavoriteSentenceDetailUiState) favoriteBookFragment.getViewModel().getUiState().getValue()).local;
                // Highlights only apply when the selection differs from the whole sentence.
                Iterable list = localFavoriteSentenceItem == null || Intrinsics.areEqual(localFavoriteSentenceItem.sentenceEn, localFavoriteSentenceItem.selectedText) ? null : localFavoriteSentenceItem.getHighlightRanges();
                // A null list, from a missing item or a selection equal to the sentence, becomes
                // empty, so both loops below run zero times and the request carries no highlights.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                Context context = favoriteBookFragment.requireContext();
                ReadingUtilsKt.checkNotNullExpressionValue(context, "requireContext(...)");
                // Without a local item, both the sentence id and the selected text fall back to
                // empty strings rather than null.
                String sentenceId = localFavoriteSentenceItem != null ? localFavoriteSentenceItem.sentenceId : null;
                if (sentenceId == null) {
                    sentenceId = "";
                }
                String selectedText = localFavoriteSentenceItem != null ? localFavoriteSentenceItem.selectedText : null;
                if (selectedText == null) {
                    selectedText = "";
                }
                // Starts and ends come from two passes over the same list, so index k in both
                // lists belongs to the same range; ranges (2,5) and (9,12) give starts [2, 9] and
                // ends [5, 12]. collectionSizeOrDefault presizes each list to the collection's
                // size, or to 10 for a plain Iterable.
                ArrayList<Integer> starts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (FavoriteHighlightRange range : (Iterable<FavoriteHighlightRange>) list) {
                    starts.add(Integer.valueOf(range.start));
                }
                ArrayList<Integer> ends = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (FavoriteHighlightRange range : (Iterable<FavoriteHighlightRange>) list) {
                    ends.add(Integer.valueOf(range.end));
                }
                ArticleShareLauncher.launch(context, articleId, new ArticleLocateRequest(sentenceId, selectedText, starts, ends), false, null, 24);
                return Unit.INSTANCE;
            default:
                String it = (String) p0;
                // The argument is the note text and must be non-null, or the check throws before
                // the login test.
                ReadingUtilsKt.checkNotNullParameter(it, "note");
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    FavoriteSentenceViewModel viewModelInstance = favoriteBookFragment.getViewModel();
                    viewModelInstance.updateNote(it);
                } else {
                    MiscUtils.navigateToLogin();
                }
                return Unit.INSTANCE;
        }
    }
}
