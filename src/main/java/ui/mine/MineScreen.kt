package ui.mine

import androidx.compose.runtime.Composable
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
fun MineScreen(configLoader: ConfigLoader) {
    val userUiState by configLoader.userViewModel.userViewModel.collectAsStateWithLifecycle()
    // VIP needs both the remote pay switch and the user's own pay status to be true.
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

            // VERSION_CODE may be a JSON number or a numeric string; anything that does not parse
            // as an Int leaves channelUpdate null.
            AppUpdateConfig(
                downloadUrl = json.optString("url").trim(),
                channelUpdate = channel?.opt("VERSION_CODE")
                    ?.toString()
                    ?.toIntOrNull()
                    ?.let { versionCode ->
                        ChannelUpdate(
                            versionCode = versionCode,
                            versionName = channel.optString("VERSION_NAME").trim()
                        )
                    }
            )
        }
        ?: AppUpdateConfig(downloadUrl = null, channelUpdate = null)
    val customList = SwitchKeyUtils.getCustomList() ?: emptyList()
    // For each key, the first entry with non-empty content wins; keys with no such entry are
    // absent from the map.
    val noticeValues = arrayOf("updatecode", "updateurl").mapNotNull { key ->
        customList.firstOrNull { it.title == key && !it.content.isNullOrEmpty() }
            ?.content
            ?.let { key to it }
    }.toMap()
    val versionMark = noticeValues["updatecode"]
    val updateUrl = noticeValues["updateurl"]
    val updateNoticeConfig = UpdateNoticeConfig(
        versionMark = versionMark,
        updateUrl = updateUrl
    )
    // A blank tutorial URL counts as absent, the same as no entry.
    val tutorialUrl = SwitchKeyUtils.getCustomList()
        ?.firstOrNull { it.title == "tutorialUrl" && !it.content.isNullOrEmpty() }
        ?.content
        ?.trim()
        ?.takeIf { it.isNotEmpty() }
    val channelUpdate = updateConfig.channelUpdate
    // Only a strictly higher remote code counts, so remote 12 against local 11 is an update but 11
    // against 11 is not.
    val hasUpdate = channelUpdate?.versionCode?.let { it > AppConfig.versionCode } == true
    // Saveable flags survive recreation; the plain remembered values below reset to their
    // defaults.
    var isSyncEnabled by rememberSaveable { mutableStateOf(false) }
    var showSyncHint by remember { mutableStateOf<String?>(null) }
    var showSettings by rememberSaveable { mutableStateOf(false) }
    var settingsKey by rememberSaveable { mutableIntStateOf(0) }
    var showAbout by rememberSaveable { mutableStateOf(false) }
    var label by remember { mutableStateOf<String?>(null) }
    var loadedItems by remember { mutableStateOf(emptyList<Any>()) }
    var isLoading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<Throwable?>(null) }
    var reloadKey by rememberSaveable { mutableIntStateOf(0) }
    var showConfirmDialog by remember { mutableStateOf(false) }
    var showUpdateNotice by rememberSaveable { mutableStateOf(false) }
    var showTutorial by rememberSaveable { mutableStateOf(false) }
    // Keyed on the two strings, not on updateNoticeConfig, which is a new instance on every
    // recomposition.
    LaunchedEffect(versionMark, updateUrl) {
        showUpdateNotice = configLoader.shouldShowUpdateNotice(updateNoticeConfig)
    }
    // Bumping settingsKey reruns this, so settings close again even when isSyncEnabled is
    // unchanged.
    LaunchedEffect(isSyncEnabled, settingsKey) {
        if (isSyncEnabled) {
            showSettings = false
        }
    }
    // Incrementing reloadKey forces a fresh load; hiding About keeps the last loaded items.
    LaunchedEffect(showAbout, reloadKey) {
        if (!showAbout) return@LaunchedEffect
        isLoading = true
        // Clear the previous error so it isn't shown beside the new load.
        error = null
        runCatching { loadAboutItems() }
            .onSuccess { loadedItems = it }
            .onFailure { error = it }
        isLoading = false
    }

    ReadingTheme {
        MineScreenContent(
            viewModel = configLoader,
            channelUpdate = channelUpdate,
            tutorialUrl = tutorialUrl,
            vip = payStatus,
            isSyncEnabled = isSyncEnabled,
            updateNoticeConfig = updateNoticeConfig,
            hasUpdate = hasUpdate,
            updateConfig = updateConfig,
            showTutorial = showTutorial,
            showUpdateNotice = showUpdateNotice,
            showAbout = showAbout,
            reloadKey = reloadKey,
            userState = userUiState,
            showSyncHint = showSyncHint,
            showSettings = showSettings,
            loadedItems = loadedItems,
            isLoading = isLoading,
            errorState = error,
            label = label,
            settingsKey = settingsKey,
            showConfirmDialog = showConfirmDialog,
            onTutorialShow = { showTutorial = it },
            onUpdateNoticeShow = { showUpdateNotice = it },
            onReload = { reloadKey++ },
            onSyncChange = { isSyncEnabled = it },
            onHintChange = { showSyncHint = it },
            onSettingsShow = { showSettings = it },
            onAboutShow = { showAbout = it },
            onErrorChange = { error = it },
            onLabelChange = { label = it },
            onSettingsChange = { settingsKey++ },
            onConfirmDialogShow = { showConfirmDialog = it },
        )
    }
}
