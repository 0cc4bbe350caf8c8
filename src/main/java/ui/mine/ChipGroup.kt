/*
 * @file:JvmName gathers these top-level functions into a JVM class called ChipGroup, so Java code
 * reaches them as static methods of that class. Each function passes its arguments unchanged, and
 * in the same order, to one function of the reading module, adding no state or logic of its own.
 * Defaults such as large = false help only Kotlin callers, because without @JvmOverloads Java sees
 * just the form with every parameter.
 */
@file:JvmName("ChipGroup")

package ui.mine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.reading.model.ReadingAudioAccent
import app.reading.model.ReadingAudioGender
import com.zaltabex.module_reading.ui.mine.PronunciationAccentRow
import com.zaltabex.module_reading.ui.mine.PronunciationGenderRow
import com.zaltabex.module_reading.ui.mine.PronunciationToggleRow
import com.zaltabex.module_reading.ui.mine.PronunciationSpeedSettings
import com.zaltabex.module_reading.ui.mine.WordPronunciationSpeedSlider
import com.zaltabex.module_reading.ui.mine.PronunciationAccentOption
import com.zaltabex.module_reading.ui.mine.updateSpeedFromPosition
import com.zaltabex.module_reading.ui.mine.PronunciationSettingsScreen
import com.zaltabex.module_reading.model.ReadingSettings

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

@Composable
fun PronunciationSpeedSetting(settings: ReadingSettings, speed: Float, onSettingsChanged: (ReadingSettings) -> Unit, large: Boolean = false) {
    PronunciationSpeedSettings(settings, speed, onSettingsChanged, large)
}

/**
 * large comes before onValueChange here, matching the call below, so a Kotlin caller can give the
 * callback as a trailing lambda and leave out large.
 */
@Composable
fun ValueSlider(speed: Float, large: Boolean = false, onValueChange: (Float) -> Unit) {
    WordPronunciationSpeedSlider(speed, large, onValueChange)
}

@Composable
fun AccentOption(text: String, selected: Boolean, large: Boolean = false, onClick: () -> Unit) {
    PronunciationAccentOption(text, selected, large, onClick)
}

/** The voice chips are built as the same two-choice segment as the accent chips. */
@Composable
fun GenderChip(text: String, selected: Boolean, large: Boolean = false, onClick: () -> Unit) {
    PronunciationAccentOption(text, selected, large, onClick)
}

/**
 * This function is not composable, so it can be called from a gesture handler; the State holder
 * itself is passed on, not its current value.
 */
fun updateSliderFromDrag(trackPadding: Float, onValueChangeState: State<(Float) -> Unit>, x: Float, width: Int) {
    updateSpeedFromPosition(trackPadding, onValueChangeState, x, width)
}

/** [PronunciationSettingsScreen] under the name its Java restart lambda calls. */
@Composable
fun SettingsChips(settings: ReadingSettings, onUpdate: (ReadingSettings) -> Unit, onBack: () -> Unit, onTest: () -> Unit) {
    PronunciationSettingsScreen(settings, onUpdate, onBack, onTest)
}
