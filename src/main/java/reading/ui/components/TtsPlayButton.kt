/*
 * Renders a play button that first prepares audio for its text, then shows the caller's content
 * once ready. Accent fallback, voice gender and speed come from the shared local store's settings
 * snapshot. A LaunchedEffect keyed on these inputs, plus selection, the enabled flag and a retry
 * counter, drives a three-state load status. A click plays when ready, or after a failure plays
 * and bumps the counter to rerun preparation.
 */
package reading.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.reading.model.ReadingAudioAccent
import app.preview2.ReadingLocalStore
import app.reading.theme.ThemeColors

import com.zaltabex.module_reading.ui.article.reader.Accent
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

@Composable
fun TtsPlayButton(
    text: String,
    onPlay: () -> Unit,
    modifier: Modifier = Modifier,
    accent: Accent? = null,
    selected: Boolean = true,
    enabled: Boolean = true,
    containerColor: Color = ThemeColors.accentColor,
    content: @Composable () -> Unit,
) {
    // In preview or inspection mode, skip the store and speaker and just center the content, so
    // previews need no device services.
    if (LocalInspectionMode.current) {
        Box(modifier, contentAlignment = Alignment.Center) { content() }
        return
    }
    val context = LocalContext.current
    val repo = remember(context) { ReadingLocalStore.getInstance(context) }
    val snap by repo.snapshotState.collectAsStateWithLifecycle()
    val settings = snap.settings

    // An explicit accent wins; otherwise a UK setting maps to Accent.UK and any other setting to
    // Accent.US.
    val currentAccent = accent ?: if (settings.audioAccent == ReadingAudioAccent.UK) Accent.UK else Accent.US
    val tts = remember(context) { TextSpeaker.getInstance(context) }
    val speed = settings.wordPronunciationSpeed

    // 重试token：改变它会让 load LaunchedEffect 重新跑一次
    var retryToken by remember(text, currentAccent, settings.audioGender, speed) { mutableIntStateOf(0) }
    // Also keyed on retryToken, so each retry or input change recreates this state as LOADING
    // before the effect runs.
    var loadState by remember(text, currentAccent, settings.audioGender, speed, selected, enabled, retryToken) {
        mutableStateOf(LoadState.LOADING)
    }

    LaunchedEffect(
        text,
        currentAccent,
        settings.audioGender,
        speed,
        selected,
        enabled,
        retryToken
    ) {
        loadState = LoadState.LOADING
        when {
            // Disabled or unselected buttons skip preparation and show the content straight away.
            !enabled || !selected -> {
                loadState = LoadState.READY
            }

            // Blank text cannot be prepared, so it goes straight to the failed state.
            text.isBlank() -> {
                loadState = LoadState.FAILED
            }

            else -> {
                // Counts as a single word when whitespace splitting yields one piece: "hello"
                // gives 1 and takes the first branch, while "good morning" gives 2. A leading
                // space adds an empty piece, so " hello" also gives 2. Any exception thrown during
                // preparation becomes FAILED.
                loadState = if (text.split("\\s+".toRegex()).size == 1) {
                    // 单词发音：准备失败时回退本地合成
                    runCatching { tts.synthesizer.ensureAudioFile(text, tts.resolveAccent(currentAccent), speed, true, true) }
                        .fold(onSuccess = { LoadState.READY }, onFailure = { LoadState.FAILED })
                } else {
                    // 长文朗读：预热成功后停止预热结果
                    runCatching { tts.synthesizer.ensureAudioFile(text, tts.resolveAccent(currentAccent), speed, false, true) }
                        .fold(onSuccess = { LoadState.READY }, onFailure = { LoadState.FAILED })
                }
            }
        }
    }

    val interactionSource = remember { MutableInteractionSource() }
    val clickableModifier = modifier
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = !text.isBlank() && loadState != LoadState.LOADING
        ) {
            // The click is disabled while loading, so clicks reach this branch only after a
            // failure: it plays and then reruns preparation.
            if (loadState == LoadState.LOADING || loadState == LoadState.FAILED) {
                onPlay()
                // 立即标记为加载中，避免用户重复点击
                loadState = LoadState.LOADING
                // 触发LaunchedEffect重新执行
                retryToken++
                return@clickable
            }
            if (loadState != LoadState.READY) return@clickable
            // Only the ready state plays without triggering a retry.
            onPlay()
        }
        .semantics {
            // Exposes the enum name, such as READY or FAILED, as the accessibility state.
            this.stateDescription = loadState.name
        }

    Box(clickableModifier, contentAlignment = Alignment.Center) {
        when (loadState) {
            // The spinner and the refresh icon are both tinted with containerColor.
            LoadState.LOADING -> CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                strokeWidth = 2.dp,
                color = containerColor
            )

            LoadState.FAILED -> Icon(
                imageVector = Icons.Default.Refresh,
                contentDescription = null,
                tint = containerColor,
                modifier = Modifier.size(18.dp)
            )

            // 准备好后直接渲染 content（caller 的 icon）
            LoadState.READY -> content()
        }
    }
}
