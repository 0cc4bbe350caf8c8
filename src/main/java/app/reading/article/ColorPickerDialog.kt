/*
 * Builds a dialog whose swatch grid is recomputed on every recomposition from the caller's custom
 * colours followed by the palette presets. A hex field held in local state decides whether the add
 * button is enabled. The dialog keeps no colour list of its own: a saved colour shows as a swatch
 * only once the caller passes the updated list back in as customColors.
 */
package app.reading.article

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.reading.model.ColorPalette

/**
 * Picks a highlight colour: the custom colours, then the presets, as swatches; tapping one hands
 * it to onPick. A "#RRGGBB" typed in the field is parsed by ColorPalette.parseHexColor and, when
 * valid, added to the custom list through onSaveCustom (the dialog stays open). Dismissing calls
 * onDismiss and changes nothing. isTablet draws larger swatches.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColorPickerDialog(
    customColors: List<*>,
    onPick: (Int) -> Unit,
    onSaveCustom: (List<Int>) -> Unit,
    onDismiss: () -> Unit,
    title: String,
    isTablet: Boolean,
) {
    // Entries of customColors that are not Int are dropped here, so they neither show as swatches
    // nor carry over into the list handed to onSaveCustom.
    val custom = customColors.filterIsInstance<Int>()
    // Each preset must be a Pair whose first value is an Int colour, or these casts throw; custom
    // colours come first, so they lead the grid.
    val options = custom + ColorPalette.presetColors.map { (it as Pair<*, *>).first as Int }
    // The typed text lasts only while the dialog stays in composition, so reopening it starts with
    // an empty field.
    var hexText by remember { mutableStateOf("") }
    // Parsed again on every keystroke; it is null while the text is not a valid colour, which
    // keeps the add button disabled.
    val parsed = ColorPalette.parseHexColor(hexText)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // distinct keeps the first occurrence, so a custom colour equal to a preset is
                    // drawn once, in its custom position; the toHexColor string is each swatch's
                    // accessibility label.
                    options.distinct().forEach { color ->
                        val hex = ColorPalette.toHexColor(color)
                        androidx.compose.foundation.layout.Box(
                            modifier = Modifier
                                .size(if (isTablet) 36.dp else 30.dp)
                                .background(Color(color), CircleShape)
                                .border(1.dp, Color(color).copy(alpha = 0.5f), CircleShape)
                                .clickable { onPick(color) }
                                .semantics { contentDescription = hex },
                        )
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = hexText,
                        onValueChange = { hexText = it },
                        modifier = Modifier.weight(1f),
                        singleLine = true,
                        placeholder = { Text("#RRGGBB") },
                    )
                    TextButton(
                        enabled = parsed != null,
                        onClick = {
                            if (parsed != null) {
                                // The whole custom list is sent, not just the new colour, and
                                // distinct makes re-adding a colour a no-op: custom [A, B] plus B
                                // gives [A, B].
                                onSaveCustom((custom + parsed).distinct())
                                hexText = ""
                            }
                        },
                    ) {
                        Text("添加")
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("关闭")
            }
        },
    )
}
