/*
 * Builds the Mine screen and its sync and update dialogs in Jetpack Compose. MineScreen reads a
 * boolean resource and either hands its callbacks to LandscapeMineScreen or draws the portrait
 * list through OriginalMineScreen. OriginalMineScreen stacks the user header, the VIP banner, a
 * column of MineActionRow entries and an optional ICP footer. Those entries share MineRowIcon,
 * MineEnterIcon and MineRowDivider, and every color is read from ThemeColors while composing. Each
 * sync dialog wraps its content in showSyncDialog and passes the same expanded flag from
 * syncDialogExpanded. formatSnapshotTime turns an upload timestamp into the label those dialogs
 * can show.
 */
@file:JvmName("MineComposables2")

package ui.mine

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.layout.CoverImage
import app.reading.theme.ReadingPreferences
import app.reading.theme.ThemeColors
import app.util.SyncDialogSurface as showSyncDialog
import com.bumptech.glide.OooO0OO_2
import com.bumptech.glide.OooO_2
import com.zaltabex.module_reading.data.dto.SyncSnapshotSummaryDto
import com.dorvero.ph.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import android.text.TextUtils
import app.settings.UserUiState

@Composable
fun MineScreen(
    uiState: UserUiState,
    isLoggedIn: Boolean,
    tag: String,
    userId: String,
    onPronunciationClick: () -> Unit,
    onReadingSettings: () -> Unit,
    onSyncData: () -> Unit,
    onProfileClick: () -> Unit,
    onVipClick: () -> Unit,
    onMembershipClick: () -> Unit,
    onOrderHistory: () -> Unit,
    onPrivacyClick: () -> Unit,
    onAboutClick: () -> Unit,
    onNoticeClick: () -> Unit,
    latestVersion: String?,
    hasUpdateDot: Boolean,
    onCheckUpdateClick: () -> Unit,
    onContactClick: () -> Unit,
    showTutorial: Boolean,
    onTutorialClick: () -> Unit,
    onClose: (() -> Unit)?
) {
    // The action list of the portrait layout; the landscape branch draws its own panels.
    val actionRows: @Composable () -> Unit = {
        OriginalMineScreen(
            uiState = uiState,
            isLoggedIn = isLoggedIn,
            tag = tag,
            userId = userId,
            onPronunciationClick = onPronunciationClick,
            onReadingSettings = onReadingSettings,
            onSyncData = onSyncData,
            onProfileClick = onProfileClick,
            onVipClick = onVipClick,
            onMembershipClick = onMembershipClick,
            onOrderHistory = onOrderHistory,
            onPrivacyClick = onPrivacyClick,
            onAboutClick = onAboutClick,
            onNoticeClick = onNoticeClick,
            latestVersion = latestVersion,
            hasUpdateDot = hasUpdateDot,
            onCheckUpdateClick = onCheckUpdateClick,
            onContactClick = onContactClick,
            showTutorial = showTutorial,
            onTutorialClick = onTutorialClick
        )
    }
    // The resource flag selects the layout for the current configuration. LandscapeMineScreen is never
    // passed onMembershipClick or onOrderHistory; onClose (ClickAction 3) opens reading history there.
    if (booleanResource(R.bool.reading_mine_landscape_layout)) {
        // In this branch only the landscape panels are emitted. BoxWithConstraints just makes them
        // fill the available size.
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            LandscapeMineScreen(
                uiState = uiState,
                showSections = isLoggedIn,
                vipLevel = tag,
                userUuid = userId,
                onPronunciationSettings = onPronunciationClick,
                onReadingSettings = onReadingSettings,
                onSyncData = onSyncData,
                onReadingHistory = onClose ?: {},
                onUserInfo = onProfileClick,
                onVip = onVipClick,
                onPrivacy = onPrivacyClick,
                onAbout = onAboutClick,
                onUpdateNotice = onNoticeClick,
                appVersion = latestVersion,
                hasUpdate = hasUpdateDot,
                onCheckUpdate = onCheckUpdateClick,
                onContact = onContactClick,
                showTutorial = showTutorial,
                onTutorial = onTutorialClick
            )
        }
        // Returning early keeps the portrait list from also being composed under the landscape
        // layout. Without it both layouts would stack on one screen.
        return
    }
    // Portrait path: the list is emitted directly into the caller's layout, with no wrapper of its
    // own.
    actionRows()
}

