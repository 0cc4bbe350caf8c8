/*
 * Renders the pronunciation settings page and the reusable controls inside it: a speed slider
 * drawn on a Canvas, an article-reading switch, and two-option pickers for voice gender and
 * accent. The settings object flows down from PronunciationSettingsScreen. Each control reports a
 * change by calling back with settings.copy(...) with one field replaced, so the caller owns the
 * state and must pass the new object back in before the change shows. The screen picks a two-card
 * landscape layout or a scrolling portrait column from its own measured size. Speeds live on a
 * grid of eight values from 0.6 to 2.0 in 0.2 steps: the screen snaps the stored value, and touch
 * input maps positions onto the same grid.
 */
package com.zaltabex.module_reading.ui.mine

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltabex.module_reading.R
import app.reading.theme.ThemeColors
import app.reading.model.ReadingAudioAccent
import app.reading.model.ReadingAudioGender
import com.zaltabex.module_reading.model.ReadingSettings
import ui.mine.packedSp
import ui.mine.ComposeSizes
import com.zaltabex.module_reading.model.copy
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The screen handles no playback itself. Every change leaves through onUpdate as a whole new
 * settings object, and onTest is only fired by the bottom button.
 */
@Composable
fun PronunciationSettingsScreen(
    settings: ReadingSettings,
    onUpdate: (ReadingSettings) -> Unit,
    onBack: () -> Unit,
    onTest: () -> Unit
) {
    // Snap the stored speed to 0.2 steps within 0.6..2.0
    val speed = (5 * settings.wordPronunciationSpeed).roundToInt().coerceIn(3, 10) / 5.0f
    // Keyed on the stored speed, so it reruns only when that value changes. An off-grid value such
    // as 1.13 gives round(5.65) = 6 and 6 / 5 = 1.2, which is written back once. On the next run
    // the stored and snapped values are equal, so the loop ends there.
    LaunchedEffect(settings.wordPronunciationSpeed) {
        if (speed != settings.wordPronunciationSpeed) {
            onUpdate(settings.copy(wordPronunciationSpeed = speed))
        }
    }

    // BoxWithConstraints is used so the available width and height, after system-bar padding, can
    // be compared to choose a layout.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.surfaceColor)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // The comparison is strict, so a square area is treated as portrait.
        val landscape = maxWidth > maxHeight

        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ThemeColors.surfaceColor)
                    .padding(14.dp, 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping the icon calls onBack with no ripple, because indication is null.
                Icon(
                    painter = painterResource(R.drawable.ic_nav_back_temp),
                    contentDescription = "返回",
                    tint = ThemeColors.selectedColor,
                    modifier = Modifier
                        .size(18.dp)
                        .clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = onBack
                        )
                )
                Text(
                    text = "发音设置",
                    modifier = Modifier.weight(1f),
                    color = ThemeColors.selectedColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // Landscape shows the audio and speed controls as two side-by-side cards. Portrait
            // stacks them in one column with the speed settings first.
            if (landscape) {
                LandscapePronunciationSettingsContent(
                    settings = settings,
                    speed = speed,
                    onSettingsChanged = onUpdate,
                    modifier = Modifier.weight(1f)
                )
            } else {
                val scrollState = rememberScrollState()
                // The column takes the leftover height through weight(1f) and scrolls inside it,
                // so the test button below stays pinned to the bottom.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(scrollState)
                ) {
                    PronunciationSpeedSettings(
                        settings = settings,
                        speed = speed,
                        onSettingsChanged = onUpdate
                    )
                    // The Boolean passed by the Switch is ignored. The handler flips the current
                    // autoPlayAudio instead, which gives the same result while the switch shows
                    // that value.
                    PronunciationToggleRow(
                        text = "朗读文章",
                        checked = settings.autoPlayAudio,
                        onCheckedChange = {
                            onUpdate(settings.copy(autoPlayAudio = !settings.autoPlayAudio))
                        }
                    )
                    // Gender and accent rows are animated out when autoPlayAudio is false. Their
                    // stored values in settings are left unchanged.
                    AnimatedVisibility(visible = settings.autoPlayAudio) {
                        Column {
                            PronunciationGenderRow(
                                gender = settings.audioGender,
                                onGenderSelected = {
                                    onUpdate(settings.copy(audioGender = it))
                                }
                            )
                            PronunciationAccentRow(
                                accent = settings.audioAccent,
                                onAccentChange = {
                                    onUpdate(settings.copy(audioAccent = it))
                                }
                            )
                        }
                    }
                }
            }

            // Modifier order matters here. The border is drawn on the outer bounds, then the click
            // area is added, then the inner padding, so the whole bordered pill is tappable.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ComposeSizes.ContentPadding.dp, 16.dp)
                    .height(ComposeSizes.MinTapTarget.dp)
                    .border(
                        BorderStroke(0.5f.dp, ThemeColors.borderColor.copy(alpha = 0.8f)),
                        RoundedCornerShape(16.dp)
                    )
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onTest
                    )
                    .padding(horizontal = 14.dp, vertical = ComposeSizes.SpacingSmall.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "话",
                    color = ThemeColors.accentColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.size(10.dp))
                Text(
                    text = "测试发音",
                    modifier = Modifier.weight(1f),
                    color = ThemeColors.accentColor,
                    fontSize = ComposeSizes.SubtitleFontSize.packedSp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Two equal-width cards, each filling the height the parent gives this row. Article audio goes on
 * the left and word speed on the right.
 */
@Composable
private fun LandscapePronunciationSettingsContent(
    settings: ReadingSettings,
    speed: Float,
    onSettingsChanged: (ReadingSettings) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ThemeColors.backgroundColor)
            .padding(24.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.Top
    ) {
        PronunciationSettingsCard(
            title = "文章音频",
            modifier = Modifier.weight(1f)
        ) {
            PronunciationToggleRow(
                text = "朗读文章",
                checked = settings.autoPlayAudio,
                onCheckedChange = {
                    onSettingsChanged(settings.copy(autoPlayAudio = !settings.autoPlayAudio))
                }
            )
            AnimatedVisibility(visible = settings.autoPlayAudio) {
                Column {
                    PronunciationGenderRow(
                        gender = settings.audioGender,
                        onGenderSelected = {
                            onSettingsChanged(settings.copy(audioGender = it))
                        }
                    )
                    PronunciationAccentRow(
                        accent = settings.audioAccent,
                        onAccentChange = {
                            onSettingsChanged(settings.copy(audioAccent = it))
                        }
                    )
                }
            }
        }
        PronunciationSettingsCard(
            title = "单词发音",
            modifier = Modifier.weight(1f)
        ) {
            PronunciationSpeedSettings(
                settings = settings,
                speed = speed,
                onSettingsChanged = onSettingsChanged
            )
        }
    }
}

