/*
 * Compose controls for article audio playback: a full control bar with a seek bar, a speed menu, a
 * settings dropdown and a sleep-timer dialog, plus a compact mini player that reads a
 * ReadingAudioPlayerState. Playback values come in as parameters and every user action goes back
 * out through callbacks; the composables keep only local UI state such as which menu is open and
 * where a drag currently sits. While the user drags, AudioSeekBar reports each step to the bar,
 * which stops following the incoming progress until release and then calls onSeek once.
 * formatDuration and formatSpeedLabel give every time and speed label the same text format.
 */
@file:JvmName("ReadingAudioControlBarKt")

package com.zaltabex.module_reading.ui.article.reader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.CoverImage
import app.reading.model.ReadingAudioAccent
import app.reading.model.ReadingAudioGender
import app.reading.theme.ThemeColors
import app.util.composedClickable
import java.util.Locale
import kotlin.math.abs

/**
 * Builds a 44dp cover thumbnail with a dark scrim and a round play/pause badge; tapping anywhere
 * on the tile calls onClick, and both the article bar and the mini player use it as their toggle.
 */
@Composable
internal fun AudioCoverPlayButton(
    coverUrl: String,
    playing: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(44.dp)
            .clip(RoundedCornerShape(6.dp))
            .composedClickable(onClick = onClick),
    ) {
        // The cover image carries the accessibility label for the whole control, switching with
        // playing, because the badge icon below has a null description.
        CoverImage(
            model = coverUrl,
            contentDescription = if (playing) "暂停" else "播放",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // A 32% black overlay keeps the badge readable over light covers.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.32f)),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(ThemeColors.iconTintColor.copy(alpha = 0.92f)),
                contentAlignment = Alignment.Center,
            ) {
                // The icon shows what a tap will do: Pause while playing, PlayArrow otherwise.
                Icon(
                    imageVector = if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = ThemeColors.accentColor,
                )
            }
        }
    }
}

/**
 * Builds one fixed-height menu row. The check icon is always laid out and only made transparent
 * when unselected, so every label starts at the same x position. When enabled is false the text
 * turns to the hint color and DropdownMenuItem receives enabled = false, so the row does not
 * respond to taps.
 */
@Composable
private fun AudioPlaybackMenuItem(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    DropdownMenuItem(
        text = {
            Text(
                text = label,
                color = if (enabled) ThemeColors.highlightColor else ThemeColors.hintColor,
                fontSize = 13.sp,
            )
        },
        onClick = onClick,
        modifier = Modifier.height(40.dp),
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                tint = if (selected) ThemeColors.accentColor else Color.Transparent,
            )
        },
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = 14.dp),
    )
}

/**
 * Lays out the settings menu body: accent rows, gender rows, one row per playback mode, then an
 * optional sleep-timer row. Rows only mark the values passed in and report taps through the
 * callbacks; nothing here stores a selection, so the caller must feed the new value back for the
 * check mark to move. Only the second option of each pair can be disabled by accentEnabled and
 * genderEnabled; the first is always enabled.
 */
