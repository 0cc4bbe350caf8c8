/*
 * Edits a free-text note for one record and hands the trimmed text to onSave. The draft lives in
 * saveable state keyed on recordId and note, so switching records or receiving a new saved note
 * replaces the draft, while configuration changes keep it. Saving is enabled only when the trimmed
 * draft differs from the incoming note. The caller must pass the saved value back as note for the
 * button to turn off again.
 */
package reading.ui.components

import app.reading.theme.ThemeColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ReadingNoteEditor(
    recordId: String,
    note: String,
    onSave: (String) -> Unit,
    modifier: Modifier = Modifier,
    buttonText: String = "保存备注",
    enabled: Boolean = true,
    showLabel: Boolean = true,
    fullWidth: Boolean = false,
) {
    // Both keys matter: with only recordId, a note saved elsewhere for the same record would not
    // replace a stale draft.
    val noteText = rememberSaveable(
        recordId,
        note
    ) {
        mutableStateOf(note)
    }
    // The trimmed form drives both the comparison and the saved value. For example, a draft "abc
    // " against note "abc" counts as unchanged.
    val normalizedNote = noteText.value.trim().toString()
    // This compares against the untrimmed note, so a stored note with surrounding spaces always
    // counts as changed.
    val canSave = normalizedNote != note

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (showLabel) {
            Text(
                text = "备注",
                color = ThemeColors.highlightColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        OutlinedTextField(
            value = noteText.value,
            onValueChange = { noteText.value = it.take(1000) },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            singleLine = false,
            minLines = 3,
            maxLines = 6,
            shape = RoundedCornerShape(14.dp),
            placeholder = { Text("记录这段文章的理解、笔记或想法…") },
            supportingText = {
                Text(
                    text = "${noteText.value.length}/1000",
                    color = ThemeColors.secondTextColor
                )
            },
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = ThemeColors.accentColor,
                focusedContainerColor = ThemeColors.surfaceColor,
                unfocusedBorderColor = ThemeColors.secondTextColor,
                unfocusedContainerColor = ThemeColors.surfaceVariantColor,
            )
        )
        Button(
            onClick = { onSave(normalizedNote) },
            modifier = if (fullWidth) Modifier.fillMaxWidth() else Modifier.align(Alignment.End),
            enabled = canSave && enabled,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = ThemeColors.accentColor,
            )
        ) {
            Text(buttonText)
        }
    }
}
