/*
 * Decides whether the tablet layout applies and provides two wrappers for it.
 * tabletAuxiliaryWindow needs both a boolean resource and enough screen width. TabletDetailColumns
 * turns its primary and secondary lambdas into movable content and passes them, three scroll
 * states and a font-scale-derived value to TabletColumnsContent inside BoxWithConstraints.
 * TabletActionArea centers a width-capped column above the navigation bar.
 */
@file:JvmName("TabletAuxiliaryLayoutKt")

package reading.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.unit.dp

import com.bumptech.glide.OooO0o_2
import com.dorvero.ph.R

@Composable
fun tabletAuxiliaryWindow(): Boolean {
    val allowed = booleanResource(R.bool.reading_home_tablet_layout)
    // Both conditions must hold: at 599dp this is false even when the resource is true. The
    // configuration is read from composition, so a width change recomposes callers.
    return allowed && LocalConfiguration.current.screenWidthDp >= 600
}

/** The reader sheets and tips dialog ask for the tablet layout under this name. */
@Composable
fun isTabletLayout(): Boolean = tabletAuxiliaryWindow()

@Composable
@JvmName("tabletDetailColumns")
fun TabletDetailColumns(
    modifier: Modifier = Modifier,
    applyContentPresentationInset: Boolean = false,
    primary: @Composable ColumnScope.() -> Unit,
    secondary: @Composable ColumnScope.() -> Unit,
) {
    // The movable content below is remembered once, and these states let it read the newest
    // lambdas on each recomposition instead of the first ones it captured.
    val primaryState = rememberUpdatedState(primary)
    val secondaryState = rememberUpdatedState(secondary)
    // Movable so each pane keeps its state wherever the layout places it
    val primaryContent = remember { movableContentOf { TabletDetailColumnsContent(primaryState) } }
    val secondaryContent = remember { movableContentOf { TabletDetailColumnsSecondaryContent(secondaryState) } }

    // These scroll states are hoisted here, so positions survive recomposition of the inner
    // layout.
    val primaryScrollState = rememberScrollState()
    val secondaryScrollState = rememberScrollState()
    val tertiaryScrollState = rememberScrollState()
    // This reads LocalDensity, so a font-scale change recomposes here and recomputes the value.
    val fontScale = OooO0o_2.OooOOO(LocalDensity.current.fontScale, 1.0f)

    // The applyContentPresentationInset flag is passed on as isWideLayout.
    BoxWithConstraints(
        modifier = modifier.fillMaxSize(),
        content = {
            TabletColumnsContent(
                isWideLayout = applyContentPresentationInset,
                widthFraction = fontScale,
                singleScroll = tertiaryScrollState,
                mainScroll = primaryScrollState,
                sideScroll = secondaryScrollState,
                primaryContent = primaryContent,
                secondaryContent = secondaryContent,
            )
        },
    )
}

@Composable
@JvmName("tabletActionArea")
fun TabletActionArea(content: @Composable ColumnScope.() -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        contentAlignment = Alignment.Center,
    ) {
        // Padding comes after widthIn, so it sits inside the 760dp cap. In a 1000dp-wide box the
        // column is 760dp, centered with 120dp on each side, and leaves 712dp for content.
        Column(
            modifier = Modifier
                .widthIn(max = 760.dp)
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content,
        )
    }
}