@Composable
internal fun AudioPlaybackSettingsContent(
    audioAccent: ReadingAudioAccent,
    audioGender: ReadingAudioGender,
    accentEnabled: Boolean,
    genderEnabled: Boolean,
    playbackMode: ReadingAudioPlaybackMode,
    onSelectAccent: (ReadingAudioAccent) -> Unit,
    onSelectGender: (ReadingAudioGender) -> Unit,
    onSelectPlaybackMode: (ReadingAudioPlaybackMode) -> Unit,
    modifier: Modifier = Modifier,
    sleepTimerRemainingMs: Long = 0L,
    onClearSleepTimer: (() -> Unit)? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "播放设置",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            color = ThemeColors.highlightColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The caller's modifier is applied to this inner column with the accent and gender rows,
        // not to the outer column, the title, the mode rows or the sleep-timer row.
        Column(modifier = modifier) {
            AudioPlaybackMenuItem(
                label = "美音",
                selected = audioAccent == ReadingAudioAccent.US,
                onClick = { onSelectAccent(ReadingAudioAccent.US) },
            )
            AudioPlaybackMenuItem(
                label = "英音",
                selected = audioAccent == ReadingAudioAccent.UK,
                onClick = { onSelectAccent(ReadingAudioAccent.UK) },
                enabled = accentEnabled,
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                color = ThemeColors.surfaceColor,
            )
            AudioPlaybackMenuItem(
                label = "女声",
                selected = audioGender == ReadingAudioGender.FEMALE,
                onClick = { onSelectGender(ReadingAudioGender.FEMALE) },
            )
            AudioPlaybackMenuItem(
                label = "男声",
                selected = audioGender == ReadingAudioGender.MALE,
                onClick = { onSelectGender(ReadingAudioGender.MALE) },
                enabled = genderEnabled,
            )
        }
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            color = ThemeColors.surfaceColor,
        )
        // There is one row per ReadingAudioPlaybackMode entry, in declaration order, labelled with
        // mode.label.
        ReadingAudioPlaybackMode.entries.forEach { mode ->
            AudioPlaybackMenuItem(
                label = mode.label,
                selected = playbackMode == mode,
                onClick = { onSelectPlaybackMode(mode) },
            )
        }
        // The sleep-timer section appears only when a callback is supplied; with the default null
        // it is left out entirely.
        if (onClearSleepTimer != null) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                color = ThemeColors.surfaceColor,
            )
            // With time remaining the label gains the formatted remainder, e.g. 90_000 ms adds
            // "1:30", and the check mark shows; at zero or below it shows the bare label with no
            // check. A tap always calls onClearSleepTimer, whatever the remaining time.
            AudioPlaybackMenuItem(
                label = if (sleepTimerRemainingMs > 0L) {
                    "定时播放 · ${formatDuration(sleepTimerRemainingMs)}"
                } else {
                    "定时播放"
                },
                selected = sleepTimerRemainingMs > 0L,
                onClick = onClearSleepTimer,
            )
        }
    }
}

/**
 * Wraps the settings content in a 224dp dropdown. Here onClearSleepTimer is required, so the
 * sleep-timer row is always shown in this menu.
 */
@Composable
internal fun AudioPlaybackSettingsMenu(
    expanded: Boolean,
    audioAccent: ReadingAudioAccent,
    audioGender: ReadingAudioGender,
    accentEnabled: Boolean,
    genderEnabled: Boolean,
    playbackMode: ReadingAudioPlaybackMode,
    sleepTimerRemainingMs: Long,
    onClearSleepTimer: () -> Unit,
    onDismiss: () -> Unit,
    onSelectAccent: (ReadingAudioAccent) -> Unit,
    onSelectGender: (ReadingAudioGender) -> Unit,
    onSelectPlaybackMode: (ReadingAudioPlaybackMode) -> Unit,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = Modifier.width(224.dp),
        shape = RoundedCornerShape(12.dp),
        containerColor = ThemeColors.iconTintColor,
        tonalElevation = 0.dp,
        shadowElevation = 8.dp,
    ) {
        AudioPlaybackSettingsContent(
            audioAccent = audioAccent,
            audioGender = audioGender,
            accentEnabled = accentEnabled,
            genderEnabled = genderEnabled,
            playbackMode = playbackMode,
            onSelectAccent = onSelectAccent,
            onSelectGender = onSelectGender,
            onSelectPlaybackMode = onSelectPlaybackMode,
            sleepTimerRemainingMs = sleepTimerRemainingMs,
            onClearSleepTimer = onClearSleepTimer,
        )
    }
}

/**
 * Builds the full audio bar under an article. It holds no playback state of its own: progress,
 * position, speed, mode, timer and voice all arrive as parameters. It only remembers the drag
 * position, a seeking flag and three flags for the speed menu, the settings menu and the sleep
 * dialog.
 */
