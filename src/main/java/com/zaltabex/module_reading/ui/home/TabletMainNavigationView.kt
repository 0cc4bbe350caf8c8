/*
 * Hosts a Compose navigation rail for tablets inside a classic Android View: a logo, five
 * selectable destination rows and a 1dp divider on the right edge. The selected destination is
 * kept in a Compose int state behind the destination property, so taps and setSelectedDestination
 * both redraw the rail. A tap updates the selection first and then passes the row's destination id
 * to the registered IntConsumer. The colours switch on ReadingPreferences.isDarkMode(), which is
 * read again each time Content composes or one of the colour getters runs.
 */
package com.zaltabex.module_reading.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvero.ph.R
import app.layout.CoverImage
import java.util.function.IntConsumer
import app.reading.theme.ThemeColors
import app.reading.theme.ReadingPreferences

class TabletMainNavigationView(
    context: android.content.Context,
    attrs: android.util.AttributeSet?
) : AbstractComposeView(context, attrs) {

    /**
     * Stays null until setOnDestinationSelectedListener is called; before that, taps only change
     * the highlighted row.
     */
    private var destinationListener: IntConsumer? = null
    /**
     * Starts at 0, which is the id of the first row, so that row begins selected.
     */
    private val destinationState = androidx.compose.runtime.mutableIntStateOf(0)
    /**
     * Reads and writes go through the state object, so composition tracks every use of destination
     * in Content.
     */
    private var destination: Int
        get() = destinationState.intValue
        set(value) {
            destinationState.intValue = value
        }

    @Composable
    override fun Content() {
        val isDarkMode = ReadingPreferences.isDarkMode()
        val paneBackgroundColor = Color(getPaneBackgroundColor())
        val isDarkModeValue = isDarkMode
        val isDark = isDarkModeValue
        val bgColor = paneBackgroundColor
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(bgColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The column takes all the width except the 1dp divider, so the view's own width sets
            // the rail's width.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .statusBarsPadding()
                    .padding(top = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier.width(80.dp).height(72.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CoverImage(
                        model = R.drawable.tablet_sidebar_logo,
                        contentDescription = "Fini",
                        modifier = Modifier.size(64.dp),
                        contentScale = androidx.compose.ui.layout.ContentScale.Fit
                    )
                }
                Spacer(modifier = Modifier.height(3.dp))
                // The ids are not in list order; the second row has id 4. The row position picks
                // the icons, while the id is compared with the selection and sent to the listener.
                // For example, tapping the second row sets destination to 4 and shows
                // selectedIcons[1]. The three lists must keep the same length and order, because
                // icons are read by index.
                val destinations = listOf(
                    0 to "首页",
                    4 to "文章",
                    1 to "生词",
                    2 to "收藏",
                    3 to "我的"
                )
                val icons = listOf(
                    R.drawable.tablet_nav_home,
                    R.drawable.tablet_nav_article,
                    R.drawable.tablet_nav_vocabulary,
                    R.drawable.tablet_nav_favorite,
                    R.drawable.tablet_nav_mine
                )
                val selectedIcons = listOf(
                    R.drawable.tablet_nav_home_selected,
                    R.drawable.tablet_nav_article_selected,
                    R.drawable.tablet_nav_vocabulary_selected,
                    R.drawable.tablet_nav_favorite_selected,
                    R.drawable.tablet_nav_mine_selected
                )
                destinations.forEachIndexed { index, (dest, text) ->
                    val isSelected = destination == dest
                    // Selection comes first, so a selected icon uses the accent colour in both
                    // modes. Only unselected icons change with dark mode.
                    val iconColor = when {
                        isSelected -> ThemeColors.accentColor
                        isDark -> ThemeColors.selectedColor
                        else -> Color(0xFF5B6F9F)
                    }
                    // Unlike the icon colour, the text colour does not depend on dark mode.
                    val textColor = when {
                        isSelected -> ThemeColors.accentColor
                        else -> ThemeColors.selectedColor
                    }
                    // The click sets destination before it calls the listener, so the rail already
                    // shows the new selection when the listener runs. Tapping the row that is
                    // already selected still calls the listener again.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                            .height(56.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(
                                when {
                                    // Only the selected row gets a filled background, with a
                                    // different shade for each mode; the other rows stay
                                    // transparent.
                                    isSelected && isDark -> Color(0xFF203352)
                                    isSelected && !isDark -> Color(0xFFE8F0FF)
                                    else -> Color.Transparent
                                }
                            )
                            .selectable(
                                selected = isSelected,
                                onClick = {
                                    destination = dest
                                    destinationListener?.accept(dest)
                                },
                                role = Role.Tab
                            ),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(if (isSelected) selectedIcons[index] else icons[index]),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = iconColor
                        )
                        Text(
                            text = text,
                            color = textColor,
                            fontSize = 16.sp,
                            fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            // The divider colour is worked out on each composition from getPaneDividerColor, so it
            // follows the current mode.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(Color(getPaneDividerColor()))
            )
        }
    }

    /**
     * Returns a packed ARGB int rather than a Compose Color. Content wraps it back into a Color
     * before using it.
     */
    fun getPaneBackgroundColor(): Int {
        return if (ReadingPreferences.isDarkMode()) {
            ThemeColors.iconTintColor
        } else {
            Color(0xFFFAFCFE)
        }.toArgb()
    }

    fun getPaneDividerColor(): Int {
        return if (ReadingPreferences.isDarkMode()) {
            Color(0xFF46505E)
        } else {
            Color(0xFFC8D5E8)
        }.toArgb()
    }

    /** The listener set last, or null; read by the rail's click callbacks. */
    fun getDestinationListener(): IntConsumer? = destinationListener

    /**
     * Replaces any earlier listener, so only one listener receives taps.
     */
    fun setOnDestinationSelectedListener(listener: IntConsumer) {
        destinationListener = listener
    }

    /**
     * Changes the highlighted row without calling the listener, so setting the selection from code
     * does not send it back as a tap.
     */
    fun setSelectedDestination(dest: Int) {
        destination = dest
    }
}