/**
 * Wraps content in a bordered rounded surface under a title and a divider. The content runs in
 * ColumnScope, so callers can use column modifiers.
 */
@Composable
private fun PronunciationSettingsCard(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        shape = RoundedCornerShape(16.dp),
        color = ThemeColors.surfaceColor,
        border = BorderStroke(0.5.dp, ThemeColors.borderColor)
    ) {
        Column {
            Text(
                text = title,
                modifier = Modifier.padding(16.dp, 12.dp),
                color = ThemeColors.selectedColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
            HorizontalDivider(color = ThemeColors.borderColor, thickness = 0.5.dp)
            content()
        }
    }
}

/**
 * speed is expected to be the already snapped value. It drives both the slider and the caption,
 * while changes go out as a copy of settings with only the speed replaced. large only changes the
 * slider height.
 */
@Composable
internal fun PronunciationSpeedSettings(
    settings: ReadingSettings,
    speed: Float,
    onSettingsChanged: (ReadingSettings) -> Unit,
    large: Boolean = false
) {
    Column(
        modifier = Modifier.padding(horizontal = ComposeSizes.ContentPadding.dp, vertical = ComposeSizes.IconSize.dp)
    ) {
        Text(
            text = "发音语速",
            color = ThemeColors.hintColor,
            fontSize = ComposeSizes.BodyFontSize.packedSp
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The slider reports bare speed values, and this wrapper turns each one into a new
        // settings object for the caller.
        WordPronunciationSpeedSlider(
            speed = speed,
            large = large,
            onValueChange = { newSpeed ->
                onSettingsChanged(settings.copy(wordPronunciationSpeed = newSpeed))
            }
        )
        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale, so 1.4
        // always shows with one decimal as 1.4.
        Text(
            text = "%.1f 倍 · 仅用于单词发音".format(Locale.ROOT, speed),
            modifier = Modifier.fillMaxWidth(),
            color = ThemeColors.hintColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The thumb position comes only from the speed parameter. It therefore moves only after the caller
 * stores the reported value and passes it back in.
 */
@Composable
internal fun WordPronunciationSpeedSlider(
    speed: Float,
    large: Boolean = false,
    onValueChange: (Float) -> Unit
) {
    // The gesture blocks below are keyed only on trackPadding, so they are not restarted when a
    // new callback arrives. Reading this state gives them the latest lambda, which matters because
    // the caller's lambda captures the current settings object.
    val onValueChangeState = rememberUpdatedState(onValueChange)
    // The same inset is used for drawing and for mapping touches, so touch positions line up with
    // the drawn ends of the track.
    val trackPadding = with(LocalDensity.current) { 8.dp.toPx() }

    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (large) 48.dp else 40.dp)
            .semantics {
                // Exposes the range to accessibility services. The range 0.6..2.0 with six steps
                // between the ends gives the same eight values as the drawn marks.
                progressBarRangeInfo = ProgressBarRangeInfo(speed, 0.6f..2f, steps = 6)
                // Values set through accessibility are forwarded as given, without rounding to the
                // 0.2 grid. On PronunciationSettingsScreen the speed effect then snaps the stored
                // value.
                setProgress { target ->
                    onValueChangeState.value.invoke(target)
                    true
                }
            }
            .pointerInput(trackPadding) {
                // A single tap jumps straight to the step nearest the tap position.
                detectTapGestures { offset ->
                    updateSpeedFromPosition(trackPadding, onValueChangeState, offset.x, size.width)
                }
            }
            .pointerInput(trackPadding) {
                // Every drag move reports a speed, so the callback may get the same value many
                // times during one drag. Consuming the change stops other handlers from acting on
                // it too.
                detectHorizontalDragGestures { change, _ ->
                    change.consume()
                    updateSpeedFromPosition(trackPadding, onValueChangeState, change.position.x, size.width)
                }
            }
    ) {
        val selectedColor = ThemeColors.accentColor
        val inactiveColor = ThemeColors.borderColor
        val trackLeft = trackPadding
        val trackRight = size.width - trackLeft
        val trackCenterY = size.height / 2f
        val fullTrackWidth = trackRight - trackLeft
        // Inverse of the touch mapping: speed * 5 gives a step from 3 to 10, which is shifted and
        // divided by 7 to get a fraction. For example, 1.0 gives (5 - 3) / 7 ≈ 0.286 of the track.
        // The clamp keeps off-grid values on the track.
        val activeTrackWidth = fullTrackWidth * ((speed * 5f - 3f) / 7f).coerceIn(0f, 1f)
        val thumbX = trackLeft + activeTrackWidth

        drawRect(
            color = inactiveColor,
            topLeft = Offset(trackLeft, trackCenterY - 2f.dp.toPx()),
            size = Size(fullTrackWidth, 4f.dp.toPx())
        )

        // At the minimum speed the fraction is 0, so the active bar is skipped.
        if (activeTrackWidth > 0f) {
            drawRect(
                color = selectedColor,
                topLeft = Offset(trackLeft, trackCenterY - 2f.dp.toPx()),
                size = Size(activeTrackWidth, 4f.dp.toPx())
            )
        }

        // One mark per selectable speed step
        val markCount = 8
        // Marks sit at i/7 of the track, the same fractions updateSpeedFromPosition produces. Each
        // mark's left edge is at its step position, just below the track.
        for (i in 0 until markCount) {
            val markX = trackLeft + fullTrackWidth * i / (markCount - 1).toFloat()
            drawRect(
                color = inactiveColor,
                topLeft = Offset(markX, trackCenterY + 6f.dp.toPx()),
                size = Size(1f.dp.toPx(), 6f.dp.toPx())
            )
        }

        // Thumb
        drawCircle(
            color = selectedColor,
            radius = 9f.dp.toPx(),
            center = Offset(thumbX, trackCenterY)
        )
        // A white ring of the same radius is drawn over the filled circle, giving the thumb an
        // outline.
        drawCircle(
            color = Color.White,
            radius = 9f.dp.toPx(),
            center = Offset(thumbX, trackCenterY),
            style = Stroke(width = 2f.dp.toPx())
        )
    }
}

/**
 * Emits a label-and-switch row followed by a full-width divider as two siblings, so the caller's
 * layout places both.
 */
@Composable
internal fun PronunciationToggleRow(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ComposeSizes.ContentPadding.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = ThemeColors.highlightColor,
            fontSize = ComposeSizes.SubtitleFontSize.packedSp,
            fontWeight = FontWeight.Normal
        )
        // Only the colors are customised; the change callback is passed through unchanged.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = ThemeColors.accentColor,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = ThemeColors.borderColor,
                uncheckedBorderColor = Color.Transparent
            )
        )
    }
    HorizontalDivider(color = ThemeColors.borderColor, thickness = 0.5.dp)
}

