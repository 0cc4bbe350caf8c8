/*
 * Composes the Mine tab: it derives a display name and a user id from the login state, remembers
 * click callbacks bound to the loader, configs and state holders, renders the main screen, then
 * conditionally renders up to six dialogs. The MutableState fields are shared with whoever built
 * this object, so a callback handed to one dialog can change a holder that another block reads.
 * For example, selectedDirection, which the manual sync dialog's callbacks are built with, decides
 * whether the sync confirmation dialog appears, and snapshotSummary, given to the history dialog's
 * select callback, decides whether the restore dialog appears. The Compose runtime calls invoke
 * with a Composer and a changed bitmask; invoke is the only entry point.
 */
package mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.zaltabex.module_reading.data.dto.SyncSnapshotSummaryDto;
import com.zaltabex.module_reading.ui.article.reader.SyncStateSetter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.about.ActionFunction0;

import app.reading.article.ArticleStateSetter;
import app.reading.article.DispatchLambda;
import app.reading.article.StateActionLambda;
import app.reading.article.WorkObserverAction;


import kotlin.Unit;

import app.config.AppConfig;

import dialogs.CardModifiers;

import app.settings.UserUiState;

import app.reading.sync.SyncDirection;

import kotlin.text.StringsKt;

import app.update.AppUpdateConfig;
import app.update.ChannelUpdate;
import app.update.UpdateNoticeConfig;

import app.util.ReadingSyncKt;
import ui.mine.CheckUpdateDialogKt;
import ui.mine.ClickAction;
import ui.mine.MineComposables2;
import ui.mine.SettingsRouter;
import ui.mine.UpdateNoticeFragment;

/**
 * Mine tab content composed inside {@code MineFragment.onCreateView} ({@code MineFragment.kt:220}).
 *
 * <p>Renders {@code MineComposables2.MineScreen} and, depending on the state holders,
 * the update notice, update check, manual sync, snapshot history, sync confirm and
 * snapshot restore dialogs.</p>
 */
public final class MineContentLambda implements Function2 {
    /**
     * Key for most remembered callbacks: when composer.changed reports a different loader, every
     * callback keyed on it is rebuilt so none keeps the old instance.
     */
    public final UpdateNoticeFragment configLoader;
    /**
     * May be null; its versionName feeds both the main screen and the update check dialog.
     */
    public final ChannelUpdate channelUpdate;
    /**
     * Only its nullness matters to the main screen: any non-null value, even an empty string,
     * marks a pending update. The value itself is captured by one callback.
     */
    public final String pendingUrl;
    /**
     * Passed unchanged to the main screen.
     */
    public final boolean isPro;
    /**
     * Opens the manual sync dialog when true. It is captured by that dialog's dismiss and
     * direction callbacks, by the main screen's third callback, and by the cancel callback of the
     * sync confirmation dialog.
     */
    public final MutableState showManualSync;
    /**
     * Captured by the main screen callback and the notice confirm callback that use it, and part
     * of their remember keys.
     */
    public final UpdateNoticeConfig noticeConfig;
    /**
     * Passed to the main screen and to the update check dialog.
     */
    public final boolean isSyncEnabled;
    public final AppUpdateConfig updateConfig;
    /**
     * Opens the update check dialog when true; the main screen's callback built from updateConfig
     * also receives it.
     */
    public final MutableState showUpdateDialog;
    /**
     * Opens the update notice prompt when true.
     */
    public final MutableState showUpdateNotice;
    /**
     * Opens the cloud snapshot history dialog when true; its dismiss, close and restore confirm
     * callbacks all capture it.
     */
    public final MutableState showSnapshotHistory;
    /**
     * Key and capture for the history dialog's dismiss callback and the manual sync dialog's
     * history callback.
     */
    public final MutableState showSyncOptions;
    /**
     * Holds a UserUiState whose isLogin flag picks the display name and user id; it is also passed
     * whole to the main screen.
     */
    public final State uiState;
    /**
     * A non-null SyncDirection here shows the sync confirmation dialog for that direction.
     */
    public final MutableState selectedDirection;
    /**
     * Read only while the manual sync dialog is shown, and passed to it as its status text.
     */
    public final MutableState syncStatusText;
    /**
     * The snapshot list, loading flag and message are read only while the history dialog is shown,
     * so changes to them recompose this lambda only then.
     */
    public final MutableState snapshotList;
    public final MutableState isLoading;
    public final MutableState syncMessage;
    /**
     * A non-null SyncSnapshotSummaryDto here shows the restore confirmation dialog.
     */
    public final MutableState snapshotSummary;
    /**
     * Captured by the sync confirm action and part of its remember key.
     */
    public final MutableState syncProgress;
    /**
     * Read as a Boolean and passed to the restore dialog; its cancel and confirm callbacks also
     * capture it.
     */
    public final MutableState isSyncing;

