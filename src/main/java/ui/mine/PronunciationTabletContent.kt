package ui.mine

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.article.DiscreteFontSizeSlider
import app.reading.model.EnglishFontSize
import app.reading.theme.ThemeColors
import com.zaltabex.module_reading.model.ReadingSettings
import com.zaltabex.module_reading.model.copy
import com.zaltabex.module_reading.ui.mine.PronunciationAccentRow
import com.zaltabex.module_reading.ui.mine.PronunciationGenderRow
import com.zaltabex.module_reading.ui.mine.PronunciationToggleRow

/**
 * Tablet body of [PronunciationSettingsContent]: the same settings as the phone list, in two
 * side-by-side columns (playback and voice on the left, word pronunciation and font size on the
 * right). Every change goes to [onSettingChange] as a full copy of [settings].
 */
@Composable
fun AutoPlayContent(
    settings: ReadingSettings,
    fontSize: Float,
    onSettingChange: (ReadingSettings) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier) {
        Column(modifier = Modifier.weight(1f).fillMaxHeight().verticalScroll(rememberScrollState())) {
            PronunciationToggleRow(
                text = "自动播放",
                checked = settings.autoPlayAudio,
                onCheckedChange = { settings.copy(autoPlayAudio = it).also(onSettingChange) }
            )
            PronunciationAccentRow(
                accent = settings.audioAccent,
                onAccentChange = { settings.copy(audioAccent = it).also(onSettingChange) },
                large = true
            )
            PronunciationGenderRow(
                gender = settings.audioGender,
                onGenderSelected = { settings.copy(audioGender = it).also(onSettingChange) },
                large = true
            )
        }
        Column(modifier = Modifier.weight(1f).fillMaxHeight().verticalScroll(rememberScrollState())) {
            PronunciationToggleRow(
                text = "查询单词后自动发音",
                checked = settings.autoPlayWordPronunciation,
                onCheckedChange = { settings.copy(autoPlayWordPronunciation = it).also(onSettingChange) }
            )
            FontSizeSlider(settings, fontSize, onSettingChange, true)
        }
    }
}

/**
 * English font size row: a title drawn at [fontSize] sp and a slider over the EnglishFontSize
 * stops; moving it sends settings with the chosen size to [onSettingChange]. Tablets get wider
 * padding.
 */
@Composable
fun FontSizeSlider(
    settings: ReadingSettings,
    fontSize: Float,
    onSettingChange: (ReadingSettings) -> Unit,
    isTabletLayout: Boolean
) {
    val entries = EnglishFontSize.entries
    Column(modifier = Modifier.padding(horizontal = if (isTabletLayout) 24.dp else ComposeSizes.ContentPadding.dp, vertical = 10.dp)) {
        Text(text = "字体大小", color = ThemeColors.highlightColor, fontSize = fontSize.sp)
        DiscreteFontSizeSlider(
            index = entries.indexOf(settings.englishFontSize),
            label = settings.englishFontSize.label,
            count = entries.size
        ) { settings.copy(englishFontSize = entries[it]).also(onSettingChange) }
    }
}