@Composable
internal fun ReadingArticleAudioBar(
    coverUrl: String,
    playing: Boolean,
    progress: Float,
    positionMs: Long,
    durationMs: Long,
    speed: Float,
    playbackMode: ReadingAudioPlaybackMode,
    sleepTimerMinutes: Int?,
    sleepTimerRemainingMs: Long,
    audioAccent: ReadingAudioAccent,
    audioGender: ReadingAudioGender,
    showDockedPlayer: Boolean,
    showArticlePlayer: Boolean,
    onTogglePlayback: () -> Unit,
    onSeek: (Float) -> Unit,
    onSelectPlaybackSpeed: (Float) -> Unit,
    onSelectPlaybackMode: (ReadingAudioPlaybackMode) -> Unit,
    onSelectSleepTimer: (Int?) -> Unit,
    onSelectAccent: (ReadingAudioAccent) -> Unit,
    onSelectGender: (ReadingAudioGender) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no key, so this initial value is used once; the reassignment below keeps it
    // current afterwards.
    var dragProgress by remember { mutableFloatStateOf(progress) }
    var seeking by remember { mutableStateOf(false) }
    var showSpeedMenu by remember { mutableStateOf(false) }
    var showPlaybackSettingsMenu by remember { mutableStateOf(false) }
    var showSleepMenu by remember { mutableStateOf(false) }

    // Follow playback progress unless the user is dragging the seek bar.
    if (!seeking) {
        // Assigning during composition copies each new progress into the drag state. While seeking
        // is true the incoming value is ignored, so playback updates cannot pull the thumb away
        // from the finger. Values outside 0..1 are clamped.
        dragProgress = progress.coerceIn(0f, 1f)
    }

    // When the duration is known the left label follows the drag position rather than the player,
    // so it previews the target while dragging: 0.25 of 240_000 ms gives 60_000 ms, shown as
    // "1:00". With zero or negative duration there is nothing to scale, so it falls back to
    // positionMs.
    val previewPositionMs = if (durationMs > 0L) {
        (dragProgress.coerceIn(0f, 1f) * durationMs).toLong()
    } else {
        positionMs
    }

    // navigationBarsPadding keeps the controls above the system navigation bar, and the background
    // fills behind that inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ThemeColors.iconTintColor)
            .navigationBarsPadding(),
    ) {
        HorizontalDivider(
            color = ThemeColors.surfaceColor,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 10.dp, end = 4.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AudioCoverPlayButton(
                coverUrl = coverUrl,
                playing = playing,
                onClick = onTogglePlayback,
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A fixed 40dp width keeps the seek bar from shifting as the digits change;
                    // the label turns to the accent color while a drag is in progress.
                    Text(
                        text = formatDuration(previewPositionMs),
                        modifier = Modifier.width(40.dp),
                        color = if (seeking) ThemeColors.accentColor else ThemeColors.hintColor,
                        fontSize = 11.sp,
                        textAlign = TextAlign.Start,
                    )
                    // Intermediate drag values only update local state and set seeking. onSeek is
                    // called once, on release, with the final fraction, and seeking is cleared at
                    // the same time so the bar resumes following playback.
                    AudioSeekBar(
                        progress = dragProgress.coerceIn(0f, 1f),
                        onProgressChange = {
                            seeking = true
                            dragProgress = it
                        },
                        onProgressChangeFinished = {
                            dragProgress = it
                            seeking = false
                            onSeek(it)
                        },
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp),
                    )
                    Text(
                        text = formatDuration(durationMs),
                        modifier = Modifier.width(40.dp),
                        color = ThemeColors.hintColor,
                        fontSize = 11.sp,
                        textAlign = TextAlign.End,
                    )
                }
                // A non-null sleepTimerMinutes means a timer is set; the countdown text is shown
                // and tapping it opens the sleep dialog.
                if (sleepTimerMinutes != null) {
                    Text(
                        text = "定时停止 ${formatDuration(sleepTimerRemainingMs)}",
                        modifier = Modifier.composedClickable(onClick = { showSleepMenu = true }),
                        color = ThemeColors.accentColor,
                        fontSize = 11.sp,
                    )
                }
            }
            Box {
                // Tapping the current speed label opens the speed dropdown anchored in this Box.
                Text(
                    text = "${formatSpeedLabel(speed)}x",
                    modifier = Modifier
                        .composedClickable(onClick = { showSpeedMenu = true })
                        .padding(horizontal = 4.dp, vertical = 8.dp),
                    color = ThemeColors.accentColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
                // The menu has one row per PLAYBACK_SPEEDS entry. The current speed is matched
                // within 0.01 instead of by exact Float equality, so a stored 1.2000001 still
                // marks the 1.2 row. Picking a row closes the menu before reporting the speed.
                DropdownMenu(
                    expanded = showSpeedMenu,
                    onDismissRequest = { showSpeedMenu = false },
                    modifier = Modifier.width(160.dp),
                    shape = RoundedCornerShape(12.dp),
                    containerColor = ThemeColors.iconTintColor,
                    tonalElevation = 0.dp,
                    shadowElevation = 8.dp,
                ) {
                    (PlaybackSpeeds.PLAYBACK_SPEEDS as List<Float>).forEach { option ->
                        AudioPlaybackMenuItem(
                            label = "${formatSpeedLabel(option)}x",
                            selected = abs(option - speed) < 0.01f,
                            onClick = {
                                showSpeedMenu = false
                                onSelectPlaybackSpeed(option)
                            },
                        )
                    }
                }
            }
            Box {
                IconButton(
                    onClick = { showPlaybackSettingsMenu = true },
                    modifier = Modifier.size(40.dp),
                ) {
                    Icon(
                        imageVector = Icons.Filled.PlayArrow,
                        contentDescription = null,
                        tint = ThemeColors.accentColor,
                    )
                }
                // accentEnabled is taken from showDockedPlayer and genderEnabled from
                // showArticlePlayer. Each selection is passed upstream and then closes the menu.
                // The sleep-timer row closes this menu and opens the sleep dialog instead of
                // calling anything upstream.
                AudioPlaybackSettingsMenu(
                    expanded = showPlaybackSettingsMenu,
                    audioAccent = audioAccent,
                    audioGender = audioGender,
                    accentEnabled = showDockedPlayer,
                    genderEnabled = showArticlePlayer,
                    playbackMode = playbackMode,
                    sleepTimerRemainingMs = sleepTimerRemainingMs,
                    onClearSleepTimer = {
                        showPlaybackSettingsMenu = false
                        showSleepMenu = true
                    },
                    onDismiss = { showPlaybackSettingsMenu = false },
                    onSelectAccent = {
                        onSelectAccent(it)
                        showPlaybackSettingsMenu = false
                    },
                    onSelectGender = {
                        onSelectGender(it)
                        showPlaybackSettingsMenu = false
                    },
                    onSelectPlaybackMode = {
                        onSelectPlaybackMode(it)
                        showPlaybackSettingsMenu = false
                    },
                )
            }
            // The close button calls onClose directly and changes no local state.
            IconButton(onClick = onClose) {
                Icon(
                    imageVector = Icons.Filled.PlayArrow,
                    contentDescription = null,
                    tint = ThemeColors.accentColor,
                )
            }
        }
    }
    // The dialog is emitted after the bar's Column rather than inside the layout. The trailing
    // lambda it receives clears showSleepMenu, which is what removes it from composition.
    if (showSleepMenu) {
        ReadingAudioSleepTimerDialog(sleepTimerMinutes, sleepTimerRemainingMs, onSelectSleepTimer) {
            showSleepMenu = false
        }
    }
}