    /**
     * Stores references only. The state holders stay the same objects the caller owns, so writes
     * made through any callback are seen both here and by the caller.
     */
    public MineContentLambda(
            UpdateNoticeFragment configLoader,
            ChannelUpdate channelUpdate,
            String pendingUrl,
            boolean isPro,
            MutableState showManualSync,
            UpdateNoticeConfig noticeConfig,
            boolean isSyncEnabled,
            AppUpdateConfig updateConfig,
            MutableState showUpdateDialog,
            MutableState showUpdateNotice,
            MutableState showSnapshotHistory,
            MutableState showSyncOptions,
            State uiState,
            MutableState selectedDirection,
            MutableState syncStatusText,
            MutableState snapshotList,
            MutableState isLoading,
            MutableState syncMessage,
            MutableState snapshotSummary,
            MutableState syncProgress,
            MutableState isSyncing
    ) {
        this.configLoader = configLoader;
        this.channelUpdate = channelUpdate;
        this.pendingUrl = pendingUrl;
        this.isPro = isPro;
        this.showManualSync = showManualSync;
        this.noticeConfig = noticeConfig;
        this.isSyncEnabled = isSyncEnabled;
        this.updateConfig = updateConfig;
        this.showUpdateDialog = showUpdateDialog;
        this.showUpdateNotice = showUpdateNotice;
        this.showSnapshotHistory = showSnapshotHistory;
        this.showSyncOptions = showSyncOptions;
        this.uiState = uiState;
        this.selectedDirection = selectedDirection;
        this.syncStatusText = syncStatusText;
        this.snapshotList = snapshotList;
        this.isLoading = isLoading;
        this.syncMessage = syncMessage;
        this.snapshotSummary = snapshotSummary;
        this.syncProgress = syncProgress;
        this.isSyncing = isSyncing;
    }

