@file:JvmName("ChipGroup")

package ui.mine

import androidx.compose.runtime.Composable
import app.reading.model.ReadingAudioAccent
import app.reading.model.ReadingAudioGender
import com.zaltabex.module_reading.ui.mine.PronunciationAccentRow
import com.zaltabex.module_reading.ui.mine.PronunciationGenderRow
import com.zaltabex.module_reading.ui.mine.PronunciationToggleRow

/** The pronunciation setting rows under the names the Java lambdas call. */
@Composable
fun SettingSwitchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    PronunciationToggleRow(title, checked, onCheckedChange)
}

@Composable
fun AccentSelector(accent: ReadingAudioAccent, onAccentChange: (ReadingAudioAccent) -> Unit, large: Boolean = false) {
    PronunciationAccentRow(accent, onAccentChange, large)
}

@Composable
fun GenderSelector(gender: ReadingAudioGender, onGenderChange: (ReadingAudioGender) -> Unit, large: Boolean = false) {
    PronunciationGenderRow(gender, onGenderChange, large)
}
