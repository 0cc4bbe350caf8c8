/*
 * Builds a check-update dialog in Compose. CheckUpdateDialog decides whether to use the tablet
 * layout and creates the scroll state. It passes both, with the update flags and callbacks, to
 * CheckUpdateDialogContent inside a dialog opened through OooO_2.showTabletAwareDialog. The
 * header, details and actions composables each take all their input as parameters and share no
 * state. showStoreLink selects which message and confirm label appear.
 */
@file:JvmName("CheckUpdateDialogKt")

package ui.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.bumptech.glide.OooO_2
import com.dorvero.ph.R
import androidx.compose.ui.draw.clip
import app.reading.theme.ThemeColors

/**
 * onDismiss goes both to the dialog host and to the content, so dismissing from outside and from
 * the content's own controls ends in the same callback.
 */
@Composable
fun CheckUpdateDialog(
    showStoreLink: Boolean,
    latestVersion: String?,
    hasUpdate: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    val configuration = LocalConfiguration.current
    // Both conditions must hold. With the flag set, a 720dp-wide screen gives true and a 400dp one
    // gives false. With the flag cleared, the result is false at any width.
    val isTablet = booleanResource(R.bool.reading_check_update_tablet_layout) &&
        configuration.screenWidthDp >= 600
    // The scroll state is remembered here, outside the dialog lambda, so the scroll position
    // survives recompositions of this function and is handed down to the content.
    val scrollState = rememberScrollState()
        
    // usePlatformDefaultWidth = false removes the platform's default dialog width limit, so the
    // content sets its own width.
    OooO_2.showTabletAwareDialog(
        onDismiss,
        DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // hasUpdate arrives as dismissible and showStoreLink as mandatory, so changing either flag
        // here changes those content options.
        CheckUpdateDialogContent(
            fullHeight = isTablet,
            configuration = configuration,
            scrollState = scrollState,
            dismissible = hasUpdate,
            versionText = latestVersion,
            mandatory = showStoreLink,
            onDismiss = onDismiss,
            onConfirm = onConfirm,
        )
    }
}

@Composable
fun CheckUpdateHeader(
    hasUpdate: Boolean,
    onClose: (() -> Unit)? = null
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier.size(48.dp).clip(RoundedCornerShape(14.dp)).background(ThemeColors.borderColor),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_check_update),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = ThemeColors.accentColor
            )
        }
        // The column takes weight 1f only when a close button follows, so it fills the spare width
        // and pushes the 48dp button to the end. Otherwise the column just wraps its text.
        Column(
            modifier = (if (onClose != null) Modifier.weight(1f) else Modifier).padding(start = 14.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            Text(
                text = if (hasUpdate) "发现新版本" else "检查更新",
                color = ThemeColors.highlightColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = if (hasUpdate) "新内容已准备好" else "查看应用商店中的版本",
                color = ThemeColors.hintColor,
                fontSize = 13.sp
            )
        }
        // With the default null onClose, the header has no close control.
        if (onClose != null) {
            IconButton(onClick = onClose, modifier = Modifier.size(48.dp)) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "关闭"
                )
            }
        }
    }
}

@Composable
fun CheckUpdateDetails(
    latestVersion: String?,
    showStoreLink: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(ThemeColors.overlayColor).padding(horizontal = 18.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(text = "当前版本", color = ThemeColors.hintColor, fontSize = 12.sp)
            Text(
                text = "1.2.2",
                color = ThemeColors.highlightColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        // A null, empty or blank latestVersion hides the arrow and the latest column, leaving the
        // current-version column at full width. The check also smart-casts latestVersion to String
        // for the Text below.
        if (!latestVersion.isNullOrBlank()) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = ThemeColors.hintColor
            )
            // Both columns weigh 1f, so they split the width left after the 22dp arrow equally,
            // and this one is end-aligned.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(text = "最新版本", color = ThemeColors.hintColor, fontSize = 12.sp)
                Text(
                    text = latestVersion,
                    color = ThemeColors.accentColor,
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    Spacer(modifier = Modifier.height(18.dp))

    // The message tells whether confirming leads to an app store or opens a browser update page.
    Text(
        text = if (showStoreLink) "将前往小米应用商店查看并更新应用。" else "将打开浏览器，通过更新页面前往应用市场。",
        color = ThemeColors.selectedColor,
        fontSize = 14.sp,
        lineHeight = 21.sp
    )
}

@Composable
fun CheckUpdateActions(
    showStoreLink: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    fullHeight: Boolean = false
) {
    // With fullHeight, the fixed heights (50dp here, 44dp below) become minimums (50dp and 48dp),
    // so the buttons can grow when a label needs more room.
    Button(
        onClick = onConfirm,
        modifier = Modifier.fillMaxWidth().then(if (fullHeight) Modifier.heightIn(min = 50.dp) else Modifier.height(50.dp)),
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = ThemeColors.accentColor
        )
    ) {
        // The label is chosen by showStoreLink and drawn by invoking the returned composable with
        // this button's RowScope and the current composer.
        UpdateButtonText(showStoreLink).invoke(this, currentComposer, 0)
    }

    TextButton(
        onClick = onDismiss,
        modifier = Modifier.fillMaxWidth().then(if (fullHeight) Modifier.heightIn(min = 48.dp) else Modifier.height(44.dp))
    ) {
        // The dismiss label does not depend on either flag and is invoked the same way as the
        // confirm label.
        TextButtonLabel.INSTANCE.invoke(this, currentComposer, 0)
    }
}
