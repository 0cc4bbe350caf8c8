// Java-callable form of androidx.compose.foundation.clickable (compiled as clickable-XHw0xAI, with a
// value-class role) for callers that pass only the enabled flag and the click.
@file:JvmName("ClickableKt")

package app.bridge

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier = modifier.clickable(enabled = enabled, onClick = onClick)