    /**
     * Runs one composition of the tab. Remembered callbacks are read from the slot table in a
     * fixed order, so the groups below must keep their order and keys for stored values to line up
     * between compositions.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // When the low two bits of changed equal 2 and the composer reports it may skip, nothing
        // this lambda reads is treated as changed, so it keeps its previous output and returns
        // early.
        if (((changed & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Tracing is optional; the matching traceEventEnd runs just before the final return.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-409704922, changed, -1, "com.zaltabex.module_reading.ui.mine.MineFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (MineFragment.kt:220)");
        }
        UserManager userManager = UserManager.getInstance();
        State uiState = this.uiState;
        String displayName;
        // Logged-in users get their nickname, or a fixed label when the nickname is empty;
        // logged-out users get a second fixed label.
        if (((UserUiState) uiState.getValue()).isLogin) {
            String nickname = userManager.getNickname();
            if (app.bridge.StringsKt.isEmpty(nickname)) {
                displayName = "普通用户";
            } else {
                displayName = nickname;
            }
        } else {
            displayName = "游客用户";
        }
        String userId;
        // Logged-in users get their numeric id as a decimal string; an absent userInfo entity, an
        // absent nested bean, or a logged-out state all give an empty string.
        if (((UserUiState) uiState.getValue()).isLogin) {
            UserInfoEntity userInfoEntity = userManager.userInfo;
            String idString = null;
            UserInfoEntity.UserInfoBean userInfo = userInfoEntity != null ? userInfoEntity.getUserInfo() : null;
            if (userInfo != null) {
                // Example: a user id of 42 becomes "42".
                idString = Integer.valueOf(userInfo.getUser_id()).toString();
            }
            if (idString == null) {
                idString = "";
            }
            userId = idString;
        } else {
            userId = "";
        }
        // The state is read once more here; the whole UserUiState is handed to the main screen.
        UserUiState mineUiState = (UserUiState) uiState.getValue();
        UpdateNoticeFragment configLoader = this.configLoader;

        // Each remember block follows one pattern: open a keyed group, compare the keys with
        // composer.changed, and build and store a new callback only when a key changed or the slot
        // is empty. Otherwise the stored callback is reused, so MineScreen receives the same
        // instances and can skip work.
        composer.startReplaceGroup(408554445);
        boolean invalid = composer.changed(configLoader);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            // These six callbacks differ only in the int passed with the loader; all of them are
            // keyed on configLoader alone.
            remembered = new SettingsRouter(configLoader, 0);
            composer.updateRememberedValue(remembered);
        }
        Function0 actionCallback = (Function0) remembered;
        composer.endReplaceGroup();

        composer.startReplaceGroup(408556360);
        boolean invalid2 = composer.changed(configLoader);
        Object remembered2 = composer.rememberedValue();
        if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
            remembered2 = new SettingsRouter(configLoader, 1);
            composer.updateRememberedValue(remembered2);
        }
        Function0 actionCallback2 = (Function0) remembered2;
        composer.endReplaceGroup();

        composer.startReplaceGroup(408558248);
        boolean invalid3 = composer.changed(configLoader);
        Object remembered3 = composer.rememberedValue();
        if (invalid3 || remembered3 == Composer.Companion.getEmpty()) {
            remembered3 = new SettingsRouter(configLoader, 2);
            composer.updateRememberedValue(remembered3);
        }
        Function0 actionCallback3 = (Function0) remembered3;
        composer.endReplaceGroup();

        composer.startReplaceGroup(408560070);
        boolean invalid4 = composer.changed(configLoader);
        Object remembered4 = composer.rememberedValue();
        if (invalid4 || remembered4 == Composer.Companion.getEmpty()) {
            remembered4 = new SettingsRouter(configLoader, 3);
            composer.updateRememberedValue(remembered4);
        }
        Function0 actionCallback4 = (Function0) remembered4;
        composer.endReplaceGroup();

        composer.startReplaceGroup(408561896);
        boolean invalid5 = composer.changed(configLoader);
        Object remembered5 = composer.rememberedValue();
        if (invalid5 || remembered5 == Composer.Companion.getEmpty()) {
            remembered5 = new SettingsRouter(configLoader, 4);
            composer.updateRememberedValue(remembered5);
        }
        Function0 actionCallback5 = (Function0) remembered5;
        composer.endReplaceGroup();

        composer.startReplaceGroup(408563619);
        boolean invalid6 = composer.changed(configLoader);
        Object remembered6 = composer.rememberedValue();
        if (invalid6 || remembered6 == Composer.Companion.getEmpty()) {
            remembered6 = new SettingsRouter(configLoader, 5);
            composer.updateRememberedValue(remembered6);
        }
        Function0 actionCallback6 = (Function0) remembered6;
        composer.endReplaceGroup();

        // A null channelUpdate, a null version or an empty version all become null, so the main
        // screen never receives an empty version string.
        ChannelUpdate channelUpdate = this.channelUpdate;
        String channelVersion = channelUpdate != null ? channelUpdate.versionName : null;
        String channelVersion2 = channelVersion;
        if (channelVersion2 == null || app.bridge.StringsKt.isEmpty(channelVersion2)) {
            channelVersion2 = null;
        }
        String pendingUrl = this.pendingUrl;
        // The URL itself is not passed to the screen, only whether one exists.
        boolean hasPendingUpdate = pendingUrl != null;
        boolean isPro = this.isPro;

        composer.startReplaceGroup(408539921);
        boolean invalid7 = composer.changed(configLoader);
        Object remembered7 = composer.rememberedValue();
        if (invalid7 || remembered7 == Composer.Companion.getEmpty()) {
            // Built from the loader with index 0; the other ClickAction callbacks use 1, 2 and 3,
            // and all are keyed on the loader alone.
            remembered7 = new ClickAction(configLoader, 0);
            composer.updateRememberedValue(remembered7);
        }
        Function0 function = (Function0) remembered7;
        composer.endReplaceGroup();

        composer.startReplaceGroup(408543211);
        boolean invalid8 = composer.changed(configLoader);
        Object remembered8 = composer.rememberedValue();
        if (invalid8 || remembered8 == Composer.Companion.getEmpty()) {
            remembered8 = new ClickAction(configLoader, 1);
            composer.updateRememberedValue(remembered8);
        }
        Function0 function1 = (Function0) remembered8;
        composer.endReplaceGroup();

        // This callback comes from CardModifiers.dismissAction, which receives the composer. The
        // value it returns is used as-is, and no updateRememberedValue call follows here.
        composer.startReplaceGroup(408546156);
        MutableState showManualSync = this.showManualSync;
        boolean invalid9 = composer.changed(showManualSync);
        Object remembered9 = composer.rememberedValue();
        if (invalid9 || remembered9 == Composer.Companion.getEmpty()) {
            remembered9 = CardModifiers.dismissAction(20, showManualSync, composer);
        }
        Function0 function2 = (Function0) remembered9;
        composer.endReplaceGroup();

        composer.startReplaceGroup(408565432);
        UpdateNoticeConfig noticeConfig = this.noticeConfig;
        // Keys are combined with a non-short-circuit | so that every composer.changed call runs.
        // Each call reads and stores its own slot, and skipping one would shift the slots read by
        // later calls.
        boolean invalid10 = composer.changed(configLoader) | composer.changed(noticeConfig);
        Object remembered10 = composer.rememberedValue();
        if (invalid10 || remembered10 == Composer.Companion.getEmpty()) {
            remembered10 = new ActionFunction0(configLoader, noticeConfig, 14);
            composer.updateRememberedValue(remembered10);
        }
        Function0 function9 = (Function0) remembered10;
        composer.endReplaceGroup();

        // Read once here for the main screen; the update dialog block reads the field again.
        boolean isSyncEnabled = this.isSyncEnabled;

        composer.startReplaceGroup(408574909);
        AppUpdateConfig updateConfig = this.updateConfig;
        MutableState showUpdateDialog = this.showUpdateDialog;
        // Keyed on both captured objects, so the action is rebuilt if either the config or the
        // dialog holder changes.
        boolean invalid11 = composer.changed(updateConfig) | composer.changed(showUpdateDialog);
        Object remembered11 = composer.rememberedValue();
        if (invalid11 || remembered11 == Composer.Companion.getEmpty()) {
            remembered11 = new ActionFunction0(updateConfig, showUpdateDialog, 15);
            composer.updateRememberedValue(remembered11);
        }
        Function0 function10 = (Function0) remembered11;
        composer.endReplaceGroup();

        composer.startReplaceGroup(408586499);
        boolean invalid12 = composer.changed(configLoader);
        Object remembered12 = composer.rememberedValue();
        if (invalid12 || remembered12 == Composer.Companion.getEmpty()) {
            remembered12 = new ClickAction(configLoader, 2);
            composer.updateRememberedValue(remembered12);
        }
        Function0 function11 = (Function0) remembered12;
        composer.endReplaceGroup();

        composer.startReplaceGroup(408593292);
        // Keyed on the URL as well as the loader, so a new pending URL yields a callback that
        // carries it.
        boolean invalid13 = composer.changed(pendingUrl) | composer.changed(configLoader);
        Object remembered13 = composer.rememberedValue();
        if (invalid13 || remembered13 == Composer.Companion.getEmpty()) {
            remembered13 = new ActionFunction0(16, configLoader, pendingUrl);
            composer.updateRememberedValue(remembered13);
        }
        Function0 function12 = (Function0) remembered13;
        composer.endReplaceGroup();

        composer.startReplaceGroup(408551249);
        boolean invalid14 = composer.changed(configLoader);
        Object remembered14 = composer.rememberedValue();
        if (invalid14 || remembered14 == Composer.Companion.getEmpty()) {
            remembered14 = new ClickAction(configLoader, 3);
            composer.updateRememberedValue(remembered14);
        }
        Function0 function13 = (Function0) remembered14;
        composer.endReplaceGroup();

        // The last three zero arguments are changed-flag words for the composable; the callback
        // order must match the MineScreen parameter order.
        MineComposables2.MineScreen(mineUiState, isPro, displayName, userId, function, function1,
                function2, actionCallback, actionCallback2, actionCallback3, actionCallback4,
                actionCallback5, actionCallback6, function9,
                channelVersion2, isSyncEnabled, function10, function11, hasPendingUpdate,
                function12, function13, composer, 0, 0, 0);

        // Update notice prompt
        composer.startReplaceGroup(408604663);
        // Each dialog block has an outer group around its condition, so the slot layout stays the
        // same whether or not the dialog is shown.
        MutableState showUpdateNotice = this.showUpdateNotice;
        if ((Boolean) showUpdateNotice.getValue()) {
            composer.startReplaceGroup(408608122);
            boolean invalidDismiss = composer.changed(showUpdateNotice);
            Object rememberedDismiss = composer.rememberedValue();
            Function0 onDismiss = (Function0) (invalidDismiss || rememberedDismiss == Composer.Companion.getEmpty()
                    ? CardModifiers.dismissAction(21, showUpdateNotice, composer) : rememberedDismiss);
            composer.endReplaceGroup();
            composer.startReplaceGroup(408610783);
            // The confirm action captures the holder too, so it can act on the prompt's visibility
            // besides using the loader and config.
            boolean invalidConfirm = composer.changed(showUpdateNotice) | composer.changed(configLoader)
                    | composer.changed(noticeConfig);
            Object rememberedConfirm = composer.rememberedValue();
            if (invalidConfirm || rememberedConfirm == Composer.Companion.getEmpty()) {
                rememberedConfirm = new DispatchLambda(9, configLoader, noticeConfig, showUpdateNotice);
                composer.updateRememberedValue(rememberedConfirm);
            }
            Function0 onConfirm = (Function0) rememberedConfirm;
            composer.endReplaceGroup();
            MineComposables2.UpdateNoticePromptDialog(onDismiss, onConfirm, composer, 0);
        }
        composer.endReplaceGroup();

        // Update check dialog
        composer.startReplaceGroup(408618807);
        // Uses the showUpdateDialog local from the main screen section; the field is not read
        // again.
        if ((Boolean) showUpdateDialog.getValue()) {
            // Objects.equals yields false when appKey is null, so only an exact match with that
            // fixed channel string sets the flag.
            boolean isXiaomi = java.util.Objects.equals(AppConfig.appKey, "xiaomi");
            // Unlike the main screen value, this version is not normalized, so an empty string
            // reaches the dialog unchanged.
            String channelVersion3 = channelUpdate != null ? channelUpdate.versionName : null;
            boolean syncEnabled = this.isSyncEnabled;
            composer.startReplaceGroup(408628601);
            boolean invalidDismiss = composer.changed(showUpdateDialog);
            Object rememberedDismiss = composer.rememberedValue();
            Function0 onDismiss = (Function0) (invalidDismiss || rememberedDismiss == Composer.Companion.getEmpty()
                    ? CardModifiers.dismissAction(16, showUpdateDialog, composer) : rememberedDismiss);
            composer.endReplaceGroup();
            composer.startReplaceGroup(408631127);
            boolean invalidConfirm = composer.changed(showUpdateDialog) | composer.changed(configLoader)
                    | composer.changed(updateConfig);
            Object rememberedConfirm = composer.rememberedValue();
            if (invalidConfirm || rememberedConfirm == Composer.Companion.getEmpty()) {
                rememberedConfirm = new DispatchLambda(7, configLoader, updateConfig, showUpdateDialog);
                composer.updateRememberedValue(rememberedConfirm);
            }
            Function0 onConfirm = (Function0) rememberedConfirm;
            composer.endReplaceGroup();
            CheckUpdateDialogKt.CheckUpdateDialog(isXiaomi, channelVersion3, syncEnabled, onDismiss, onConfirm, composer, 0);
        }
        composer.endReplaceGroup();

        // Manual sync dialog
        composer.startReplaceGroup(408639205);
        // These holders are read into locals before the branch because the later history, confirm
        // and restore blocks reuse them whether or not this dialog is shown.
        boolean manualSyncShown = (Boolean) showManualSync.getValue();
        MutableState showSyncOptions = this.showSyncOptions;
        MutableState selectedDirection = this.selectedDirection;
        MutableState showSnapshotHistory = this.showSnapshotHistory;
        if (manualSyncShown) {
            composer.startReplaceGroup(408641650);
            boolean invalidDismiss = composer.changed(showManualSync);
            Object rememberedDismiss = composer.rememberedValue();
            Function0 onDismiss = (Function0) (invalidDismiss || rememberedDismiss == Composer.Companion.getEmpty()
                    ? CardModifiers.dismissAction(17, showManualSync, composer) : rememberedDismiss);
            composer.endReplaceGroup();
            composer.startReplaceGroup(408643933);
            // The two direction callbacks differ only in their final int. Both capture
            // selectedDirection but are keyed only on showManualSync, because the holder objects
            // are final fields and do not change for this instance.
            boolean invalidFirst = composer.changed(showManualSync);
            Object rememberedFirst = composer.rememberedValue();
            if (invalidFirst || rememberedFirst == Composer.Companion.getEmpty()) {
                rememberedFirst = new SyncStateSetter(showManualSync, selectedDirection, 1);
                composer.updateRememberedValue(rememberedFirst);
            }
            Function0 onFirstDirection = (Function0) rememberedFirst;
            composer.endReplaceGroup();
            composer.startReplaceGroup(408650591);
            boolean invalidSecond = composer.changed(showManualSync);
            Object rememberedSecond = composer.rememberedValue();
            if (invalidSecond || rememberedSecond == Composer.Companion.getEmpty()) {
                rememberedSecond = new SyncStateSetter(showManualSync, selectedDirection, 2);
                composer.updateRememberedValue(rememberedSecond);
            }
            Function0 onSecondDirection = (Function0) rememberedSecond;
            composer.endReplaceGroup();
            composer.startReplaceGroup(408657313);
            // The history callback captures three holders, so all three are its keys.
            boolean invalidHistory = composer.changed(showManualSync) | composer.changed(showSnapshotHistory)
                    | composer.changed(showSyncOptions);
            Object rememberedHistory = composer.rememberedValue();
            if (invalidHistory || rememberedHistory == Composer.Companion.getEmpty()) {
                rememberedHistory = new DispatchLambda(showManualSync, showSnapshotHistory, showSyncOptions);
                composer.updateRememberedValue(rememberedHistory);
            }
            Function0 onShowHistory = (Function0) rememberedHistory;
            composer.endReplaceGroup();
            // syncStatusText is read during composition, so a new status text recomposes this
            // lambda and updates the open dialog.
            MineComposables2.ManualSyncDialog(onDismiss, onFirstDirection, onSecondDirection, onShowHistory,
                    (String) this.syncStatusText.getValue(), composer, 0);
        }
        composer.endReplaceGroup();

        // Cloud snapshot history dialog
        composer.startReplaceGroup(408668545);
        // The visibility flag is read before the branch; the snapshotSummary local is also used by
        // the restore block at the end.
        boolean historyShown = (Boolean) showSnapshotHistory.getValue();
        MutableState snapshotSummary = this.snapshotSummary;
        if (historyShown) {
            List snapshots = (List) this.snapshotList.getValue();
            boolean loading = (Boolean) this.isLoading.getValue();
            String message = (String) this.syncMessage.getValue();
            composer.startReplaceGroup(408676851);
            // Dismiss is bound to showSyncOptions, while close, built further down, is bound to
            // showSnapshotHistory.
            boolean invalidDismiss = composer.changed(showSyncOptions);
            Object rememberedDismiss = composer.rememberedValue();
            Function0 onDismiss = (Function0) (invalidDismiss || rememberedDismiss == Composer.Companion.getEmpty()
                    ? CardModifiers.dismissAction(18, showSyncOptions, composer) : rememberedDismiss);
            composer.endReplaceGroup();
            composer.startReplaceGroup(408679025);
            // The select callback has no keys: it is built the first time its slot is empty and
            // then reused, always pointing at the same snapshotSummary holder.
            Object rememberedSelect = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedSelect == companion.getEmpty()) {
                rememberedSelect = new ArticleStateSetter(16, snapshotSummary);
                composer.updateRememberedValue(rememberedSelect);
            }
            Function1 onSelect = (Function1) rememberedSelect;
            composer.endReplaceGroup();
            composer.startReplaceGroup(408681175);
            boolean invalidClose = composer.changed(showSnapshotHistory);
            Object rememberedClose = composer.rememberedValue();
            Function0 onClose = (Function0) (invalidClose || rememberedClose == companion.getEmpty()
                    ? CardModifiers.dismissAction(19, showSnapshotHistory, composer) : rememberedClose);
            composer.endReplaceGroup();
            // The final int is a changed-flag word for the composable.
            MineComposables2.CloudSnapshotHistoryDialog(snapshots, loading, message, onDismiss, onSelect, onClose, composer, 24576);
        }
        composer.endReplaceGroup();

        // Manual sync confirmation for the chosen direction
        SyncDirection syncDirection = (SyncDirection) selectedDirection.getValue();
        // The direction value is read outside the group; while it is non-null the confirmation
        // dialog shows that direction.
        composer.startReplaceGroup(408685560);
        if (syncDirection != null) {
            composer.startReplaceGroup(-1183245821);
            // Cancel captures both selectedDirection and showManualSync but is keyed only on
            // showManualSync.
            boolean invalidCancel = composer.changed(showManualSync);
            Object rememberedCancel = composer.rememberedValue();
            if (invalidCancel || rememberedCancel == Composer.Companion.getEmpty()) {
                rememberedCancel = new SyncStateSetter(selectedDirection, showManualSync, 3);
                composer.updateRememberedValue(rememberedCancel);
            }
            Function0 onCancel = (Function0) rememberedCancel;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1183239872);
            MutableState syncProgress = this.syncProgress;
            // The direction is a key, so choosing another direction rebuilds the confirm action
            // and it never keeps a stale one.
            boolean invalidConfirm = composer.changed(configLoader) | composer.changed(syncDirection)
                    | composer.changed(syncProgress);
            Object rememberedConfirm = composer.rememberedValue();
            if (invalidConfirm || rememberedConfirm == Composer.Companion.getEmpty()) {
                // Besides the loader, direction and progress holder, the action also receives
                // selectedDirection.
                rememberedConfirm = new WorkObserverAction(configLoader, syncDirection, selectedDirection, syncProgress);
                composer.updateRememberedValue(rememberedConfirm);
            }
            Function0 onConfirm = (Function0) rememberedConfirm;
            composer.endReplaceGroup();
            // The dialog receives the same direction that was captured by the confirm action.
            ReadingSyncKt.ManualSyncConfirmDialog(syncDirection, onCancel, onConfirm, composer, 0);
        }
        composer.endReplaceGroup();

        // Cloud snapshot restore confirmation
        SyncSnapshotSummaryDto summary = (SyncSnapshotSummaryDto) snapshotSummary.getValue();
        // A non-null summary both shows the restore dialog and is captured by its confirm action.
        if (summary != null) {
            MutableState isSyncing = this.isSyncing;
            // Read during composition, so a change in the syncing flag recomposes the dialog.
            boolean syncing = (Boolean) isSyncing.getValue();
            composer.startReplaceGroup(-1183221590);
            Object rememberedCancel = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Cancel has no keys: it is built once for this slot and captures the isSyncing and
            // snapshotSummary holders.
            if (rememberedCancel == companion.getEmpty()) {
                rememberedCancel = new SyncStateSetter(isSyncing, snapshotSummary, 4);
                composer.updateRememberedValue(rememberedCancel);
            }
            Function0 onCancel = (Function0) rememberedCancel;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1183218169);
            // The summary is a key, so picking another snapshot rebuilds the confirm action with
            // the new summary. The action also captures isSyncing and snapshotSummary.
            boolean invalidConfirm = composer.changed(configLoader) | composer.changed(summary)
                    | composer.changed(showSnapshotHistory);
            Object rememberedConfirm = composer.rememberedValue();
            if (invalidConfirm || rememberedConfirm == companion.getEmpty()) {
                rememberedConfirm = new StateActionLambda(configLoader, summary, isSyncing, snapshotSummary, showSnapshotHistory);
                composer.updateRememberedValue(rememberedConfirm);
            }
            Function0 onConfirm = (Function0) rememberedConfirm;
            composer.endReplaceGroup();
            // The final int is a changed-flag word for the composable.
            MineComposables2.CloudSnapshotRestoreConfirmDialog(summary, syncing, onCancel, onConfirm, composer, 384);
        }
        // Ends the trace section opened at the start of invoke; both checks use isTraceInProgress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Every path, including the early skip, returns Unit, as the Function2 contract for a
        // composable lambda requires.
        return Unit.INSTANCE;
    }
}
