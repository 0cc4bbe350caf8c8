/*
 * Serves as a one-argument callback for a study screen fragment, with its behaviour chosen by the
 * id given at construction. With id 0 the argument is an article id, and the current local
 * vocabulary item is read from the fragment's view model state to open that article at the item's
 * sentence and word form. Any other id treats the argument as note text and saves it through the
 * same view model, or opens the login screen when no session is logged in.
 */
package ui.vocabulary;

import android.content.Context;

import com.zaltabex.module_reading.data.local.LocalVocabularyItem;
import com.zaltabex.module_reading.ui.article.ArticleReadingActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import app.account.AccountSessionManager;
import launcher.ArticleShareLauncher;
import app.reading.model.ArticleLocateRequest;
import app.reading.viewmodel.VocabularyDetailUiState;
import app.reading.viewmodel.VocabularyViewModel2;
import app.util.MiscUtils;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ArticleNoteHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 opens an article, and every other value saves a note.
     */
    public final int id;
    public final StudyCompleteFragment fragment;

    public ArticleNoteHandler(StudyCompleteFragment studyCompleteFragment, int id) {
        this.id = id;
        this.fragment = studyCompleteFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                String articleId = (String) arg;
                Intrinsics.checkNotNullParameter(articleId, "articleId");
                // The item may be null when the state holds no local entry, so each field read
                // below checks for that and falls back to an empty string.
                LocalVocabularyItem item = ((VocabularyDetailUiState) this.fragment.getViewModel().getUiState().getValue()).local;
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                String lemma = null;
                String sentenceId;
                if (item != null) {
                    sentenceId = item.sentenceId;
                } else {
                    sentenceId = null;
                }
                String empty = "";
                if (sentenceId == null) {
                    sentenceId = "";
                }
                String surface;
                if (item != null) {
                    surface = item.surface;
                } else {
                    surface = null;
                }
                if (surface == null) {
                    surface = "";
                }
                // a blank surface form falls back to the lemma
                if (StringsKt.isBlank(surface)) {
                    if (item != null) {
                        lemma = item.lemma;
                    }
                    // Example: a surface of "  " with lemma "run" gives "run", while a null item
                    // or null lemma gives "".
                    surface = lemma != null ? lemma : empty;
                }
                // Example: a null item yields a request of ("", ""), so the article is still
                // opened with no sentence or word to locate.
                ArticleLocateRequest request = new ArticleLocateRequest(sentenceId, surface);
                int stable = ArticleReadingActivity.$stable;
                ArticleShareLauncher.launch(context, articleId, request, false, null, 24);
                return unit;
            }
            default: {
                String note = (String) arg;
                Intrinsics.checkNotNullParameter(note, "note");
                // Saving needs a logged-in session; otherwise the note is not saved and the login
                // screen is opened instead.
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    this.fragment.getViewModel().saveNote(note);
                } else {
                    MiscUtils.navigateToLogin();
                }
                return unit;
            }
        }
    }
}
