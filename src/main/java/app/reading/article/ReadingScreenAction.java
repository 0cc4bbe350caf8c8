/*
 * Carries the reading screen's no-argument actions, one per caseId, all working against the same
 * ArticleReadingFragment. Case 0 differs from the rest by returning an ArticleViewModelFactory
 * built from the fragment arguments; every other case performs a side effect and returns Unit.
 * Those side effects are leaving the screen, PDF export, hiding tips, clearing the selected
 * sentence, toggling the favourite flag, launching coroutine actions and toggling read completion.
 * Cases 7 to 10 first check the session and send logged-out users to login.
 */
package app.reading.article;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import app.account.AccountSessionManager;
import kotlin.Unit;
import app.reading.model.ArticleDetailUiModel;
import app.reading.model.ArticleLocateRequest;
import app.reading.viewmodel.ArticleReaderViewModel;
import app.reading.viewmodel.ArticleReadingUiState;
import app.reading.viewmodel.FavoriteArticleSaver;
import app.util.MiscUtils;
import app.util.PlatformUtils;
import app.viewmodel.factory.ArticleViewModelFactory;
import app.http.headers.SdkException;

import kotlin.jvm.functions.Function0;

import launcher.ArticleShareLauncher;
import ui.permission.PermissionHelper;

public final class ReadingScreenAction implements Function0 {
    public final int caseId;
    /**
     * The single fragment that every case reads from or acts on.
     */
    public final ArticleReadingFragment fragment;

