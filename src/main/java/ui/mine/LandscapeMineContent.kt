/*
 * Draws the landscape "mine" screen as a composable lambda with a BoxWithConstraintsScope
 * receiver, so the caller's measured maxHeight sizes the scrolling body. A fixed title bar and
 * divider sit on top. Below them, a scrolling area holds two cards side by side: the left column
 * has the profile block and a card built from ScreenContentLambda, and the right side has a card
 * built from LandscapeMineCardContent. Every click handler and flag given to the constructor is
 * passed unchanged to those children, and the icp text from uiState is shown at the bottom only
 * when present.
 */
package ui.mine

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.reading.theme.ReadingStyles
import app.reading.theme.ThemeColors
import app.settings.UserUiState
import feedback.ScreenContentLambda

/**
 * Holds only immutable constructor values, which invoke reads on each recomposition, so changing
 * what the screen shows means building a new instance.
 */
internal class LandscapeMineContent(
    private val uiState: UserUiState,
    private val showSections: Boolean,
    private val userName: String,
    private val subtitle: String,
    private val onAvatarClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onOrdersClick: () -> Unit,
    private val onFavoritesClick: () -> Unit,
    private val onHistoryClick: () -> Unit,
    private val onCacheClick: () -> Unit,
    private val onLogoutClick: () -> Unit,
    private val showBanner: Boolean,
    private val onHelpClick: () -> Unit,
    private val onAboutClick: () -> Unit,
    private val onFeedbackClick: () -> Unit,
    private val versionText: String,
    private val isLoggedIn: Boolean,
    private val onLoginClick: () -> Unit,
    private val onSwitchAccountClick: () -> Unit
) : @Composable BoxWithConstraintsScope.() -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Height left below the 64dp title bar, never negative
        val contentHeight = (scope.maxHeight - 64.dp).coerceAtLeast(0.dp)
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // heightIn sets only a minimum, so a larger font scale can make the bar taller than
            // 64dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 64.dp)
                    .padding(horizontal = 24.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = "我的",
                    color = ReadingStyles.highlightColor(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 28.sp
                )
            }
            HorizontalDivider(
                thickness = 0.5.dp,
                color = ReadingStyles.backgroundColor()
            )
            // weight(1f) gives this column all the height left after the bar and divider and makes
            // it the only part that scrolls, so the title bar stays fixed.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // widthIn(max = 1200.dp) before fillMaxWidth caps the width, and the parent's
                // CenterHorizontally centres the column on wide screens. heightIn(min =
                // contentHeight) together with SpaceBetween pushes the icp line to the bottom when
                // the cards are short; when they are taller, the column grows and scrolls instead.
                Column(
                    modifier = Modifier
                        .widthIn(max = 1200.dp)
                        .fillMaxWidth()
                        .heightIn(min = contentHeight)
                        .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 20.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // IntrinsicSize.Min sets the row height to its children's intrinsic height, so
                    // the right card's fillMaxHeight stretches to match the left column rather
                    // than being unbounded inside a vertical scroll.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Weights 0.97 and 1.03 split the width left after the 12dp gap. With an
                        // 824dp row, 812dp is shared, giving about 394dp on the left and 418dp on
                        // the right.
                        Column(
                            modifier = Modifier.weight(0.97f),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // When showSections is false, only the card below remains, and the
                            // left column shrinks to that card's height.
                            if (showSections) {
                                LandscapeMineProfile(
                                    uiState = uiState,
                                    userName = userName,
                                    subtitle = subtitle,
                                    onAvatarClick = onAvatarClick,
                                    onSettingsClick = onSettingsClick
                                )
                            }
                            LandscapeMineCard(
                                content = ScreenContentLambda(
                                    onOrdersClick = onOrdersClick,
                                    onFavoritesClick = onFavoritesClick,
                                    onHistoryClick = onHistoryClick,
                                    onCacheClick = onCacheClick
                                )
                            )
                        }
                        LandscapeMineCard(
                            modifier = Modifier
                                .weight(1.03f)
                                .fillMaxHeight(),
                            content = LandscapeMineCardContent(
                                onLogoutClick = onLogoutClick,
                                showBanner = showBanner,
                                onHelpClick = onHelpClick,
                                onAboutClick = onAboutClick,
                                onFeedbackClick = onFeedbackClick,
                                versionText = versionText,
                                isLoggedIn = isLoggedIn,
                                onLoginClick = onLoginClick,
                                onSwitchAccountClick = onSwitchAccountClick
                            )
                        )
                    }
                    // The line is skipped for both null and an empty string; orEmpty only gives
                    // Text a non-null String.
                    if (!uiState.icp.isNullOrEmpty()) {
                        Text(
                            text = uiState.icp.orEmpty(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 24.dp, bottom = 8.dp),
                            color = ThemeColors.selectedColor,
                            fontSize = 12.sp,
                            lineHeight = 18.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}