@Composable
internal fun CloudSnapshotHistoryDialog(
    items: List<SyncSnapshotSummaryDto>,
    isLoading: Boolean,
    errorMessage: String?,
    onRetry: () -> Unit,
    onSelect: (SyncSnapshotSummaryDto) -> Unit,
    onDismiss: () -> Unit
) {
    // Dismissing the surface and the dialog's cancel action both call the same onDismiss, so the
    // caller has a single place to clear its show flag.
    showSyncDialog(onDismiss = onDismiss) {
        // The expanded flag is true only when the tablet resource flag is set and the screen is at
        // least 600dp wide. A tablet-flagged device at 599dp therefore still gets the compact
        // content.
        CloudSnapshotDialogContent(
            expanded = syncDialogExpanded(),
            snapshots = items,
            isLoading = isLoading,
            errorMessage = errorMessage,
            onReload = onRetry,
            onSnapshotSelected = onSelect,
            onCancel = onDismiss
        )
    }
}

@Composable
internal fun CloudSnapshotRestoreConfirmDialog(
    snapshot: SyncSnapshotSummaryDto,
    isLoading: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    showSyncDialog(onDismiss = onDismiss) {
        // CloudSnapshotRestoreContent returns a function, and that result is invoked at once with
        // the expanded flag. Both calls happen on every recomposition.
        CloudSnapshotRestoreContent(
            summary = snapshot,
            isLoading = isLoading,
            onCancel = onDismiss,
            onConfirm = onConfirm
        )(syncDialogExpanded())
    }
}

@Composable
internal fun ManualSyncDialog(
    onDismiss: () -> Unit,
    onUpload: () -> Unit,
    onDownload: () -> Unit,
    onHistory: () -> Unit,
    cloudLastUploadText: String
) {
    showSyncDialog(onDismiss = onDismiss) {
        // The content is built and then invoked with the expanded flag, as in the restore dialog.
        // The three sync actions are forwarded unchanged, and none of them dismisses the dialog
        // here.
        SyncDialogContent(
            onCancel = onDismiss,
            lastUploadTime = cloudLastUploadText,
            onUpload = onUpload,
            onDownload = onDownload,
            onHistory = onHistory
        )(syncDialogExpanded())
    }
}

/** Same test as the sync dialog surface: tablet flag and at least 600dp wide. */
@Composable
internal fun syncDialogExpanded(): Boolean =
    booleanResource(R.bool.reading_home_tablet_layout) && LocalConfiguration.current.screenWidthDp >= 600

/**
 * Draws one bordered, rounded card for a manual sync choice. Material3 Surface clips its content
 * to the 16dp shape, so the row's click ripple stays inside the rounded corners.
 */
@Composable
internal fun ManualSyncOption(
    icon: ImageVector,
    title: String,
    subtitle: String,
    onClick: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = ThemeColors.iconTintColor,
        border = BorderStroke(1.dp, ThemeColors.surfaceColor)
    ) {
        ArticleContent(
            onClick = onClick,
            icon = icon,
            title = title,
            subtitle = subtitle
        )
    }
}

/**
 * 手动同步选项内容：图标 + 标题/副标题 + 右箭头，整行可点击。
 */
@Composable
private fun ArticleContent(
    onClick: () -> Unit,
    icon: ImageVector,
    title: String,
    subtitle: String
) {
    // clickable comes before padding, so the whole padded card area reacts to taps, not just the
    // text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description; the title text next to it carries the meaning for
        // accessibility.
        androidx.compose.material3.Icon(
            imageVector = icon,
            contentDescription = null,
            tint = ThemeColors.highlightColor,
            modifier = Modifier.size(22.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The weight lets the text column take the leftover width, which pushes the arrow to the
        // trailing edge even when the titles are short.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, fontSize = 15.sp, fontWeight = FontWeight.Medium, color = ThemeColors.highlightColor)
            Text(text = subtitle, fontSize = 12.sp, color = ThemeColors.hintColor)
        }
        MineEnterIcon()
    }
}

