/*
 * Draws a row of text tabs with a short accent underline under the selected one and a thin divider
 * across the full width below. The component holds no state of its own. It marks a tab active by
 * comparing its position with selectedIndex and reports taps through onTabSelected. The highlight
 * therefore moves only after the caller passes a new selectedIndex back in.
 */
package reading.ui.components

import app.reading.theme.ThemeColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.clickable

/**
 * A selectedIndex outside the list, such as -1, leaves every tab inactive with no underline. Tabs
 * are identified by position, so duplicate labels still work.
 */
@Composable
fun ReadingUnderlineTabs(
    tabs: List<String>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 0.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Tabs are laid out in list order with 24dp gaps. An empty list leaves only the
            // divider.
            tabs.forEachIndexed { index, tab ->
                val active = index == selectedIndex

                // clickable comes before padding, so the 12dp vertical padding is part of the
                // touch area.
                Column(
                    modifier = Modifier
                        .clickable(
                            onClick = defaultClick@{
                                // The tab's position is reported, not its label.
                                onTabSelected(index)
                            }
                        )
                        .padding(vertical = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The active tab uses accentColor and SemiBold, matching the underline, while
                    // the others use selectedColor and Normal weight.
                    Text(
                        text = tab,
                        color = if (active) ThemeColors.accentColor
                        else ThemeColors.selectedColor,
                        fontSize = 15.sp,
                        fontWeight = if (active) FontWeight.SemiBold else FontWeight.Normal
                    )

                    // Underline indicator, drawn only under the selected tab
                    Box(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .width(28.dp)
                            .height(3.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The 28dp by 3dp slot around this is laid out for every tab, so all tabs
                        // keep the same height when the selection changes.
                        if (active) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(3.dp)
                                    .padding(horizontal = 0.dp, vertical = 0.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                HorizontalDivider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(3.dp),
                                    thickness = 3.dp,
                                    color = ThemeColors.accentColor
                                )
                            }
                        }
                    }
                }
            }
        }

        // Sits outside the padded Row, so it spans the full width without the 20dp insets.
        HorizontalDivider(
            color = ThemeColors.surfaceColor
        )
    }
}