/**
 * A segmented male/female picker that uses PronunciationAccentOption for each segment. large is
 * forwarded to both segments.
 */
@Composable
internal fun PronunciationGenderRow(
    gender: ReadingAudioGender,
    onGenderSelected: (ReadingAudioGender) -> Unit,
    large: Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ComposeSizes.ContentPadding.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "发声音色",
            modifier = Modifier.weight(1f),
            color = ThemeColors.highlightColor,
            fontSize = ComposeSizes.SubtitleFontSize.packedSp
        )
        Surface(
            shape = RoundedCornerShape(9.dp),
            color = ThemeColors.overlayColor,
            border = BorderStroke(1.dp, ThemeColors.borderColor)
        ) {
            Row(modifier = Modifier.padding(2.dp), verticalAlignment = Alignment.CenterVertically) {
                PronunciationAccentOption(
                    text = "男声",
                    selected = gender == ReadingAudioGender.MALE,
                    large = large,
                    onClick = { onGenderSelected(ReadingAudioGender.MALE) }
                )
                PronunciationAccentOption(
                    text = "女声",
                    selected = gender == ReadingAudioGender.FEMALE,
                    large = large,
                    onClick = { onGenderSelected(ReadingAudioGender.FEMALE) }
                )
            }
        }
    }
    HorizontalDivider(color = ThemeColors.borderColor, thickness = 0.5.dp)
}