/**
 * Builds a seek bar that draws its own thin track, fill and thumb and places a fully transparent
 * Material Slider on top to handle touch. It keeps its own drag state with the same
 * follow-unless-dragging rule as the bar, so both stay in step during a drag.
 */
@Composable
private fun AudioSeekBar(
    progress: Float,
    onProgressChange: (Float) -> Unit,
    onProgressChangeFinished: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    val thumbSize = 10.dp
    val trackHeight = 3.dp
    // Remembered once without a key; the block below keeps it in sync while no drag is active.
    var dragProgress by remember { mutableFloatStateOf(progress.coerceIn(0f, 1f)) }
    var dragging by remember { mutableStateOf(false) }

    if (!dragging) {
        dragProgress = progress.coerceIn(0f, 1f)
    }

    BoxWithConstraints(
        modifier = modifier.height(20.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The thumb width is taken off the usable length so the thumb still fits at progress 1.
        // For example, a 200dp width gives a 190dp track, and progress 0.5 gives a 95dp fill, with
        // the thumb spanning 95dp to 105dp.
        val trackWidth = maxWidth - thumbSize
        val fillWidth = trackWidth * dragProgress.coerceIn(0f, 1f)

        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The full-width background track; a 999dp corner radius rounds both ends into a pill
            // at any height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(trackHeight)
                    .clip(RoundedCornerShape(999.dp))
                    .background(ThemeColors.surfaceColor),
            )
            // The filled part, drawn over the start of the background track, is exactly fillWidth
            // wide.
            Box(
                modifier = Modifier
                    .width(fillWidth)
                    .height(trackHeight)
                    .clip(RoundedCornerShape(999.dp))
                    .background(ThemeColors.accentColor),
            )
            // The start padding of fillWidth moves the thumb so its left edge meets the end of the
            // fill.
            Box(
                modifier = Modifier
                    .padding(start = fillWidth)
                    .size(thumbSize)
                    .clip(RoundedCornerShape(999.dp))
                    .background(ThemeColors.accentColor),
            )
        }
        // Invisible slider on top of the custom track handles the touch input.
        Slider(
            value = dragProgress,
            onValueChange = {
                dragging = true
                dragProgress = it
                onProgressChange(it)
            },
            onValueChangeFinished = {
                dragging = false
                onProgressChangeFinished(dragProgress)
            },
            valueRange = 0f..1f,
            modifier = Modifier.fillMaxWidth(),
            colors = SliderDefaults.colors(
                thumbColor = Color.Transparent,
                activeTrackColor = Color.Transparent,
                inactiveTrackColor = Color.Transparent,
            ),
        )
    }
}