/**
 * 右箭头图标。
 */
@Composable
internal fun MineEnterIcon() {
    // Shows the trailing arrow resource tinted with hintColor, so it follows the theme colors on
    // every row and banner that uses it.
    CoverImage.show(
        uri = R.mipmap.mine_icon_enter,
        contentDesc = null,
        modifier = null,
        networkPlaceholderOrError = null,
        colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(ThemeColors.hintColor)
    )
}

/**
 * 功能列表行：icon + 标题 + 可选副标题 + 右箭头，下方分隔线。
 */
@Composable
internal fun MineActionRow(
    icon: Int = R.mipmap.mine_icon_enter,
    title: String,
    onClick: () -> Unit,
    subtitle: String? = null,
    showRedDot: Boolean = false,
    showDivider: Boolean = true
) {
    // Modifier order matters here: clickable before padding makes the full 20dp-tall padded band
    // tappable. The divider below is drawn outside this Row and is not part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = ReadingDimens.defaultPadding.dp, vertical = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        MineRowIcon(icon = icon)
        Spacer(modifier = Modifier.width(14.dp))
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            color = ThemeColors.highlightColor
        )

        // The explicit null check lets the compiler treat subtitle as a non-null String for Text.
        // TextUtils.isEmpty then also hides an empty subtitle, so "" and null both show nothing.
        if (subtitle != null && !TextUtils.isEmpty(subtitle)) {
            Text(
                text = subtitle,
                fontSize = 13.sp,
                color = ThemeColors.selectedColor,
                modifier = Modifier.padding(end = 6.dp)
            )
        }

        // The 8dp dot is shifted 10dp upward so it sits raised beside the arrow instead of
        // centered on the row.
        if (showRedDot) {
            Box(
                modifier = Modifier
                    .offset(y = (-10).dp)
                    .padding(end = 2.dp)
                    .size(8.dp)
                    .background(ThemeColors.errorColor, CircleShape)
            )
        }

        MineEnterIcon()
    }
    // The divider is emitted as a sibling after the Row, not inside it. Callers must place
    // MineActionRow in a Column, or the divider would land beside the row.
    if (showDivider) {
        MineRowDivider()
    }
}

@Composable
internal fun MineRowDivider() {
    // A full-width 0.5dp line in surfaceColor.
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth(),
        thickness = 0.5f.dp,
        color = ThemeColors.surfaceColor
    )
}

@Composable
internal fun MineRowIcon(
    icon: Int,
    filter: androidx.compose.ui.graphics.ColorFilter =
        androidx.compose.ui.graphics.ColorFilter.tint(ThemeColors.selectedColor)
) {
    // The fixed 24dp box centers each image, so icons of different sizes still line the titles up
    // at the same x position. The default tint is built from ThemeColors.selectedColor each time a
    // caller omits filter.
    Box(
        modifier = Modifier.size(24.dp),
        contentAlignment = Alignment.Center
    ) {
        CoverImage.show(
            uri = icon,
            contentDesc = null,
            modifier = null,
            networkPlaceholderOrError = null,
            colorFilter = filter
        )
    }
}

/**
 * 已登录用户的个人信息头部（横向行）。
 * 布局：头像（左）—— 标题/标签/ID（中，填充剩余宽度）—— 右箭头
 */