/**
 * The same layout as the gender row, applied to the US and UK accents.
 */
@Composable
internal fun PronunciationAccentRow(
    accent: ReadingAudioAccent,
    onAccentChange: (ReadingAudioAccent) -> Unit,
    large: Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ComposeSizes.ContentPadding.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "发音设置",
            modifier = Modifier.weight(1f),
            color = ThemeColors.highlightColor,
            fontSize = ComposeSizes.SubtitleFontSize.packedSp,
            fontWeight = FontWeight.Normal
        )
        Surface(
            shape = RoundedCornerShape(9.dp),
            color = ThemeColors.overlayColor,
            border = BorderStroke(1.dp, ThemeColors.borderColor)
        ) {
            Row(modifier = Modifier.padding(2.dp), verticalAlignment = Alignment.CenterVertically) {
                PronunciationAccentOption(
                    text = "美音",
                    selected = accent == ReadingAudioAccent.US,
                    large = large,
                    onClick = { onAccentChange(ReadingAudioAccent.US) }
                )
                PronunciationAccentOption(
                    text = "英音",
                    selected = accent == ReadingAudioAccent.UK,
                    large = large,
                    onClick = { onAccentChange(ReadingAudioAccent.UK) }
                )
            }
        }
    }
    HorizontalDivider(color = ThemeColors.borderColor, thickness = 0.5.dp)
}

/**
 * One segment of a two-option picker. Large mode sets a minimum size of 64 by 48 dp and fills the
 * parent's height. Otherwise the segment is fixed at 48 by 32 dp.
 */
@Composable
internal fun PronunciationAccentOption(
    text: String,
    selected: Boolean,
    large: Boolean = false,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(6.dp)
    // Clipping comes before the background and the click, so both follow the rounded shape. The
    // click is disabled while the segment is selected, so tapping the current option sends no
    // callback. In large mode, padding applied after clickable stays inside the tap area.
    Box(
        modifier = Modifier
            .then(
                if (large) {
                    Modifier
                        .widthIn(min = 64.dp)
                        .heightIn(min = 48.dp)
                        .fillMaxHeight()
                } else {
                    Modifier
                        .width(48.dp)
                        .height(32.dp)
                }
            )
            .clip(shape)
            .background(if (selected) ThemeColors.accentColor else Color.Transparent)
            .clickable(enabled = !selected, onClick = onClick)
            .then(if (large) Modifier.padding(horizontal = 12.dp, vertical = 8.dp) else Modifier),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = if (selected) Color.White else ThemeColors.selectedColor,
            fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal
        )
    }
}

// Maps a touch position on the track to a speed of 0.6..2.0 in 0.2 steps
internal fun updateSpeedFromPosition(
    trackPadding: Float,
    onValueChangeState: State<(Float) -> Unit>,
    x: Float,
    width: Int
) {
    // The position is turned into a fraction along the drawn track and clamped to 0..1, so touches
    // in the padding or past the ends pick the first or last step. The divisor is held at 1 or
    // more, so a view narrower than both paddings cannot divide by zero or flip the sign.
    val fraction = ((x - trackPadding) / (width - 2 * trackPadding).coerceAtLeast(1.0f)).coerceIn(0.0f, 1.0f)
    // Maps the fraction onto steps 3..10 and divides by 5. For example, width 316 px, padding 8
    // and x 158 give 150 / 300 = 0.5; then 3.5 rounds to 4, and 7 / 5 = 1.4.
    onValueChangeState.value.invoke(((fraction * 7).roundToInt() + 3) / 5.0f)
}
