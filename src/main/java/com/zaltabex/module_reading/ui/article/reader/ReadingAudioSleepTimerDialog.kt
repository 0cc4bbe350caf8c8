package com.zaltabex.module_reading.ui.article.reader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The sleep-timer dialog of the audio bar: [SleepTimerDialogContent] in a dialog that sets its own
 * width. The custom-minutes text and value live here, so typed input survives recomposition; the
 * wide layout is used from 600dp of screen width.
 */
@Composable
fun ReadingAudioSleepTimerDialog(
    selectedMinutes: Int?,
    remainingMillis: Long,
    onMinutesSelected: (Int?) -> Unit,
    onDismiss: () -> Unit,
) {
    val configuration = LocalConfiguration.current
    val customMinutesText = remember { mutableStateOf("") }
    val customMinutesValue = remember { mutableStateOf<Int?>(null) }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        SleepTimerDialogContent(
            configuration.screenWidthDp >= 600,
            configuration.screenHeightDp.toFloat(),
            selectedMinutes,
            onMinutesSelected,
            onDismiss,
            remainingMillis,
            customMinutesText,
            customMinutesValue,
        ).invoke(currentComposer, 0)
    }
}
