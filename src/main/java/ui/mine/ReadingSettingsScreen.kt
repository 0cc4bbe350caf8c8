/*
 * Renders the reading-settings screen: a fixed top bar with a back button and title, then a body
 * in either a two-column or a one-column layout, chosen from the window size and a boolean
 * resource. The screen keeps no settings state of its own. The current ReadingSettings and the
 * dark-mode flag arrive as parameters, and every change goes back out through onSettingChange or
 * onDarkModeChange, so the caller must recompose with new values for the screen to show them. The
 * two option cards get callbacks that set the caller-owned firstOptionState and secondOptionState
 * to true; nothing here sets them back to false.
 */
package ui.mine

import app.reading.theme.ThemeColors
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaltabex.module_reading.model.ReadingSettings
import com.dorvero.ph.R


/**
 * 阅读设置页面
 */
@Composable
fun ReadingSettingsScreen(
    onBackClick: () -> Unit,
    settings: ReadingSettings,
    onSettingChange: (ReadingSettings) -> Unit,
    firstOptionState: MutableState<Boolean>,
    secondOptionState: MutableState<Boolean>,
    darkMode: Boolean,
    onDarkModeChange: (Boolean) -> Unit,
) {
    // BoxWithConstraints exposes maxWidth and maxHeight to its content, so a resize or rotation
    // recomputes the layout choice on the next recomposition.
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        // 平板布局开关打开，且窗口足够大并为横向时使用双栏布局
        val useTwoColumnLayout = booleanResource(R.bool.reading_settings_tablet_layout) &&
            maxWidth >= 860.dp &&
            maxHeight >= 500.dp &&
            maxWidth > maxHeight

        // Stacks the 56dp header, the divider and then the body, so only the body competes for the
        // remaining height.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxSize()
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth().height(56.dp)
            ) {
                // The button only forwards the click to onBackClick; any navigation happens in the
                // caller.
                IconButton(
                    onClick = onBackClick,
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_back),
                            contentDescription = "返回",
                            tint = ThemeColors.highlightColor
                        )
                    }
                )
                Text(
                    text = "阅读设置",
                    color = ThemeColors.highlightColor,
                    fontSize = 20.sp
                )
            }
            HorizontalDivider(
                thickness = 0.5.dp,
                color = ThemeColors.surfaceColor
            )
            // Worked cases with the resource set to true: a 1000×600 dp window gets two columns;
            // 800×600 fails the 860dp width check; 900×900 fails maxWidth > maxHeight, so square
            // windows fall back to one column.
            if (useTwoColumnLayout) {
                // weight(1f) makes the row take the height left under the header and divider,
                // which gives each column's verticalScroll a bounded height to scroll within.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .background(ThemeColors.backgroundColor)
                        .padding(24.dp),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Each column creates its own scroll state, so the two columns scroll
                    // independently of each other.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                    ) {
                        // remember, keyed on the state object, keeps one lambda instance across
                        // recompositions and only builds a new one when a different MutableState
                        // is passed in.
                        val onFirstOptionClick = remember(firstOptionState) { { firstOptionState.value = true } }
                        // This path passes dialog = true, while the one-column path leaves that
                        // parameter at the card's default.
                        readingWordMarkingCard(
                            settings = settings,
                            onChange = onSettingChange,
                            onFirstOptionClick,
                            dialog = true
                        )
                    }
                    // spacedBy(20.dp) separates the favorite-word card from the dark-mode card
                    // below it.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                    ) {
                        val onSecondOptionClick = remember(secondOptionState) { { secondOptionState.value = true } }
                        favoriteWordMarkingCard(
                            settings = settings,
                            onChange = onSettingChange,
                            onSecondOptionClick,
                            dialog = true
                        )
                        // In two columns the dark-mode toggle sits inside a rounded, bordered
                        // card; the one-column path shows the bare toggle row.
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(16.dp),
                            color = ThemeColors.cardColor,
                            border = BorderStroke(1.dp, ThemeDefaults.getBackgroundColor())
                        ) {
                            readingToggleRow(
                                label = "深色模式",
                                checked = darkMode,
                                onCheckedChange = onDarkModeChange
                            )
                        }
                    }
                }
            } else {
                // The whole one-column body shares a single scroll state, so all three items
                // scroll together.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                ) {
                    // This remember sits in a different branch from the two-column one, so
                    // switching layouts builds a fresh callback instead of reusing the earlier
                    // one.
                    val onFirstOptionClick = remember(firstOptionState) { { firstOptionState.value = true } }
                    readingWordMarkingCard(
                        settings = settings,
                        onChange = onSettingChange,
                        onFirstOptionClick
                    )
                    val onSecondOptionClick = remember(secondOptionState) { { secondOptionState.value = true } }
                    favoriteWordMarkingCard(
                        settings = settings,
                        onChange = onSettingChange,
                        onSecondOptionClick
                    )
                    // The same darkMode value and callback as in the two-column path, so the
                    // toggle behaves the same in both layouts.
                    readingToggleRow(
                        label = "深色模式",
                        checked = darkMode,
                        onCheckedChange = onDarkModeChange
                    )
                }
            }
        }
    }
}
