/*
 * Builds the landscape account page for the app: a profile card plus two cards of tappable rows
 * for preferences and app information, all in Compose. LandscapeMineScreen measures the available
 * width and puts the same three cards either in one scrolling column or in a two-pane row. It
 * passes each caller-supplied click lambda straight down to a row; no row handles its own
 * navigation. Every card is a LandscapeMineCard stacking LandscapeMineHeading, LandscapeMineAction
 * and LandscapeMineDivider pieces, and colours come from ThemeColors and ReadingStyles at
 * composition time. Dark mode is read from and written to ReadingPreferences, with no local state
 * kept here.
 */
package ui.mine

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.CoverImage
import androidx.compose.foundation.clickable
import androidx.compose.runtime.currentComposer
import app.reading.theme.ReadingPreferences
import app.reading.theme.ReadingStyles
import app.reading.theme.ThemeColors
import app.settings.UserUiState
import com.dorvero.ph.R

/**
 * Holds no state of its own and only routes its arguments. hasUpdate is turned into the update
 * row's title text here, and AppInfoPanel later compares that text to decide whether to show the
 * red dot.
 */
@Composable
fun LandscapeMineScreen(
    uiState: UserUiState,
    showSections: Boolean,
    vipLevel: String,
    userUuid: String,
    onPronunciationSettings: () -> Unit,
    onReadingSettings: () -> Unit,
    onSyncData: () -> Unit,
    onReadingHistory: () -> Unit,
    onUserInfo: () -> Unit,
    onVip: () -> Unit,
    onPrivacy: () -> Unit,
    onAbout: () -> Unit,
    onUpdateNotice: () -> Unit,
    appVersion: String?,
    hasUpdate: Boolean,
    onCheckUpdate: () -> Unit,
    onContact: () -> Unit,
    showTutorial: Boolean,
    onTutorial: () -> Unit
) {
    // Dark mode repeats one colour, so the vertical gradient is flat; light mode fades between two
    // pale blues.
    val background = if (ReadingPreferences.isDarkMode()) {
        listOf(ThemeColors.backgroundColor, ThemeColors.backgroundColor)
    } else {
        listOf(Color(0xFFF7FBFF), Color(0xFFF4FAFF))
    }
    // The status bar takes the top colour of the gradient below.
    com.bumptech.glide.OooO0O0(3, background.first())

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(background))
            .statusBarsPadding()
    ) {
        // The width breakpoints pick the layout. For example, 700.dp is compact, 1000.dp is
        // tablet, and 1300.dp falls through to the wide settings.
        val compact = maxWidth < 900.dp
        val tablet = maxWidth in 900.dp..1199.dp
        if (compact) {
            // Compact layout: profile, preferences and app info stack in one column that scrolls
            // as a whole.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(androidx.compose.foundation.rememberScrollState())
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                LandscapeMineProfile(
                    profile = uiState,
                    vipLevel = vipLevel,
                    userUuid = userUuid,
                    onProfile = onUserInfo,
                    onVipCenter = onVip
                )
                MinePreferencesPanel(
                    pronunciationSettingsSelected = false,
                    onSyncData = onSyncData,
                    onPronunciationSettings = onPronunciationSettings,
                    onReadingSettings = onReadingSettings,
                    onReadingRecords = onReadingHistory,
                    onContactUs = onContact,
                    showTutorial = showTutorial,
                    onTutorial = onTutorial
                )
                AppInfoPanel(
                    appVersionName = appVersion,
                    versionActionTitle = if (hasUpdate) "发现新版本" else "检查更新",
                    onPrivacyPolicy = onPrivacy,
                    onAbout = onAbout,
                    onUpdateNotice = onUpdateNotice,
                    onCheckUpdate = onCheckUpdate
                )
            }
        } else {
            // With maxWidth 1000.dp (tablet), the row is min(1000, 1040) = 1000 wide, 960 after
            // padding. That gives a 320 sidebar, a 16 gap and 624 for the right column. At 1400.dp
            // the row is capped at 1180 and centred, so the right column gets 1140 − 360 − 16 =
            // 764.
            val contentMaxWidth = if (tablet) 1040.dp else 1180.dp
            val sidebarWidth = if (tablet) 320.dp else 360.dp
            val gap = 16.dp
            // Only the right column's scroll state is kept in a val; the sidebar remembers its own
            // inline, so the two panes scroll independently.
            val scrollState = androidx.compose.foundation.rememberScrollState()
            Row(
                modifier = Modifier
                    .widthIn(max = contentMaxWidth)
                    .fillMaxSize()
                    .padding(horizontal = 20.dp, vertical = 16.dp)
                    .align(Alignment.TopCenter),
                horizontalArrangement = Arrangement.spacedBy(gap),
                verticalAlignment = Alignment.Top
            ) {
                // Each pane's height is capped at the box height so it scrolls inside the screen
                // instead of growing the row.
                Box(
                    modifier = Modifier
                        .width(sidebarWidth)
                        .heightIn(max = this@BoxWithConstraints.maxHeight)
                        .verticalScroll(androidx.compose.foundation.rememberScrollState())
                ) {
                    LandscapeMineProfile(
                        profile = uiState,
                        vipLevel = vipLevel,
                        userUuid = userUuid,
                        onProfile = onUserInfo,
                        onVipCenter = onVip
                    )
                }
                // weight(1f) gives this column all the width left after the fixed sidebar and the
                // gap.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(max = this@BoxWithConstraints.maxHeight)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // pronunciationSettingsSelected is fixed to false at both call sites, so the
                    // pronunciation row never shows its accent dot from this screen.
                    MinePreferencesPanel(
                        pronunciationSettingsSelected = false,
                        onSyncData = onSyncData,
                        onPronunciationSettings = onPronunciationSettings,
                        onReadingSettings = onReadingSettings,
                        onReadingRecords = onReadingHistory,
                        onContactUs = onContact,
                        showTutorial = showTutorial,
                        onTutorial = onTutorial
                    )
                    AppInfoPanel(
                        appVersionName = appVersion,
                        versionActionTitle = if (hasUpdate) "发现新版本" else "检查更新",
                        onPrivacyPolicy = onPrivacy,
                        onAbout = onAbout,
                        onUpdateNotice = onUpdateNotice,
                        onCheckUpdate = onCheckUpdate
                    )
                }
            }
        }
    }
}

