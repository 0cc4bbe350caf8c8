/*
 * Dispatches a parameterless callback to one of twenty-nine behaviours by switchId. Cases 0 to 27
 * each cast firstArg and secondArg to the types that case expects, and any other id builds an enum
 * serial descriptor. Most cases return Unit, but case 0 returns null, case 6 returns a Triple of
 * pager state, and the default returns a SerialDescriptor, so callers depend on the id they
 * passed. Many cases simply forward secondArg, or a value built from it, into a Function1 held in
 * firstArg. The others navigate, share, update Compose state or start background work. A wrong
 * pairing of id and arguments fails with ClassCastException only when invoked, not when
 * constructed.
 */
package app.ui.about;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelKt;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.module_reading.data.dto.SyncSnapshotSummaryDto;
import com.zaltabex.module_reading.ui.article.ArticleReadingActivity;
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioLaunchActivity;
import com.zaltabex.module_reading.ui.article.reader.ReaderActionFunction;
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlaybackMode;
import com.zaltabex.module_reading.ui.mine.UpdateNoticeActivity;
import com.zaltabex.module_reading.ui.vocabulary.VocabularyDetailActivity;
import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData;
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity;
import com.zaltabex.module_user.ui.helpcenter.HelpContentActivity;
import com.zaltabex.module_user.ui.helpcenter.HelpDetailActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.update.AppUpdateConfig;
import app.update.UpdateNoticeConfig;

import ui.mine.UpdateNoticeFragment;

import app.reading.article.ArticleReadingComponents;
import app.reading.article.ArticleStateSetter;
import app.reading.article.MultiActionLambda;
import app.reading.article.ArticleReadingFragment;

import app.reading.model.ArticleListItemUiModel;
import app.reading.model.ArticleNoteEditorState;
import app.reading.model.KeyTermUiModel;
import app.reading.model.LibraryCategory;
import app.reading.model.OpenDetail;
import app.reading.model.ReviewTab;
import app.reading.model.TabSelected;
import app.reading.model.TabSelected2;
import app.reading.model.VocabularyListItemUiModel;

import app.reading.ui.FavoriteBookFragment;
import reading.ui.components.WorkSyncUtils;

import app.readinghistory.ui.ReadingHistoryFragment;

import app.reading.viewmodel.VocabularyDetailUiState;
import app.reading.viewmodel.VocabularyViewModel2;
import app.reading.viewmodel.WordStateUpdater;

import app.account.AccountSessionManager;
import app.config.AppConfig;
import app.help.AppNavigator;
import app.util.MiscUtils;
import app.util.PlatformUtils;
import app.common.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.reading.model.ReadingAudioAccent;
import feedback.FeedbackType;

import action.SaveImageAction;

import launcher.ArticleShareLauncher;

import kotlinx.serialization.descriptors.SerialKind;

import kotlinx.serialization.internal.EnumSerializer;

import kotlin.text.StringsKt;

import helpcenter.HelpCenterItem;

import privacy.ui.ExportedPersonalInfo;

import ui.vocabulary.StudyCompleteFragment;
import ui.vocabulary.VocabularyComposeFragment;
import ui.vocabulary.VocabularyDetailContentKt;
import ui.vocabulary.VocabularyDetailFragment;

import com.bumptech.glide.OooO0OO_2;