@Composable
internal fun MineUserHeader(
    headIcon: String,
    tag: String,
    userId: String,
    localAvatarAssetName: Boolean,
    onClick: () -> Unit
) {
    // Unlike the action rows, padding comes before clickable here. The 26dp top margin and side
    // padding therefore sit outside the tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ReadingDimens.defaultPadding.dp,
                top = 26.dp,
                end = ReadingDimens.defaultPadding.dp,
                bottom = 16.dp
            )
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // When the flag is true, the bundled default avatar resource replaces headIcon, so an
        // empty or stale remote avatar string is never loaded in that case. Either way the image
        // is 80dp and clipped to a circle.
        CoverImage.show(
            uri = if (localAvatarAssetName) R.mipmap.icon_default_avatar else headIcon,
            contentDesc = null,
            modifier = Modifier.size(80.dp).clip(CircleShape),
            networkPlaceholderOrError = ContentScale.Crop,
            colorFilter = null
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // The display title is a fixed label rather than a field of uiState, so every
            // logged-in user sees the same heading.
            Text(
                text = "英语学习者",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = ThemeColors.highlightColor
            )

            // RoundedCornerShape(50) means 50 percent corners, which turns the tag background into
            // a capsule whatever its length. The tag is shown even when it is empty.
            Text(
                text = tag,
                modifier = Modifier
                    .background(ThemeColors.overlayColor, RoundedCornerShape(50))
                    .padding(horizontal = 6.dp),
                fontSize = 11.sp,
                color = ThemeColors.selectedColor
            )

            // The ID line is left out entirely for an empty userId instead of showing a bare "ID:
            // " prefix.
            if (!TextUtils.isEmpty(userId)) {
                Text(
                    text = "ID: $userId",
                    fontSize = 11.sp,
                    color = ThemeColors.hintColor
                )
            }
        }

        MineEnterIcon()
    }
}

/**
 * VIP 通栏 banner，仅在非 VIP 用户下显示。
 */
@Composable
internal fun MineVipBanner(onClick: () -> Unit) {
    // The first two paddings act as an outer margin, and the background and click ripple apply
    // only inside them. The last padding is the banner's inner spacing, so the tap area is the
    // whole colored card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 10.dp)
            .let {
                // The card color is picked from the dark mode preference while composing, with one
                // fixed brown for dark mode and one fixed peach for light mode.
                val vipBackgroundColor = if (ReadingPreferences.isDarkMode()) {
                    Color(0xFF493525)
                } else {
                    Color(0xFFFCD3AC)
                }
                it.background(vipBackgroundColor, RoundedCornerShape(8.dp))
            }
            .clickable(onClick = onClick)
            .padding(horizontal = ReadingDimens.defaultPadding.dp, vertical = 22.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = "开通VIP会员",
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            color = ThemeColors.highlightColor
        )
        // The weighted spacer pushes the hint text and arrow group to the trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The hint text color also switches with dark mode, so it stays readable on each
            // banner background.
            Text(
                text = "体验更多功能",
                color = if (ReadingPreferences.isDarkMode()) {
                    Color(0xFFEAC19B)
                } else {
                    Color(0xFF9A6B3D)
                },
                fontSize = 14.sp
            )
            MineEnterIcon()
        }
    }
}

/**
 * Draws the portrait Mine screen as one vertically scrolling column: the header area, the action
 * rows, then the footer. onMembershipClick and onOrderHistory are accepted as parameters but no
 * row here receives them.
 */