/**
 * Wraps the dark-mode row and the profile header in one card. Since MinePreferencesPanel also has
 * a dark-mode row, the switch shows twice on this screen, both bound to the same
 * ReadingPreferences value.
 */
@Composable
fun LandscapeMineProfile(
    profile: UserUiState,
    vipLevel: String,
    userUuid: String,
    onProfile: () -> Unit,
    onVipCenter: () -> Unit
) {
    LandscapeMineCard {
        Column(modifier = Modifier.fillMaxWidth()) {
            LandscapeMineTheme()
            LandscapeMineDivider()
            // The header of LandscapeMineProfile.kt: avatar, name and id, VIP row for non-VIP users.
            with(LandscapeMineProfile(onProfile, profile, onVipCenter, vipLevel, userUuid)) { invoke() }
        }
    }
}

/**
 * The shared card shell: a 12.dp rounded Surface filled with ThemeColors.iconTintColor and
 * bordered with the reading background colour. It always fills the width, even with a caller
 * modifier, because fillMaxWidth is appended to that modifier.
 */
@Composable
fun LandscapeMineCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = ThemeColors.iconTintColor,
        border = BorderStroke(0.5.dp, ReadingStyles.backgroundColor())
    ) {
        // Content is laid out in a Column, so headings, rows and dividers passed in stack top to
        // bottom.
        Column(content = content)
    }
}

/**
 * Emits a title row and then a full-width divider as two siblings, so it stacks correctly only
 * inside a column such as a LandscapeMineCard.
 */
@Composable
fun LandscapeMineHeading(title: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 54.dp)
            .padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = ReadingStyles.highlightColor(),
            fontSize = 20.sp,
            lineHeight = 28.sp,
            fontWeight = FontWeight.Bold
        )
    }
    HorizontalDivider(thickness = 0.5.dp, color = ReadingStyles.backgroundColor())
}

/**
 * The row separator is inset 16.dp on each side, unlike the heading's edge-to-edge divider.
 */
@Composable
fun LandscapeMineDivider() {
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        thickness = 0.5.dp,
        color = ReadingStyles.backgroundColor()
    )
}

/**
 * A full-width clickable row with an icon, a label, an optional value text, an optional red dot
 * and a trailing chevron. minHeight lets AppInfoPanel make its rows taller (76.dp) than the
 * default 64.dp.
 */
@JvmName("LandscapeMineAction")
@Composable
fun LandscapeMineAction(
    icon: Int,
    text: String,
    onClick: () -> Unit,
    value: String? = null,
    accent: Boolean = false,
    minHeight: Dp = 64.dp
) {
    // clickable comes before heightIn and padding, so the whole padded row is the touch target,
    // not just the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = true, onClick = onClick)
            .heightIn(min = minHeight)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LandscapeMineIcon(icon = icon)
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = ReadingStyles.highlightColor(),
            fontSize = 18.sp,
            lineHeight = 26.sp
        )
        // Null or blank values add nothing, so the label keeps all the free width. When a value is
        // shown, label and value split the space 1 : 0.9, so the label gets about 53 percent.
        if (!value.isNullOrBlank()) {
            // The value is right-aligned next to the chevron and limited to two lines with an
            // ellipsis, so a long version string cannot push the row taller without limit.
            Box(
                modifier = Modifier.weight(0.9f),
                contentAlignment = Alignment.CenterEnd
            ) {
                Text(
                    text = value,
                    color = ThemeColors.selectedColor,
                    fontSize = 13.sp,
                    lineHeight = 20.sp,
                    maxLines = 2,
                    textAlign = androidx.compose.ui.text.style.TextAlign.End,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        // The accent dot sits between the value and the chevron and is the only sign of an
        // available update or a selected state.
        if (accent) {
            Box(
                modifier = Modifier
                    .size(7.dp)
                    .background(ThemeColors.errorColor, CircleShape)
            )
        }
        LandscapeMineChevron()
    }
}

/**
 * Every row icon is drawn at 24.dp and tinted with the selected colour, so the source drawables'
 * own colours are replaced.
 */
@Composable
fun LandscapeMineIcon(icon: Int) {
    CoverImage(
        icon,
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(ThemeColors.selectedColor)
    )
}

/**
 * Decorative only (no content description); the auto-mirrored arrow flips in right-to-left
 * layouts.
 */
@JvmName("LandscapeMineChevron")
@Composable
fun LandscapeMineChevron(size: Dp = 24.dp) {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null,
        modifier = Modifier.size(size),
        tint = ThemeColors.hintColor
    )
}

