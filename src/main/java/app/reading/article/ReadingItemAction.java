/*
 * Handles three one-argument reader events, picked by caseId, and lets only a logged-in session
 * act; a logged-out call goes to login and does nothing else. Cases 0 and 1 take a
 * KeyWordSidebarItem and launch AddWordAction or WordDetailOpenCoroutine in the fragment's view
 * lifecycle scope, so that work is tied to the view's lifetime. Any other case takes note text,
 * updates the view model's note editor through a compare-and-set on readerState, and then launches
 * AnnotationSaveTask in the view model scope. invoke always returns Unit.
 */
package app.reading.article;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import app.account.AccountSessionManager;
import kotlin.Unit;
import app.reading.model.ArticleNoteEditorState;
import app.reading.model.KeyWordSidebarItem;
import app.reading.viewmodel.AnnotationSaveTask;
import app.reading.viewmodel.ArticleReaderViewModel;
import app.reading.viewmodel.ArticleReadingUiState;
import app.util.MiscUtils;
import app.util.PlatformUtils;

import kotlin.jvm.functions.Function1;

public final class ReadingItemAction implements Function1 {
    public final int caseId;
    /**
     * Used both for its view lifecycle scope and for its view model.
     */
    public final ArticleReadingFragment fragment;

    public ReadingItemAction(ArticleReadingFragment readingFragment, int i) {
        this.caseId = i;
        this.fragment = readingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        Unit unit2;
        Unit unit3;
        int i = this.caseId;
        ArticleReadingFragment readingFragment = this.fragment;
        switch (i) {
            case 0:
                KeyWordSidebarItem keyWordSidebarItem = (KeyWordSidebarItem) obj;
                // The cast and null check throw if the caller passes anything other than a
                // non-null KeyWordSidebarItem.
                Intrinsics.checkNotNullParameter(keyWordSidebarItem, "item");
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    LifecycleOwner viewLifecycleOwner = readingFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    PlatformUtils.createLazyFlowScope(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new AddWordAction(readingFragment, keyWordSidebarItem), 3);
                } else {
                    MiscUtils.navigateToLogin();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                KeyWordSidebarItem keyWordSidebarItem2 = (KeyWordSidebarItem) obj;
                Intrinsics.checkNotNullParameter(keyWordSidebarItem2, "item");
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    LifecycleOwner viewLifecycleOwner2 = readingFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                    PlatformUtils.createLazyFlowScope(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), null, null, new WordDetailOpenCoroutine(readingFragment, keyWordSidebarItem2), 3);
                } else {
                    MiscUtils.navigateToLogin();
                }
                unit2 = Unit.INSTANCE;
                return unit2;
            default:
                String str = (String) obj;
                // The note text is passed unchanged to AnnotationSaveTask; only null is rejected
                // here, so an empty note still goes through.
                Intrinsics.checkNotNullParameter(str, "note");
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    int i2 = ArticleReadingFragment.$stable;
                    ArticleReaderViewModel viewModel = readingFragment.getViewModel();
                    viewModel.getClass();
                    MutableStateFlow stateFlowHolder = viewModel.readerState;
                    // Reads the current snapshot once; the compare-and-set below re-reads the
                    // whole state but reuses this editor value.
                    ArticleNoteEditorState articleNoteEditorState = ((ArticleReadingUiState) stateFlowHolder.getValue()).noteEditor;
                    // No open editor means nothing to save. An editor already marked saving is
                    // skipped, so a repeated tap does not start a second save.
                    if (articleNoteEditorState != null && !articleNoteEditorState.saving) {
                        Object obj2;
                        // Retry until the state update wins the compare-and-set.
                        while (!stateFlowHolder.compareAndSet(obj2 = stateFlowHolder.getValue(), ArticleReadingUiState.copy((ArticleReadingUiState) obj2, null, null, null, null, null, false, false, false, false, 0.0f, 0L, 0L, false, 0.0f, null, null, 0L, null, null, null, ArticleNoteEditorState.copy(articleNoteEditorState, null, true, null, 63), 0, 0.0f, 0, 0, null, 0, null, false, null, null, 2146435071))) {
                        }
                        // The editor state read before the update, not the copy, is handed to the
                        // task together with the note.
                        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(viewModel), null, null, new AnnotationSaveTask(viewModel, articleNoteEditorState, str), 3);
                    }
                } else {
                    MiscUtils.navigateToLogin();
                }
                unit3 = Unit.INSTANCE;
                return unit3;
        }
    }
}
