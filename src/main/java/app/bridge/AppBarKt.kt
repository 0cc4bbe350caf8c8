// Java-callable names for androidx.compose.material3.AppBarKt TopAppBar-/CenterAlignedTopAppBar-GHTll3U (same defaults).
@file:JvmName("AppBarKt")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.bridge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Forwards by position to material3 TopAppBar, so the order must match it. colors defaults to
 * topAppBarColors(). With a null scrollBehavior the bar keeps one height and colour however the
 * content scrolls.
 */
@Composable
@JvmName("TopAppBar_GHTll3U")
fun TopAppBar_GHTll3U(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null
) = TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)

/**
 * Same arguments as TopAppBar_GHTll3U, and the same rule of matching order. The only different
 * default is centerAlignedTopAppBarColors(), which goes with the title drawn centred between
 * navigationIcon and actions.
 */
@Composable
@JvmName("CenterAlignedTopAppBar_GHTll3U")
fun CenterAlignedTopAppBar_GHTll3U(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null
) = CenterAlignedTopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)
