// Java-callable name for androidx.compose.material3.AndroidMenu_androidKt.DropdownMenu-IlH_yew (same defaults).
@file:JvmName("AndroidMenu_androidKt")

package app.bridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/**
 * Each argument is passed by position, so this parameter list must stay in the same order as
 * material3 DropdownMenu's. The default scrollState is remembered at the call site, so each menu
 * keeps its own scroll position across recompositions. The default PopupProperties(focusable =
 * true) lets the popup take input focus. The menu shows only while expanded is true, and
 * onDismissRequest is the caller's chance to set it back to false.
 */
@Composable
@JvmName("DropdownMenu_IlH_yew")
fun DropdownMenu_IlH_yew(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    shape: Shape = MenuDefaults.shape,
    containerColor: Color = MenuDefaults.containerColor,
    tonalElevation: Dp = MenuDefaults.TonalElevation,
    shadowElevation: Dp = MenuDefaults.ShadowElevation,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit
) = DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
    shadowElevation, border, content)