@Composable
fun OriginalMineScreen(
    uiState: UserUiState,
    isLoggedIn: Boolean,
    tag: String,
    userId: String,
    onPronunciationClick: () -> Unit,
    onReadingSettings: () -> Unit,
    onSyncData: () -> Unit,
    onProfileClick: () -> Unit,
    onVipClick: () -> Unit,
    onMembershipClick: () -> Unit,
    onOrderHistory: () -> Unit,
    onPrivacyClick: () -> Unit,
    onAboutClick: () -> Unit,
    onNoticeClick: () -> Unit,
    latestVersion: String?,
    hasUpdateDot: Boolean,
    onCheckUpdateClick: () -> Unit,
    onContactClick: () -> Unit,
    showTutorial: Boolean,
    onTutorialClick: () -> Unit,
) {
    com.bumptech.glide.OooO0O0(3, ThemeColors.backgroundColor)

    // background is applied before statusBarsPadding, so the background color fills the area
    // behind the status bar while the content starts below it. verticalScroll comes last, so the
    // whole column scrolls as one piece.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.backgroundColor)
            .statusBarsPadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header shows only for logged-in users, and the VIP banner only for logged-in users
        // who are not VIP. Logged-out users get a 20dp spacer instead, so the rows start at a
        // similar height.
        if (isLoggedIn) {
            MineUserHeader(
                headIcon = uiState.headIcon,
                tag = tag,
                userId = userId,
                localAvatarAssetName = uiState.isLocalHead,
                onClick = onProfileClick
            )

            if (!uiState.isVip) {
                MineVipBanner(onClick = onVipClick)
            }
        } else {
            Spacer(modifier = Modifier.height(20.dp))
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            MineActionRow(
                icon = R.mipmap.icon_ypbfsz,
                title = "发音设置",
                onClick = onPronunciationClick
            )
            MineActionRow(
                icon = R.drawable.ic_reading_settings,
                title = "阅读设置",
                onClick = onReadingSettings
            )
            MineActionRow(
                icon = R.drawable.ic_sync_data,
                title = "同步数据",
                onClick = onSyncData
            )

            MineActionRow(
                icon = R.mipmap.icon_lxkf,
                title = "联系客服",
                onClick = onContactClick
            )

            // The tutorial row is skipped when showTutorial is false, and the rows below simply
            // move up.
            if (showTutorial) {
                MineActionRow(
                    icon = R.drawable.ic_tutorial,
                    title = "使用教程",
                    onClick = onTutorialClick
                )
            }

            // The subtitle is a fixed string, not read from uiState or from latestVersion.
            MineActionRow(
                icon = R.mipmap.icon_yhxy,
                title = "更新公告",
                subtitle = "当前版本 1.2.2",
                onClick = onNoticeClick
            )

            // A null latestVersion shows the no-version-info label. Any other value, even an empty
            // string, is printed after the latest-version prefix. The red dot depends only on
            // hasUpdateDot, not on latestVersion.
            MineActionRow(
                icon = R.drawable.ic_check_update,
                title = "检查更新",
                subtitle = if (latestVersion != null) {
                    "最新版本 $latestVersion"
                } else {
                    "暂无版本信息"
                },
                onClick = onCheckUpdateClick,
                showRedDot = hasUpdateDot
            )

            MineActionRow(
                icon = R.mipmap.icon_gywm,
                title = "关于我们",
                onClick = onAboutClick
            )

            // The last row keeps the default divider, so a line also closes the list.
            MineActionRow(
                icon = R.mipmap.icon_yszc,
                title = "隐私设置",
                onClick = onPrivacyClick
            )
        }

        // The ICP footer is drawn only when uiState.icp is non-empty. It is centered across the
        // full width, with 20dp of space above and below.
        if (!TextUtils.isEmpty(uiState.icp)) {
            Text(
                text = uiState.icp,
                fontSize = 10.sp,
                color = ThemeColors.selectedColor,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp)
            )
        }
    }

}

/**
 * Turns an upload time into a label. Null gives the no-upload-record text. A time on the current
 * day in the device's zone gives the today prefix plus HH:mm, for example 09:05. A time on the
 * previous day gives the yesterday prefix plus HH:mm. Any other day, including a future one, gives
 * yyyy-MM-dd HH:mm.
 */
internal fun formatSnapshotTime(epochMillis: Long?): String {
    if (epochMillis == null) return "暂无上传记录"
    // Both the snapshot and today use the system default zone. The same instant can therefore fall
    // on today or yesterday depending on the device's zone setting.
    val zoneId = ZoneId.systemDefault()
    val snapshotDate = Instant.ofEpochMilli(epochMillis).atZone(zoneId)
    val today = LocalDate.now(zoneId)
    val targetDate = snapshotDate.toLocalDate()
    return when (targetDate) {
        // HH is the 24-hour clock, so 21:40 stays 21:40 rather than 9:40.
        today -> "今天 ${snapshotDate.format(DateTimeFormatter.ofPattern("HH:mm"))}"
        today.minusDays(1) -> "昨天 ${snapshotDate.format(DateTimeFormatter.ofPattern("HH:mm"))}"
        else -> snapshotDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
    }
}

/**
 * 版本更新提示弹窗。
 */
@Composable
fun UpdateNoticePromptDialog(
    onDismiss: () -> Unit,
    onViewNotice: () -> Unit
) {
    // usePlatformDefaultWidth = false drops the platform's default dialog width, so the content
    // sets its own width.
    OooO_2.showTabletAwareDialog(
        onDismiss,
        DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // UpdateNoticeDialogContent returns a composable function, and the trailing () runs it in
        // the dialog. Only onViewNotice is wired to the content, while dismissal comes through the
        // dialog's onDismiss.
        UpdateNoticeDialogContent(
            onClick = onViewNotice
        )()
    }
}
