// Java-callable names for androidx.compose.material3.TopAppBarDefaults *TopAppBarColors-zjMxDiM (same defaults).
@file:JvmName("TopAppBarDefaults")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.bridge

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * All five parameters are Color and go to the library positionally, so this order must match
 * topAppBarColors; swapping two still compiles but paints the wrong slot. scrolledContainerColor
 * is the container color used while content is scrolled beneath the bar. The file-level opt-in
 * covers this experimental API.
 */
@Composable
@JvmName("topAppBarColors_zjMxDiM")
fun topAppBarColors_zjMxDiM(
    containerColor: Color = Color.Unspecified,
    scrolledContainerColor: Color = Color.Unspecified,
    navigationIconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    actionIconContentColor: Color = Color.Unspecified
): TopAppBarColors = TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor,
    titleContentColor, actionIconContentColor)

/**
 * Takes the same five colors in the same positional order and passes them to the center-aligned
 * variant. Keep this parameter list in step with the one above.
 */
@Composable
@JvmName("centerAlignedTopAppBarColors_zjMxDiM")
fun centerAlignedTopAppBarColors_zjMxDiM(
    containerColor: Color = Color.Unspecified,
    scrolledContainerColor: Color = Color.Unspecified,
    navigationIconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    actionIconContentColor: Color = Color.Unspecified
): TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor, scrolledContainerColor,
    navigationIconContentColor, titleContentColor, actionIconContentColor)
