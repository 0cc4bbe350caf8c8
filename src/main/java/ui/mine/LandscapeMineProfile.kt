/*
 * The profile header is built in two stacked parts inside one padded full-width column. The first
 * is a clickable row with the avatar, a text column and a chevron. The second is a clickable
 * promotion row, composed only when profile.isVip is false. The constructor callbacks are wired to
 * these rows and fire on tap; the other constructor values are only read while composing.
 */
package ui.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvero.ph.R
import app.layout.CoverImage
import app.settings.UserUiState
import app.reading.theme.ReadingPreferences
import app.reading.theme.ReadingStyles
import app.reading.theme.ThemeColors
import androidx.compose.foundation.clickable

/**
 * Profile header of the landscape mine card: avatar, name and id, plus a VIP
 * promotion row for users who are not VIP.
 */
internal class LandscapeMineProfile(
    private val onCardClick: () -> Unit,
    private val profile: UserUiState,
    private val onVipClick: () -> Unit,
    private val name: String,
    private val userId: String,
) {

    /**
     * The ColumnScope receiver is not used for any layout here; all children sit in the inner
     * Column, so the call must be made from within an existing column's scope.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The clickable comes before padding, so the tap target includes the padded area. The
            // bottom padding is 20 dp for non-VIP users and 4 dp for VIP users, which spaces the
            // header from the promotion row below it.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable(enabled = true, onClick = onCardClick)
                    .padding(
                        top = 4.dp,
                        bottom = if (profile.isVip) 4.dp else 20.dp,
                    ),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When isLocalHead is true, the bundled default avatar resource is used instead of
                // headIcon. The 90 dp box is clipped to a circle, and Crop fills it without
                // letterboxing.
                CoverImage(
                    model = if (profile.isLocalHead) R.mipmap.icon_default_avatar else profile.headIcon,
                    contentDescription = null,
                    modifier = Modifier.size(90.dp).clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
                // weight(1f) gives this column all width left after the 90 dp avatar, the chevron
                // and two 20 dp gaps.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(7.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = "英语学习者",
                        color = ReadingStyles.highlightColor(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 26.sp,
                    )
                    // Clipping before background rounds the fill into a pill. The padding applied
                    // after background insets the name inside that pill.
                    Text(
                        text = name,
                        modifier = Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(
                                ThemeColors.overlayColor,
                            )
                            .padding(horizontal = 10.dp, vertical = 3.dp),
                        color = ThemeColors.selectedColor,
                        fontSize = 13.sp,
                        lineHeight = 18.sp,
                    )
                    // The ID line is left out entirely when userId is empty, so the column then
                    // holds only two texts.
                    if (!userId.isEmpty()) {
                        Text(
                            text = "ID: $userId",
                            color = ThemeColors.selectedColor,
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                        )
                    }
                }
                LandscapeMineChevron()
            }

            if (!profile.isVip) {
                // The background is clipped first, so the fill and the click ripple share the 12
                // dp corners. heightIn sits before padding, so the 64 dp minimum includes the 12
                // dp vertical padding on each side, leaving at least 40 dp for content.
                Row(
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                        .background(
                            Color(
                                if (ReadingPreferences.isDarkMode()) {
                                    // Background, title and subtitle each pick between two ARGB
                                    // literals by ReadingPreferences.isDarkMode(), read during
                                    // composition.
                                    0xFF493525L
                                } else {
                                    0xFFFFCCA6L
                                },
                            ),
                        )
                        .clickable(enabled = true, onClick = onVipClick)
                        .heightIn(min = 64.dp)
                        .padding(horizontal = 18.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) lets the title take the spare width, which pushes the subtitle
                    // and chevron to the row's end.
                    Text(
                        text = "开通VIP会员",
                        modifier = Modifier.weight(1f),
                        color = Color(if (ReadingPreferences.isDarkMode()) 0xFFE7D1BDL else 0xFF141414L),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 28.sp,
                    )
                    // The subtitle is capped at 160 dp and one line, so longer text is cut with an
                    // ellipsis instead of wrapping.
                    Text(
                        text = "体验更多功能",
                        modifier = Modifier.widthIn(max = 160.dp),
                        color = Color(if (ReadingPreferences.isDarkMode()) 0xFFEAC19BL else 0xFF9A6B3DL),
                        fontSize = 15.sp,
                        lineHeight = 22.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The same chevron as the header row marks this row as tappable.
                    LandscapeMineChevron()
                }
            }
        }
    }
}