// Runs one of several small actions, chosen by switchId, on the two captured arguments.
public final class ActionFunction0 implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 27 pick a named case, and every other value falls
     * to the enum-descriptor branch.
     */
    public final int switchId;
    /**
     * The meaning and type of both arguments depend on switchId. For example, case 7 expects a
     * FavoriteBookFragment here and a MutableState of Boolean in secondArg.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * General constructor, taking the arguments in the order first, second, then id.
     */
    public ActionFunction0(Object firstArg, Object secondArg, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Alternative constructor that takes the id first and a String second and fills the same
     * fields. So ActionFunction0(0, a, url) and ActionFunction0(a, url, 0) behave alike.
     */
    public ActionFunction0(int switchId, Object firstArg, String secondArg) {
        this.switchId = switchId;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Reads the three fields once and then runs the branch for switchId. Each branch returns
     * directly, so no case falls through to the next.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int id = this.switchId;
        Object first = this.firstArg;
        Object second = this.secondArg;
        String updateUrl;
        switch (id) {
            case 0: {
                final String url = (String) second;
                // firstArg must be a SaveImageAction whose activity field holds a
                // CustomerServiceActivity, or this cast throws.
                final CustomerServiceActivity customerServiceActivity = (CustomerServiceActivity) ((SaveImageAction) first).activity;
                int requestCode = CustomerServiceActivity.FILE_CHOOSER_REQUEST_CODE;
                // Dereferences the activity on the calling thread, so a null activity throws
                // NullPointerException here rather than inside the new thread.
                customerServiceActivity.getClass();
                // Runs the work for url on a fresh thread so the caller's thread is not blocked.
                // This case returns null instead of Unit.
                new Thread(new androidx.constraintlayout.motion.widget.OooO00o_2(customerServiceActivity, url, 21)).start();
                return null;
            }
            case 1: {
                ArticleReadingFragment fragment = (ArticleReadingFragment) first;
                View view = (ComposeView) second;
                // The timing log runs only when AppConfig.debugMode is set. Otherwise the case
                // goes straight to the post.
                if (AppConfig.debugMode) {
                    int flag1 = ArticleReadingActivity.$stable;

                    Intent intent = fragment.requireActivity().getIntent();
                    Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                    // The extra is compared with SystemClock.elapsedRealtime, so it must come from
                    // the same clock. A missing extra reads as 0 and skips the log. Example: a
                    // start of 10000 and a current time of 10350 logs tap-to-content-draw=350ms.
                    long prev = intent.getLongExtra("extra_open_started_at", 0L);
                    if (prev > 0L) {
                        long currentTime = SystemClock.elapsedRealtime();
                        Log.d("ArticleLoad", "tap-to-content-draw=" + (currentTime - prev) + "ms");
                    }
                }

                // Queues the follow-up on the view so it runs later on the UI thread, with the
                // fragment captured, rather than inside this call.
                view.post(new androidx.compose.material.ripple.ViewActionRunnable(fragment, 12));
                return unit;
            }
            case 2: {
                Function1 updateReadingMode = (Function1) first;
                KeyTermUiModel termText = (KeyTermUiModel) second;
                // Passes the key-term model through unchanged. Cases 4, 8, 10, 11 and 17 follow
                // the same forward-secondArg pattern with other types.
                updateReadingMode.invoke(termText);
                return unit;
            }
            case 3: {
                final ArticleNoteEditorState editorState = (ArticleNoteEditorState) first;
                Function0 saveNote = (Function0) second;
                // Ignores the call while a save is in progress, so repeated taps cannot start a
                // second save.
                if (!editorState.saving) saveNote.invoke();
                return unit;
            }
            case 4: {
                Function1 updateReadingMode = (Function1) first;
                ReadingAudioPlaybackMode mode = (ReadingAudioPlaybackMode) second;
                updateReadingMode.invoke(mode);
                return unit;
            }
            case 5: {
                ReadingAudioLaunchActivity readingAudioLaunchActivity = (ReadingAudioLaunchActivity) first;
                String shareUrl = (String) second;
                int stability = ArticleReadingActivity.$stable;
                // Opens the share flow for shareUrl with the activity as context, and a
                // ReaderActionFunction bound to the same activity as the callback.
                ArticleShareLauncher.launch(readingAudioLaunchActivity, shareUrl, null, false, new ReaderActionFunction(readingAudioLaunchActivity, 1), 12);
                return unit;
            }
            case 6: {
                PagerState pagerState = (PagerState) first;
                State isHomeSearchActive = (State) second;
                // Returns a Triple rather than Unit: the settled page, whether a scroll is
                // running, and the Int read from the second State. That State's value must be a
                // Number.
                return new Triple(pagerState.getSettledPage(), pagerState.isScrollInProgress(), ((Number) isHomeSearchActive.getValue()).intValue());
            }
            case 7: {
                FavoriteBookFragment favoriteBookFragment = (FavoriteBookFragment) first;
                MutableState mutableState = (MutableState) second;
                // The Boolean state acts as a guard. Only a false value starts work, and it is set
                // true before observeDownloadWork, so a second tap during the call is ignored. If
                // observeDownloadWork returns false, the flag goes back to false so a later tap
                // can retry. Example: false, then true, then the observe fails, then false again.
                if (!(Boolean) mutableState.getValue()) {
                    mutableState.setValue(Boolean.TRUE);
                    // The setter wraps the same MutableState and is tagged with id 14. Cases 12
                    // and 21 use 15 and 18.
                    ArticleStateSetter bottomDock = new ArticleStateSetter(14, mutableState);
                    if (!WorkSyncUtils.observeDownloadWork(favoriteBookFragment, bottomDock)) {
                        mutableState.setValue(Boolean.FALSE);
                    }
                }
                return unit;
            }
            case 8: {
                Function1 updateReadingMode = (Function1) first;
                Triple state = (Triple) second;
                updateReadingMode.invoke(state);
                return unit;
            }
            case 9: {
                Function1 updateReadingMode = (Function1) first;
                LibraryCategory category = (LibraryCategory) second;
                // Wraps the category in a TabSelected event before forwarding it, unlike the plain
                // forwarding cases.
                updateReadingMode.invoke(new TabSelected(category));
                return unit;
            }
            case 10: {
                Function1 updateReadingMode = (Function1) first;
                ReadingAudioAccent accent = (ReadingAudioAccent) second;
                updateReadingMode.invoke(accent);
                return unit;
            }
            case 11: {
                Function1 updateReadingMode = (Function1) first;
                FeedbackType type = (FeedbackType) second;
                updateReadingMode.invoke(type);
                return unit;
            }
            case 12: {
                ReadingHistoryFragment fragment = (ReadingHistoryFragment) first;
                MutableState mutableState = (MutableState) second;
                // Same guard-then-observe sequence as case 7, here for the reading history
                // fragment and setter id 15.
                if (!(Boolean) mutableState.getValue()) {
                    mutableState.setValue(Boolean.TRUE);
                    ArticleStateSetter bottomDock = new ArticleStateSetter(15, mutableState);
                    if (!WorkSyncUtils.observeDownloadWork(fragment, bottomDock)) {
                        mutableState.setValue(Boolean.FALSE);
                    }
                }
                return unit;
            }
            case 13: {
                Function1 updateReadingMode = (Function1) first;
                ArticleListItemUiModel item = (ArticleListItemUiModel) second;
                // Forwards only the item's id, not the whole model.
                updateReadingMode.invoke(item.id);
                return unit;
            }
            case 14: {
                UpdateNoticeFragment noticeFragment = (UpdateNoticeFragment) first;
                UpdateNoticeConfig config = (UpdateNoticeConfig) second;
                // Hands the configured url to the fragment's static openNoticeLink helper.
                UpdateNoticeFragment.openNoticeLink(noticeFragment, config.url);
                return unit;
            }
            case 15: {
                AppUpdateConfig config = (AppUpdateConfig) first;
                MutableState isUpdateDialogVisible = (MutableState) second;
                // A null or blank update url blocks the dialog unless AppConfig.appKey equals the
                // one exempt key; with that key, the dialog opens even when the url is null.
                // Example: any other key with url "  " reaches the message branch and returns,
                // while a non-blank url sets the dialog flag to true.
                if (!Intrinsics.areEqual(AppConfig.appKey, "xiaomi") && ((updateUrl = config.url) == null || StringsKt.isBlank(updateUrl))) {
                    // The fixed message goes to o000OOo_2.OooO0OO, and the dialog state stays
                    // unchanged.
                    o000OOo_2.OooO0OO("更新链接暂未发布");
                    return unit;
                }
                isUpdateDialogVisible.setValue(Boolean.TRUE);
                return unit;
            }
            case 16: {
                UpdateNoticeFragment updateNoticeFragment = (UpdateNoticeFragment) first;
                String url2 = (String) second;
                Context context;
                // A null url does nothing. Otherwise the fragment must be attached, because
                // requireContext throws when it is not.
                if (url2 != null) {
                    int defaultValue = UpdateNoticeActivity.DEFAULT_VALUE;
                    context = updateNoticeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // Shares url2 with a fixed title string and false as the last flag.
                    ArticleShareLauncher.share(context, url2, "使用教程", false);
                }

                return unit;
            }
            case 17: {
                Function1 updateReadingMode = (Function1) first;
                SyncSnapshotSummaryDto summary = (SyncSnapshotSummaryDto) second;
                updateReadingMode.invoke(summary);
                return unit;
            }
            case 18: {
                Function1 updateReadingMode = (Function1) first;
                ReviewTab tab = (ReviewTab) second;
                // Wraps the tab in TabSelected2 before forwarding it.
                updateReadingMode.invoke(new TabSelected2(tab));
                return unit;
            }
            case 19: {
                Function1 updateReadingMode = (Function1) first;
                VocabularyListItemUiModel item = (VocabularyListItemUiModel) second;
                // Forwards an OpenDetail event that carries the item's id.
                updateReadingMode.invoke(new OpenDetail(item.id));
                return unit;
            }
            case 20: {
                final VocabularyViewModel2 viewModel = (VocabularyViewModel2) first;
                final State state = (State) second;

                // Logged-out users are sent to login and nothing else happens. For logged-in
                // users, removal runs only when the word is currently saved.
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    if (((VocabularyDetailUiState) state.getValue()).isSaved) {
                        viewModel.getClass();
                        WordStateUpdater updater = new WordStateUpdater(viewModel, null);
                        // Passes the WordStateUpdater to PlatformUtils.createLazyFlowScope with
                        // the view model's scope. The message below is issued as soon as that call
                        // returns.
                        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(viewModel), null, null, updater, 3);
                        o000OOo_2.OooO0OO("已移出生词本");
                    }
                } else {
                    MiscUtils.navigateToLogin();
                }

                return unit;
            }
            case 21: {
                final VocabularyComposeFragment vocabularyComposeFragment = (VocabularyComposeFragment) first;
                final MutableState isDownloadEnabled = (MutableState) second;
                // Same guard-then-observe sequence as case 7, with setter id 18. The flag is reset
                // only when observeDownloadWork returns false.
                if (!(Boolean) isDownloadEnabled.getValue()) {
                    isDownloadEnabled.setValue(Boolean.TRUE);
                    ArticleStateSetter onDownloadComplete = new ArticleStateSetter(18, isDownloadEnabled);
                    if (!WorkSyncUtils.observeDownloadWork(vocabularyComposeFragment, onDownloadComplete)) {
                        isDownloadEnabled.setValue(Boolean.FALSE);
                    }
                }
                return unit;
            }
            case 22: {
                final StudyCompleteFragment studyCompleteFragment = (StudyCompleteFragment) first;
                final State state = (State) second;

                // Works like case 20, but the view model comes from the fragment. When the user is
                // logged in, the hosting activity is finished whether or not the word was saved.
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    if (((VocabularyDetailUiState) state.getValue()).isSaved) {
                        final VocabularyViewModel2 vocabularyViewModel = studyCompleteFragment.getViewModel();
                        vocabularyViewModel.getClass();
                        final WordStateUpdater updater = new WordStateUpdater(vocabularyViewModel, null);
                        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(vocabularyViewModel), null, null, updater, 3);
                        o000OOo_2.OooO0OO("已移出生词本");
                    }
                    studyCompleteFragment.requireActivity().finish();
                } else {
                    MiscUtils.navigateToLogin();
                }

                return unit;
            }
            case 23: {
                Function0 playHandler = (Function0) first;
                MutableState isPlaying = (MutableState) second;
                int flags = VocabularyDetailContentKt.defaultFlags;
                // Clears the playing flag before calling the handler, so any state the handler
                // sets takes precedence over this reset.
                isPlaying.setValue(Boolean.FALSE);
                playHandler.invoke();
                return unit;
            }
            case 24: {
                final List bookIds = (List) first;
                final VocabularyDetailFragment detailFragment = (VocabularyDetailFragment) second;
                // An empty list gives null, and the case does nothing. Otherwise the first id is
                // opened with the full list passed along, and then the current activity is
                // finished. Example: ["a", "b"] opens "a" with both ids.
                String firstBookId = (String) CollectionsKt.firstOrNull(bookIds);
                if (firstBookId != null) {
                    AppNavigator navigator = VocabularyDetailActivity.Companion;
                    Context context2 = detailFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                    AppNavigator.openVocabularyDetail(context2, firstBookId, bookIds);
                    detailFragment.requireActivity().finish();
                }

                return unit;
            }
            case 25: {
                final HelpCenterActivity helpCenterActivity = (HelpCenterActivity) first;
                final HelpCenterItem helpCenterItem = (HelpCenterItem) second;
                // Opens the detail page keyed by the item's title.
                HelpDetailActivity.Companion.openHelpDetail(helpCenterActivity, helpCenterItem.title);
                return unit;
            }
            case 26: {
                final HelpCenterItem helpCenterItem = (HelpCenterItem) first;
                final Context context = (Context) second;
                String title = helpCenterItem.title;
                // Matches the title against four fixed labels, and any other title does nothing.
                // The title must be non-null, because a switch on a null String throws
                // NullPointerException.
                switch (title) {
                    case "人工客服":
                        CustomerServiceActivity.start(context);
                        break;
                    case "会员退款":
                        // Both refund labels open help content with a fixed section title and a
                        // HelpCenterData whose first field is empty and whose second is the
                        // question text.
                        AppNavigator.openHelpContent(context, "会员问题", new HelpCenterData("", "如何申请退款？"));
                        break;
                    case "广告退款":
                        AppNavigator.openHelpContent(context, "广告问题", new HelpCenterData("", "在广告页面内被扣费？"));
                        break;
                    case "常见问题":
                        HelpCenterActivity.Companion.openHelpPage(context);
                        break;
                }

                return unit;
            }
            case 27: {
                Function1 updateReadingMode = (Function1) first;
                ExportedPersonalInfo info = (ExportedPersonalInfo) second;
                // Builds a display path whose last segment is the exported item's name, and
                // forwards that string rather than the info object.
                String outputPath = "内部存储 → 下载 → 菲尼每日英语外刊 → 个人信息 → " + info.name;
                updateReadingMode.invoke(outputPath);
                return unit;
            }
            default: {
                // Reached for every switchId outside 0 to 27. Builds an ENUM-kind descriptor named
                // serialName, with no type parameters and a MultiActionLambda over the serializer
                // as the final argument, and returns it instead of Unit.
                String serialName = (String) second;
                EnumSerializer enumSerializer = (EnumSerializer) first;
                SerialDescriptor descriptor = OooO0OO_2.OooOO0(serialName, SerialKind.ENUM.INSTANCE, new SerialDescriptor[0], new MultiActionLambda(enumSerializer, 14));
                return descriptor;
            }
        }
    }
}
