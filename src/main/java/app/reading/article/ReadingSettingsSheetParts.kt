@file:JvmMultifileClass
@file:JvmName("ReadingSettingsSheetKt")

package app.reading.article

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.ChineseFontSize
import app.reading.model.ContentDisplayMode
import app.reading.model.EnglishFontSize
import app.reading.model.LineSpacing
import app.reading.theme.ThemeColors
import com.zaltabex.module_reading.model.ReadingSettings

/**
 * The reader's settings sheet: display mode, English and Chinese font size, line spacing and the
 * reading switches. Each row writes one field through ReadingSettingsUpdater and hands the new
 * settings to [onSettingsChange]; the header's close calls [onDismiss] and the bottom button
 * [onConfirm]. [showBrightness] is taken from the callers and draws nothing here.
 */
@Composable
fun ReadingSettingsSheet(
    settings: ReadingSettings,
    onSettingsChange: (ReadingSettings) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    showBrightness: Boolean = false,
) {
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(bottom = 16.dp)) {
        SettingsSheetHeader(onClose = onDismiss)
        SettingSection("显示模式") {
            SegmentedRow(ContentDisplayMode.entries.map { it.label }, ContentDisplayMode.entries.indexOf(settings.contentDisplayMode),
                SettingsChipStyle.FILLED, settingUpdate(onSettingsChange, settings, 5))
        }
        SettingSection("英文字号") {
            DiscreteFontSizeSlider(EnglishFontSize.entries.indexOf(settings.englishFontSize), settings.englishFontSize.label,
                EnglishFontSize.entries.size, settingUpdate(onSettingsChange, settings, 6))
        }
        ChineseFontSizeSection(settings, onSettingsChange)
        SettingSection("行间距") {
            SegmentedRow(LineSpacing.entries.map { it.label }, LineSpacing.entries.indexOf(settings.lineSpacing),
                SettingsChipStyle.FILLED, settingUpdate(onSettingsChange, settings, 7))
        }
        SettingsSectionDivider()
        SentenceTranslationRow(!settings.showAllParagraphTranslations, settingUpdate(onSettingsChange, settings, 0))
        SingleTapWordSelectionRow(settings.singleTapWordSelection, settingUpdate(onSettingsChange, settings, 1))
        AutoScrollWhilePlayingRow(settings.autoScrollWhilePlaying, settingUpdate(onSettingsChange, settings, 2))
        TextButton(onClick = onConfirm, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Text(text = "完成", color = ThemeColors.accentColor)
        }
    }
}

/** Title row of the sheet with a close button that calls [onClose]. */
@Composable
fun SettingsSheetHeader(onClose: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth().padding(start = 20.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = "阅读设置", modifier = Modifier.weight(1f), color = ThemeColors.highlightColor, fontSize = 18.sp,
            fontWeight = FontWeight.Medium)
        IconButton(onClick = onClose) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = "关闭", tint = ThemeColors.highlightColor)
        }
    }
}

/** Small grey caption above a group of settings. */
@Composable
fun SectionLabel(text: String) {
    Text(text = text, color = ThemeColors.selectedColor, fontSize = 14.sp)
}

/** A titled group: [SectionLabel] with [title], then [content]. */
@Composable
fun SettingSection(title: String, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)) {
        SectionLabel(title)
        Spacer(modifier = Modifier.height(8.dp))
        content()
    }
}

/** Thin line between groups of the sheet. */
@Composable
fun SettingsSectionDivider() {
    HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp), thickness = 0.5.dp, color = ThemeColors.borderColor)
}

/**
 * One choice out of [labels] as a row of equal chips, [selectedIndex] marked (FILLED: accent chip
 * with white text, LIGHT: tinted chip with accent text). Tapping another chip hands its index to
 * [onSelect]; with [enabled] false the chips don't react.
 */
@Composable
fun SegmentedRow(
    labels: List<*>,
    selectedIndex: Int,
    style: SettingsChipStyle,
    onSelect: (Int) -> Unit,
    enabled: Boolean = true,
) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        labels.forEachIndexed { index, label ->
            val selected = index == selectedIndex
            val background = when {
                !selected -> ThemeColors.borderColor.copy(alpha = 0.3f)
                style == SettingsChipStyle.FILLED -> ThemeColors.accentColor
                else -> ThemeColors.accentColor.copy(alpha = 0.15f)
            }
            val textColor = when {
                !selected -> ThemeColors.highlightColor
                style == SettingsChipStyle.FILLED -> Color.White
                else -> ThemeColors.accentColor
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(background)
                    .clickable(enabled = enabled && !selected) { onSelect(index) }
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text = label.toString(), color = textColor, fontSize = 14.sp)
            }
        }
    }
}

/** Chinese font size group: the follow-English switch, and the size chips while it is off. */
@Composable
fun ChineseFontSizeSection(settings: ReadingSettings, onSettingsChange: (ReadingSettings) -> Unit) {
    ChineseFontSizeRow(settings.chineseFollowsEnglish, settingUpdate(onSettingsChange, settings, 3))
    if (!settings.chineseFollowsEnglish) {
        SettingSection("中文字号") {
            SegmentedRow(ChineseFontSize.entries.map { it.label }, ChineseFontSize.entries.indexOf(settings.chineseFontSize),
                SettingsChipStyle.FILLED, settingUpdate(onSettingsChange, settings, 4))
        }
    }
}

/** Switch row: translation shown per sentence. */
@Composable
fun SentenceTranslationRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    SettingSwitchRow("逐句显示翻译", checked, onCheckedChange)

/** Switch row: a single tap selects a word. */
@Composable
fun SingleTapWordSelectionRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    SettingSwitchRow("单击选词", checked, onCheckedChange)

/** Switch row: the text scrolls along while audio plays. */
@Composable
fun AutoScrollWhilePlayingRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    SettingSwitchRow("播放时自动滚动", checked, onCheckedChange)

/** Switch row: the Chinese font size follows the English one. */
@Composable
fun ChineseFontSizeRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    SettingSwitchRow("中文字号跟随英文", checked, onCheckedChange)

@Composable
private fun SettingSwitchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, modifier = Modifier.weight(1f), color = ThemeColors.highlightColor, fontSize = 16.sp)
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/** The ReadingSettingsUpdater case [field] of [settings], typed as the row's callback. */
@Suppress("UNCHECKED_CAST")
private fun <T> settingUpdate(onSettingsChange: (ReadingSettings) -> Unit, settings: ReadingSettings, field: Int): (T) -> Unit =
    ReadingSettingsUpdater(onSettingsChange as (ReadingSettings) -> app.common.Unit, settings, field) as (T) -> Unit