/**
 * A row with a switch instead of a click action, so tapping the label does nothing; only the
 * switch changes the mode.
 */
@Composable
fun LandscapeMineTheme() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 64.dp)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LandscapeMineIcon(icon = R.drawable.ic_dark_mode)
        Text(
            text = "深色模式",
            modifier = Modifier.weight(1f),
            color = ReadingStyles.highlightColor(),
            fontSize = 18.sp,
            lineHeight = 26.sp
        )
        // The switch shows whatever isDarkMode() returns when composed and passes each toggle
        // straight to setDarkMode.
        val preferences = ReadingPreferences
        Switch(
            checked = ReadingPreferences.isDarkMode(),
            onCheckedChange = { isDarkMode ->
                preferences.setDarkMode(isDarkMode)
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = ThemeColors.accentColor,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = ThemeColors.overlayColor,
                uncheckedBorderColor = Color.Transparent
            )
        )
    }
}

/** The "偏好与数据" card: pronunciation and reading settings, dark mode, sync, reading history, contact and tutorial. */
@Composable
fun MinePreferencesPanel(
    pronunciationSettingsSelected: Boolean,
    onSyncData: () -> Unit,
    onPronunciationSettings: () -> Unit,
    onReadingSettings: () -> Unit,
    onReadingRecords: () -> Unit,
    onContactUs: () -> Unit,
    showTutorial: Boolean,
    onTutorial: () -> Unit
) {
    LandscapeMineCard {
        LandscapeMineHeading("偏好与数据")
        // The accent flag here comes only from pronunciationSettingsSelected.
        LandscapeMineAction(R.mipmap.icon_ypbfsz, "发音设置", onPronunciationSettings, accent = pronunciationSettingsSelected)
        LandscapeMineDivider()
        LandscapeMineAction(R.drawable.ic_reading_settings, "阅读设置", onReadingSettings)
        LandscapeMineDivider()
        LandscapeMineTheme()
        LandscapeMineDivider()
        LandscapeMineAction(R.drawable.ic_sync_data, "同步数据", onSyncData)
        LandscapeMineDivider()
        LandscapeMineAction(R.drawable.ic_reading_history, "阅读记录", onReadingRecords)
        LandscapeMineDivider()
        LandscapeMineAction(R.mipmap.icon_lxkf, "联系客服", onContactUs)
        // The tutorial row and the divider above it are added together, so hiding it leaves no
        // dangling divider after the contact row.
        if (showTutorial) {
            LandscapeMineDivider()
            LandscapeMineAction(R.drawable.ic_tutorial, "使用教程", onTutorial)
        }
    }
}

/** The "服务与关于" card: update notice, update check, about us and privacy settings. */
@Composable
fun AppInfoPanel(
    appVersionName: String?,
    versionActionTitle: String,
    onPrivacyPolicy: () -> Unit,
    onAbout: () -> Unit,
    onUpdateNotice: () -> Unit,
    onCheckUpdate: () -> Unit
) {
    LandscapeMineCard {
        LandscapeMineHeading("服务与关于")
        // This value text is a fixed literal and does not read appVersionName, unlike the
        // update-check row below.
        LandscapeMineAction(R.mipmap.icon_yhxy, "更新公告", onUpdateNotice, "当前版本 1.2.2", minHeight = 76.dp)
        LandscapeMineDivider()
        // A null versionName shows a fallback label instead of "null".
        LandscapeMineAction(
            R.drawable.ic_check_update, versionActionTitle, onCheckUpdate,
            if (appVersionName != null) "最新版本 $appVersionName" else "暂无版本信息",
            accent = versionActionTitle == "发现新版本", minHeight = 76.dp
        )
        LandscapeMineDivider()
        // The last row has no divider after it; the card's border closes the list.
        LandscapeMineAction(R.mipmap.icon_gywm, "关于我们", onAbout, minHeight = 76.dp)
        LandscapeMineDivider()
        LandscapeMineAction(R.mipmap.icon_yszc, "隐私设置", onPrivacyPolicy, minHeight = 76.dp)
    }
}