/**
 * Builds a compact player row from a single ReadingAudioPlayerState: a thin progress line, the
 * cover toggle, two one-line titles with an optional sleep countdown, and a close button. Tapping
 * the title column opens the article and tapping the cover toggles playback; the row keeps no
 * state of its own.
 */
@Composable
internal fun ReadingGlobalMiniPlayer(
    state: ReadingAudioPlayerState,
    onOpenArticle: () -> Unit,
    onTogglePlayback: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ThemeColors.iconTintColor),
    ) {
        // The progress fraction is position over duration, clamped to 0..1. For example, 30_000 of
        // 120_000 ms gives 0.25. A zero or negative duration gives 0 instead of dividing by it.
        LinearProgressIndicator(
            progress = { if (state.durationMs > 0) (state.positionMs.toFloat() / state.durationMs).coerceIn(0f, 1f) else 0f },
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp),
            color = ThemeColors.accentColor,
            trackColor = ThemeColors.surfaceColor,
        )
        HorizontalDivider(
            color = ThemeColors.surfaceColor,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AudioCoverPlayButton(
                coverUrl = state.coverUrl,
                playing = state.isPlaying,
                onClick = onTogglePlayback,
            )
            // The whole text column, countdown included, is the tap target for opening the
            // article.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 10.dp)
                    .composedClickable(onClick = onOpenArticle),
            ) {
                Text(
                    text = state.titleEn,
                    color = ThemeColors.highlightColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = state.titleZh,
                    color = ThemeColors.hintColor,
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The countdown shows only while a timer is set, the same rule as in the full bar,
                // but here it is not tappable.
                if (state.sleepTimerMinutes != null) {
                    Text(
                        text = "定时停止 ${formatDuration(state.sleepTimerRemainingMs)}",
                        color = ThemeColors.accentColor,
                        fontSize = 11.sp,
                    )
                }
            }
            IconButton(onClick = onClose) {
                Icon(
                    imageVector = Icons.Filled.PlayArrow,
                    contentDescription = "关闭",
                    tint = ThemeColors.accentColor,
                )
            }
        }
    }
}

/**
 * Converts milliseconds to "m:ss" by truncating to whole seconds, so 1_999 ms shows "0:01".
 * Negative input is clamped to zero. Minutes are not split into hours, so 3_725_000 ms becomes
 * 3725 s, shown as "62:05".
 */
private fun formatDuration(ms: Long): String {
    val totalSeconds = (ms / 1_000L).coerceAtLeast(0L)
    val minutes = totalSeconds / 60L
    val seconds = totalSeconds % 60L
    return "%d:%02d".format(minutes, seconds)
}

/** A speed with one decimal, e.g. 1.0 or 0.8; the speeds step by 0.2. */
private fun formatSpeedLabel(speed: Float): String = "%.1f".format(Locale.ROOT, speed)
