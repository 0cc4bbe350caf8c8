/*
 * Shows a word's UK and US pronunciations, each with a play button and a transcription, plus an
 * optional part-of-speech label, and wraps them onto new lines when the width runs out.
 * PhoneticRow supplies the wrapping FlowRow, PhoneticRowContent emits the pieces straight into it,
 * and PhoneticAccentItem builds one accent's button, short label and transcription. Both speak
 * callbacks receive the word itself, not its transcription.
 */
package reading.ui.components

import app.reading.theme.ThemeColors
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.StringUtils
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.Icon
import com.zaltabex.module_reading.ui.article.reader.Accent

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PhoneticRow(
    phoneticUk: String,
    phoneticUs: String,
    partOfSpeech: String,
    word: String,
    onSpeakUk: (String) -> Unit,
    onSpeakUs: (String) -> Unit,
    modifier: Modifier = Modifier,
    unknownText: String = "暂无音标",
) {
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The content is emitted directly into the FlowRow so each accent item and the label wraps
        // as its own unit rather than as one block.
        PhoneticRowContent(phoneticUk, unknownText, word, onSpeakUk, phoneticUs, onSpeakUs, partOfSpeech)
    }
}

@Composable
private fun PhoneticRowContent(
        phoneticUk: String,
        unknownText: String,
        word: String,
        onSpeakUk: (String) -> Unit,
        phoneticUs: String,
        onSpeakUs: (String) -> Unit,
        partOfSpeech: String
) {
    // The click lambda captures word, so onSpeakUk is called with the word even when phoneticUk is
    // empty.
    PhoneticAccentItem(
        "英",
        phoneticUk,
        unknownText,
        word,
        Accent.UK,
        onClick = { onSpeakUk(word) }
    )
    PhoneticAccentItem(
        "美",
        phoneticUs,
        unknownText,
        word,
        Accent.US,
        onClick = { onSpeakUs(word) }
    )
    // An empty or null part of speech adds no child, so the flow gets no extra 16dp gap.
    if (!StringUtils.isEmpty(partOfSpeech)) {
        Text(
            text = partOfSpeech,
            color = ThemeColors.accentColor,
            fontSize = 14.sp
        )
    }
}

@Composable
fun PhoneticAccentItem(
    shortSpeakerText: String,
    phoneticText: String,
    unknownText: String,
    word: String,
    accent: Accent,
    onClick: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 30dp button gets a 1dp circular accent border, and the 16dp icon sits inside it.
        TtsPlayButton(
            text = word,
            onPlay = onClick,
            modifier = Modifier
                .size(30.dp)
                .border(
                    1.dp,
                    ThemeColors.accentColor,
                    CircleShape
                ),
            accent = accent,
        ) {
            Icon(Icons.AutoMirrored.Filled.VolumeUp, "播放单词", Modifier.size(16.dp), ThemeColors.accentColor)
        }

        Text(
            shortSpeakerText,
            fontSize = 14.sp,
            color = ThemeColors.accentColor
        )
        // An empty transcription falls back to unknownText. For example, phoneticText "" with the
        // default unknownText shows that placeholder, and the size check below then renders it at
        // 12sp instead of 14sp.
        val displayText = if (StringUtils.isEmpty(phoneticText)) unknownText else phoneticText
        // If both the transcription and unknownText are empty, no text is added at all.
        if (!StringUtils.isEmpty(displayText))
            Text(
                displayText,
                modifier = Modifier.weight(1f, fill = false),
                fontSize = if (StringUtils.isEmpty(phoneticText)) 12.sp else 14.sp,
                color = ThemeColors.selectedColor,
                softWrap = true,
            )
    }
}
