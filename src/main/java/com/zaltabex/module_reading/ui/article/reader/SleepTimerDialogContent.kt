/*
 * Builds the body of the reader's sleep-timer dialog as an object that can be passed around as a
 * plain two-argument composable function. All inputs come through the constructor. The current
 * selection and the remaining time are only read, a chosen duration leaves through
 * onMinutesSelected, and closing goes through onDismiss. The custom-minutes field shares two
 * MutableState holders with the caller: one for the typed text and one for its Int? value. The
 * error outline, the error hint and the Start button's enabled state all read those holders.
 * isWide switches the layout between a wide and a narrow variant.
 */
package com.zaltabex.module_reading.ui.article.reader

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.roundedClip
import app.reading.article.ArticleHelpers
import app.reading.article.DispatchLambda
import app.reading.article.OffsetAndValueUpdater
import app.reading.article.SequencedAction
import app.reading.theme.ThemeColors

/**
 * Holds no state of its own apart from the two MutableState holders it receives. The caller must
 * build a new instance to show a new selectedMinutes or remainingMillis, because these are plain
 * vals that are read on every composition.
 */
class SleepTimerDialogContent(
    private val isWide: Boolean,
    private val maxHeight: Float,
    private val selectedMinutes: Int?,
    private val onMinutesSelected: (Int?) -> Unit,
    private val onDismiss: () -> Unit,
    private val remainingMillis: Long,
    private val customMinutesText: MutableState<String>,
    private val customMinutesValue: MutableState<Int?>
) : Function2<Composer?, Int, Unit> {

    // Composable body, run through the composer handed to invoke
    private val content: @Composable () -> Unit = { Content() }

    /**
     * Runs the Content lambda with the composer and change flags it is given, by treating the
     * lambda as a two-argument function. This lets the instance stand in wherever a
     * Function2<Composer?, Int, Unit> is expected.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changed: Int) {
        (content as (Composer?, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        // On wide layouts the outer box adds system-bar and IME insets plus 24dp of vertical
        // padding, so the card stays clear of bars and the keyboard. Narrow layouts add no insets
        // and no vertical padding.
        Box(
            modifier = Modifier.fillMaxWidth()
                .then(
                    if (isWide) Modifier.systemBarsPadding().imePadding()
                    else Modifier
                )
                .padding(horizontal = 24.dp, vertical = if (isWide) 24.dp else 0.dp),
            contentAlignment = Alignment.Center
        ) {
            // The card is capped at 560dp wide (wide) or 360dp wide (narrow), and at maxHeight,
            // which is read as dp. Anything taller than that scrolls. The 20dp padding comes after
            // verticalScroll, so it sits inside the scrolled content rather than around the
            // viewport.
            Column(
                modifier = Modifier.widthIn(max = if (isWide) 560.dp else 360.dp)
                    .fillMaxWidth()
                    .heightIn(max = maxHeight.dp)
                    .roundedClip(24f)
                    .background(ThemeColors.surfaceColor)
                    .verticalScroll(rememberScrollState())
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // 标题栏
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "定时播放",
                        modifier = Modifier.weight(1f),
                        color = ThemeColors.highlightColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The close button only calls onDismiss and leaves the selection unchanged.
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier.size(48.dp),
                        content = { ReadingAudioSleepTimerComposables.sleepTimerCloseIconLambda.invoke(currentComposer, 0) }
                    )
                }
                Text(
                    text = "播放指定时长后自动暂停",
                    color = ThemeColors.hintColor,
                    fontSize = 13.sp,
                )
                // The remaining-time banner appears only while a duration is selected, which is
                // the same condition that shows the cancel button at the bottom.
                val localCodeSet = selectedMinutes
                if (localCodeSet != null) {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = 16.dp)
                            .roundedClip(12f)
                            .background(ThemeColors.accentContainerColor)
                            .padding(horizontal = 14.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "剩余时间",
                            modifier = Modifier.weight(1f),
                            color = ThemeColors.hintColor,
                            fontSize = 13.sp
                        )
                        // Rounds down to whole seconds and clamps at zero, so an overdue timer
                        // shows "0:00" rather than a negative time. For example, 125400 ms gives
                        // 125 s, which formats as "2:05". An input of -1500 ms gives -1, which is
                        // clamped to 0.
                        val totalSeconds = (remainingMillis / 1000).coerceAtLeast(0L)
                        val minutes = totalSeconds / 60L
                        val seconds = totalSeconds % 60L
                        Text(
                            text = "%d:%02d".format(minutes, seconds),
                            color = ThemeColors.accentColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))

                // 预设时长按钮
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Splits the four presets into rows of two, giving [[5, 10], [20, 30]]. With
                    // partialWindows set to true, an odd count would leave a last row holding a
                    // single item.
                    val rows =
                        listOf(5, 10, 20, 30).windowed(2, 2, true)

                    rows.forEach { items ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            items.forEach { minutes ->
                                val isSelected = selectedMinutes == minutes
                                // weight(1f) splits each row evenly between its buttons. Wide
                                // layouts set a 64dp minimum height so larger text can grow the
                                // button, while narrow layouts fix the height at 64dp.
                                val buttonModifier = Modifier
                                    .weight(1f)
                                    .then(if (isWide) Modifier.heightIn(min = 64.dp) else Modifier.height(64.dp))
                                val shape = RoundedCornerShape(14.dp)
                                val borderStroke = BorderStroke(
                                    1.dp,
                                    if (isSelected) ThemeColors.accentColor
                                    else ThemeColors.borderColor
                                )
                                val colors = ButtonDefaults.outlinedButtonColors(
                                    containerColor = if (isSelected) ThemeColors.accentContainerColor
                                    else ThemeColors.optionContainerColor,
                                    contentColor = if (isSelected) ThemeColors.accentColor
                                    else ThemeColors.highlightColor
                                )
                                OutlinedButton(
                                    onClick = remember(onMinutesSelected, minutes, onDismiss) {
                                        DescriptorFactory(minutes, onDismiss, onMinutesSelected) as () -> Unit
                                    },
                                    modifier = buttonModifier,
                                    shape = shape,
                                    colors = colors,
                                    border = borderStroke,
                                    content = { SleepTimerMinutesContent(minutes).invoke(this, currentComposer, 0) }
                                )
                            }
                        }
                    }
                }

                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 20.dp),
                    color = ThemeColors.borderColor
                )
                // 自定义时长输入
                Text(
                    text = "自定义时长",
                    color = ThemeColors.hintColor,
                    fontSize = 13.sp
                )
                ArticleHelpers.addSpacer(10f, Modifier, currentComposer, 0)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    OutlinedTextField(
                        value = customMinutesText.value,
                        onValueChange = remember(customMinutesText, customMinutesValue) {
                            OffsetAndValueUpdater(
                                customMinutesText,
                                customMinutesValue,
                                1
                            ) as (String) -> Unit
                        },
                        modifier = Modifier.weight(1f),
                        placeholder = { ReadingAudioSleepTimerComposables.sleepTimerSettingsIconLambda.invoke(currentComposer, 0) },
                        suffix = { ReadingAudioSleepTimerComposables.minutesLabelLambda.invoke(currentComposer, 0) },
                        isError = customMinutesText.value.isNotEmpty() && customMinutesValue.value == null,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        shape = RoundedCornerShape(14.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = ThemeColors.highlightColor,
                            unfocusedTextColor = ThemeColors.highlightColor,
                            cursorColor = ThemeColors.accentColor,
                            focusedBorderColor = ThemeColors.accentColor,
                            unfocusedBorderColor = ThemeColors.borderColor
                        )
                    )

                    // The button is enabled only while customMinutesValue holds a non-null value.
                    // Its handler is remembered, keyed on that holder and the two callbacks. It
                    // reads the holder when clicked, not when it is built.
                    Button(
                        onClick = remember(customMinutesValue, onMinutesSelected, onDismiss) {
                            DispatchLambda(2, onMinutesSelected, onDismiss, customMinutesValue) as () -> Unit
                        },
                        modifier = if (isWide) Modifier.widthIn(min = 88.dp)
                            .heightIn(min = 56.dp)
                        else Modifier.width(88.dp)
                            .height(56.dp),
                        enabled = customMinutesValue.value != null,
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = ThemeColors.accentColor,
                            disabledContainerColor = ThemeColors.accentContainerColor,
                            disabledContentColor = ThemeColors.hintColor
                        ),
                        content = { ReadingAudioSleepTimerComposables.startButtonLambda.invoke(currentComposer, 0) }
                    )
                }
                // Shows the hint that a whole number of minutes greater than 0 is needed. The
                // condition matches the field's isError: the text is not empty but has no value.
                // An empty field therefore shows neither the hint nor the error outline, yet the
                // Start button stays disabled.
                val rawInput = customMinutesText.value
                if (rawInput.isNotEmpty() && customMinutesValue.value == null) {
                    Text(
                        text = "请输入大于 0 的整数分钟数",
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = 8.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        ),
                        color = ThemeColors.errorColor,
                        fontSize = 12.sp,
                    )
                }

                // 操作按钮
                if (selectedMinutes != null) {
                    // The cancel action is offered only while a duration is selected. Its handler
                    // is remembered, keyed on onMinutesSelected and onDismiss.
                    TextButton(
                        onClick = remember(onMinutesSelected, onDismiss) {
                            SequencedAction(5, onDismiss, onMinutesSelected) as () -> Unit
                        },
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = 12.dp),
                        content = { ReadingAudioSleepTimerComposables.cancelTimerButtonLambda.invoke(currentComposer, 0) }
                    )
                }
            }
        }
    }
}
