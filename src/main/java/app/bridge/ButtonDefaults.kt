// Java-callable name for androidx.compose.material3.ButtonDefaults.buttonColors-ro_MJ88 (same defaults).
@file:JvmName("ButtonDefaults")

package app.bridge

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Any slot left as Color.Unspecified falls back to the theme's default button colour for that
 * slot. For example, passing only containerColor changes the fill and keeps the default content
 * and disabled colours.
 */
@Composable
@JvmName("buttonColors_ro_MJ88")
fun buttonColors_ro_MJ88(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified
): ButtonColors = ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