    public ReadingScreenAction(ArticleReadingFragment readingFragment, int i) {
        this.caseId = i;
        this.fragment = readingFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        ArticleLocateRequest create = null;
        Object result = null;
        Unit unit2;
        Unit unit3;
        Unit unit4;
        Unit unit5;
        Unit unit6;
        Unit unit7;
        Unit unit8;
        final ArticleReadingFragment readingFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                int i = ArticleReadingFragment.$stable;
                // A missing article id becomes an empty string rather than failing, and the
                // factory receives it as is.
                String str = readingFragment.requireArguments().getString("arg_article_id");
                if (str == null) {
                    str = "";
                }
                BaseBundle requireArguments = readingFragment.requireArguments();
                if (requireArguments != null) {
                    // The locate request is built from four optional extras: a sentence id,
                    // highlight text, and highlight start and end arrays, each passed as read and
                    // possibly null.
                    create = ArticleShareLauncher.buildLocate(requireArguments.getString("extra_locate_sentence_id"), requireArguments.getString("extra_locate_highlight_text"), requireArguments.getIntArray("extra_locate_highlight_starts"), requireArguments.getIntArray("extra_locate_highlight_ends"));
                    result = create;
                }
                // getBoolean yields false when the key is absent, so auto-play stays off by
                // default.
                boolean autoPlay = readingFragment.requireArguments().getBoolean("arg_auto_play_on_open");
                // The factory is given the Application, not the activity.
                Application application = readingFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                return new ArticleViewModelFactory(application, str, create, autoPlay);
            case 1:
                // Finishing the activity while the reader sits inside HomeFragment would close
                // that host as well, so only a reader outside HomeFragment finishes its activity.
                if (!(readingFragment.getParentFragment() instanceof HomeFragment)) {
                    readingFragment.requireActivity().finish();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                if (!(readingFragment.getParentFragment() instanceof HomeFragment)) {
                    readingFragment.requireActivity().finish();
                }
                unit2 = Unit.INSTANCE;
                return unit2;
            case 3:
                ArticleReadingFragment.Companion.returnToHomePage(readingFragment);
                unit3 = Unit.INSTANCE;
                return unit3;
            case 4:
                int i2 = ArticleReadingFragment.$stable;
                // Reads readerStateFlow here, while the favourite and completion cases read
                // readerState.
                ArticleReadingUiState articleReadingUiState = (ArticleReadingUiState) readingFragment.getViewModel().readerStateFlow.getValue();
                ArticleDetailUiModel articleDetailUiModel = articleReadingUiState.article;
                // Export needs the loaded article; before it arrives, the user only gets a
                // message.
                if (articleDetailUiModel == null) {
                    com.blankj.utilcode.util.o000OOo_2.OooO0OO("文章未加载完成");
                } else if (!readingFragment.pdfExportRunning) {
                    FragmentActivity requireActivity = readingFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // DispatchLambda is the callback given to the permission request; it receives
                    // the article and the settings from this same state snapshot.
                    PermissionHelper.requestPermission(requireActivity, "用于将文章导出为PDF并保存到本地Download目录，需要访问您的存储权限，如若拒绝，将无法使用上述功能。", "存储权限：该功能需要存储权限才可以正常运行，用于保存导出的PDF文件。", "tag_export_pdf", "请开启权限", new DispatchLambda(1, readingFragment, articleDetailUiModel, articleReadingUiState.settings));
                }
                unit4 = Unit.INSTANCE;
                return unit4;
            case 5:
                int i3 = ArticleReadingFragment.$stable;
                readingFragment.showTips.setValue(Boolean.FALSE);
                unit5 = Unit.INSTANCE;
                return unit5;
            case 6:
                readingFragment.selectedSentence.setValue(null);
                unit6 = Unit.INSTANCE;
                return unit6;
            case 7:
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    int i4 = ArticleReadingFragment.$stable;
                    ArticleReaderViewModel viewModel = readingFragment.getViewModel();
                    MutableStateFlow stateFlowHolder = viewModel.readerState;
                    // Toggling needs a loaded article; before it arrives, a logged-in tap does
                    // nothing.
                    ArticleDetailUiModel articleDetailUiModel2 = ((ArticleReadingUiState) stateFlowHolder.getValue()).article;
                    if (articleDetailUiModel2 != null) {
                        // The flipped value is computed once and used both for the local state and
                        // for the saver, so the two cannot disagree.
                        boolean z = !articleDetailUiModel2.isFavorited;
                        Object obj;
                        // Retry until the state update wins the compare-and-set.
                        while (!stateFlowHolder.compareAndSet(obj = stateFlowHolder.getValue(), ArticleReadingUiState.copy((ArticleReadingUiState) obj, ArticleDetailUiModel.copy$default(articleDetailUiModel2, 0, 0, 0, 0, 0L, 0L, 0L, 0L, 0.0f, null, null, z, 0.0f, 0.0f, false, null, 0, 0, -67108865, 3), null, null, null, null, false, false, false, false, 0.0f, 0L, 0L, false, 0.0f, null, null, 0L, null, null, null, null, 0, 0.0f, 0, 0, null, 0, null, false, null, null, 2147483646))) {
                        }
                        // The state already holds the updated article when the saver is launched
                        // in the view model scope with the same value.
                        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(viewModel), null, null, new FavoriteArticleSaver(z, articleDetailUiModel2, viewModel), 3);
                    }
                } else {
                    MiscUtils.navigateToLogin();
                }
                unit7 = Unit.INSTANCE;
                return unit7;
            case 8:
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    // Cases 8 to 10 share this shape: a logged-in user gets a coroutine action in
                    // the view lifecycle scope, so it is cancelled if the view is destroyed.
                    LifecycleOwner viewLifecycleOwner = readingFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    PlatformUtils.createLazyFlowScope(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new VocabularyToggleSuspend(readingFragment), 3);
                } else {
                    MiscUtils.navigateToLogin();
                }
                unit8 = Unit.INSTANCE;
                return unit8;
            case 9:
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    LifecycleOwner viewLifecycleOwner2 = readingFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                    PlatformUtils.createLazyFlowScope(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), null, null, new FavoriteToggleAction(readingFragment), 3);
                } else {
                    MiscUtils.navigateToLogin();
                }
                unit8 = Unit.INSTANCE;
                return unit8;
            case 10:
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    LifecycleOwner viewLifecycleOwner3 = readingFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
                    PlatformUtils.createLazyFlowScope(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), null, null, new OpenDetailSuspend(readingFragment), 3);
                } else {
                    MiscUtils.navigateToLogin();
                }
                unit8 = Unit.INSTANCE;
                return unit8;
            default:
                int i5 = ArticleReadingFragment.$stable;
                ArticleReaderViewModel viewModel2 = readingFragment.getViewModel();
                ArticleDetailUiModel articleDetailUiModel3 = ((ArticleReadingUiState) viewModel2.readerState.getValue()).article;
                if (articleDetailUiModel3 != null) {
                    // Completion is toggled from the loaded article, and the new value is
                    // persisted through persistProgress; with no article, nothing is persisted.
                    boolean completed = !articleDetailUiModel3.isCompleted;
                    viewModel2.persistProgress(completed);
                    result = completed;
                }
                // True and false each get their own message, and a missing article leaves result
                // null, so no message is shown.
                if (Intrinsics.areEqual(result, Boolean.TRUE)) {
                    com.blankj.utilcode.util.o000OOo_2.OooO0OO("已完成阅读");
                } else if (Intrinsics.areEqual(result, Boolean.FALSE)) {
                    com.blankj.utilcode.util.o000OOo_2.OooO0OO("已取消完成阅读");
                } else if (result != null) {
                    throw new SdkException();
                }
                return Unit.INSTANCE;
        }
    }
}
