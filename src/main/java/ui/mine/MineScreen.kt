/*
 * Builds the Mine screen from remote switch data, user state and locally held dialog state. It
 * reads several custom switch entries to derive update info, an update notice and a tutorial link.
 * It creates the dialog state holders and starts effects that load cloud data into them. It then
 * hands everything to MineContentLambda, which shares and writes the same holders.
 */
package ui.mine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.reading.sync.SyncDirection
import app.settings.UserUiState
import com.zaltabex.module_reading.data.dto.SyncSnapshotSummaryDto
import mine.MineContentLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import app.config.AppConfig
import org.json.JSONObject
import app.reading.theme.ReadingTheme
import app.update.AppUpdateConfig
import app.update.ChannelUpdate
import app.update.UpdateNoticeConfig

@Composable
fun MineScreen(configLoader: UpdateNoticeFragment) {
    // The flow's value is cast to UserUiState, so any other state type throws here.
    val userUiStateHolder = configLoader.userViewModel.uiStateFlow.collectAsStateWithLifecycle()
    val userUiState = userUiStateHolder.value as UserUiState
    // Payment is shown only when both the remote switch and the user's own pay status are true.
    val payStatus = SwitchKeyUtils.getPayStatus() && userUiState.payStatus
    val channelName = AppConfig.channelName
    // Version info is kept per channel under "channels"; a missing or broken config yields no update info
    val updateConfig = runCatching {
        val rawUpdateJson = SwitchKeyUtils.getCustomList()
            ?.firstOrNull { it.title == "app_update" && !it.content.isNullOrEmpty() }
            ?.content
            .orEmpty()
        JSONObject(rawUpdateJson)
    }.getOrNull()
        ?.let { json ->
            val channel = json.optJSONObject("channels")
                ?.optJSONObject(channelName)

            // The url is trimmed. VERSION_CODE may be a JSON number or string: 42 and "42" both
            // give 42, while "4.2" gives null, so no ChannelUpdate is built.
            AppUpdateConfig(
                json.optString("url").trim(),
                channel?.opt("VERSION_CODE")
                    ?.toString()
                    ?.toIntOrNull()
                    ?.let { versionCode ->
                        ChannelUpdate(
                            versionCode,
                            channel.optString("VERSION_NAME").trim()
                        )
                    }
            )
        }
        ?: AppUpdateConfig(null, null)
    // A missing custom list is treated as empty, so both notice values are then null.
    val customList = SwitchKeyUtils.getCustomList() ?: emptyList()
    // Only the first non-empty entry for each key is kept. A key with no such entry is left out of
    // the map, so its lookup below yields null.
    val noticeValues = arrayOf("updatecode", "updateurl").mapNotNull { key ->
        customList.firstOrNull { it.title == key && !it.content.isNullOrEmpty() }
            ?.content
            ?.let { key to it }
    }.toMap()
    val versionMark = noticeValues["updatecode"]
    val updateUrl = noticeValues["updateurl"]
    val updateNoticeConfig = UpdateNoticeConfig(versionMark, updateUrl)
    // Null when the entry is missing or holds only whitespace.
    val tutorialUrl = SwitchKeyUtils.getCustomList()
        ?.firstOrNull { it.title == "tutorialUrl" && !it.content.isNullOrEmpty() }
        ?.content
        ?.trim()
        ?.takeIf { it.isNotEmpty() }
    val channelUpdate = updateConfig.latestVersion
    // True only when the channel's version is strictly newer: 42 against an installed 41 is true,
    // 41 against 41 is false, and a missing ChannelUpdate is false.
    val hasUpdate = channelUpdate?.versionCode?.let { it > AppConfig.versionCode } == true
    // The state holders of the Mine dialogs (update notice, update check, manual sync, cloud
    // snapshot history and restore), read and written by MineContentLambda and its callbacks.
    val showManualSync = rememberSaveable { mutableStateOf(false) }
    // These three flags survive configuration changes through rememberSaveable; the holders below
    // are reset whenever the screen leaves composition.
    val showUpdateDialog = rememberSaveable { mutableStateOf(false) }
    val showUpdateNotice = rememberSaveable { mutableStateOf(false) }
    val showSnapshotHistory = remember { mutableStateOf(false) }
    // The snapshot history's reload counter: opening the history and its retry add one.
    val showSyncOptions = remember { mutableStateOf(0) }
    val selectedDirection = remember { mutableStateOf<SyncDirection?>(null) }
    val syncStatusText = remember { mutableStateOf("") }
    val snapshotList = remember { mutableStateOf(emptyList<SyncSnapshotSummaryDto>()) }
    val isLoading = remember { mutableStateOf(false) }
    val syncMessage = remember { mutableStateOf<String?>(null) }
    val snapshotSummary = remember { mutableStateOf<SyncSnapshotSummaryDto?>(null) }
    val syncProgress = remember { mutableStateOf<String?>(null) }
    val isSyncing = remember { mutableStateOf(false) }
    // Each time the manual sync dialog opens, the cloud's last-upload time is read for it.
    LaunchedEffect(showManualSync.value) { ReadCloudStateJob(showManualSync, syncStatusText).run() }
    // Runs once on entry and again whenever the notice config differs from the previous key.
    LaunchedEffect(updateNoticeConfig) { NoticePromptCoroutine(updateNoticeConfig, configLoader, showUpdateNotice, null).invoke(this, null) }
    // Restarts on a visibility change or a counter increment, so a retry reloads the list even
    // while the history stays open.
    LaunchedEffect(showSnapshotHistory.value, showSyncOptions.value) { CloudHistoryLoader(showSnapshotHistory, isLoading, syncMessage, snapshotList).load() }

    ReadingTheme {
        // All state holders are passed in rather than copied, so writes made inside the content
        // drive the effects above.
        MineContentLambda(
            configLoader, channelUpdate, tutorialUrl, payStatus, showManualSync, updateNoticeConfig,
            hasUpdate, updateConfig, showUpdateDialog, showUpdateNotice, showSnapshotHistory,
            showSyncOptions, userUiStateHolder, selectedDirection, syncStatusText, snapshotList,
            isLoading, syncMessage, snapshotSummary, syncProgress, isSyncing
        ).invoke(currentComposer, 0)
    }
}
