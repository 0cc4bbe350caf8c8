/*
 * Draws the Compose UI for a payment status query, choosing its look from a QueryState.
 * PaymentStatusIcon draws a tinted circular badge whose icon, color and size depend on whether the
 * state is TIMEOUT, SUCCESS or anything else. PaymentTimeoutActions lays out a retry button and a
 * later button, each taking half the row. TabletPaymentResultDialog draws nothing for CLOSED; for
 * any other state it picks a height and shows a dialog through OooO_2.showTabletAwareDialog, whose
 * body comes from TabletPaymentResultDialogContent with all callbacks passed through.
 */
@file:JvmName("PaymentResultKt")

package vip.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

import com.bumptech.glide.OooO_2

import app.account2.QueryState

/**
 * Any state other than TIMEOUT or SUCCESS gets the clock icon tinted with the theme primary color.
 */
@Composable
fun PaymentStatusIcon(
    showInfo: QueryState,
){
    // Color.luminance() returns 0 to 1, so pure black (0) counts as dark and pure white (1) as
    // light.
    val isDarkTheme = MaterialTheme.colorScheme.surface.luminance() < 0.5f
    val isTimeout = showInfo == QueryState.TIMEOUT
    val isSuccess = showInfo == QueryState.SUCCESS
    // Timeout and success each have two fixed tints, one per theme brightness, so the icon keeps
    // its contrast on either surface.
    val iconColor = when {
        isTimeout -> if (isDarkTheme) Color(0xFFEDB86A) else Color(0xFFAC6B15)
        isSuccess -> if (isDarkTheme) Color(0xFF66D49E) else Color(0xFF188954)
        else -> MaterialTheme.colorScheme.primary
    }
    // The timeout badge is smaller, 40dp with 5dp icon padding, against 64dp with 15dp for the
    // other states.
    val iconSize = if (isTimeout) 40.dp else 64.dp

    // The circle fill is the icon color at 10% alpha, so the badge and the glyph share one hue.
    Surface(
        modifier = Modifier.size(iconSize),
        shape = CircleShape,
        color = iconColor.copy(alpha = 0.1f)
    ) {
        Icon(
            imageVector = when {
                isTimeout -> Icons.Default.Schedule
                isSuccess -> Icons.Default.CheckCircle
                else -> Icons.Default.AccessTime
            },
            contentDescription = null,
            modifier = Modifier.padding(if (isTimeout) 5.dp else 15.dp),
            tint = iconColor
        )
    }
}

@Composable
fun PaymentTimeoutActions(
    onRetry: () -> Unit,
    onLater: () -> Unit,
) {
    // The same style is used for measuring and for drawing, so the measured width matches the
    // rendered labels.
    val buttonTextStyle = MaterialTheme.typography.labelLarge.copy(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // Both labels get the width of the wider one, measured on a single line
    val maxTextWidthPx = listOf("稍后查询", "重新查询").maxOf { text ->
        textMeasurer.measure(text, buttonTextStyle, softWrap = false, maxLines = 1).size.width
    }
    // Converting pixels to dp with the current density lets the width go into Modifier.width on
    // both labels.
    val buttonTextWidth = with(density) { maxTextWidthPx.toDp() }

    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth()
    ) {


        // Both buttons take weight 1f, so the row splits into two equal halves around the 10dp
        // gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Retry is the outlined button and later the filled one, so swapping the callbacks
            // changes which action looks primary.
            OutlinedButton(
                onClick = onRetry,
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp),
                shape = RoundedCornerShape( 24.dp ),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
            ) {
                // One line with visible overflow keeps the label unwrapped and lets it draw past
                // its fixed width instead of clipping or ending in an ellipsis.
                Text(
                    text = "重新查询",
                    style = buttonTextStyle,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.width(buttonTextWidth),
                    maxLines = 1,
                    overflow = TextOverflow.Visible
                )
            }
            // The later button gets the same weight and height as the retry button, keeping the
            // halves equal.
            val buttonModifier = Modifier
                .weight(1f)
                .height(48.dp)

            Button(
                onClick = onLater,
                modifier = buttonModifier,
                shape = RoundedCornerShape( 24.dp ),
            ) {
                Text(
                    text = "稍后查询",
                    style = buttonTextStyle,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.width(buttonTextWidth),
                    maxLines = 1,
                    overflow = TextOverflow.Visible
                )
            }
        }
    }
}

@Composable
fun TabletPaymentResultDialog(
    state: QueryState,
    showCloseButton: Boolean,
    onConfirm: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onUnpaid: () -> Unit,
) {
    // Returning early for CLOSED removes the dialog once the state turns CLOSED.
    if (state == QueryState.CLOSED) return

    val isTimeout = state == QueryState.TIMEOUT
    val isSuccess = state == QueryState.SUCCESS
    // For example, a TIMEOUT state gives 480dp, SUCCESS gives 400dp, and any other state gives
    // 360dp.
    val dialogHeight = when {
        isTimeout ->480.dp
        isSuccess -> 400.dp
        else -> 360.dp
    }

    // Only the timeout state may be dismissed from outside the dialog
    OooO_2.showTabletAwareDialog(
        onDismissRequest = remember(isTimeout, onDismiss)
        { { if (isTimeout) onDismiss() } },
        DialogProperties(dismissOnBackPress = isTimeout,  dismissOnClickOutside = isTimeout, usePlatformDefaultWidth = false)
    ) {
        // Only the Float in dialogHeight.value is passed on (480f for a timeout), and the value
        // this call returns is invoked at once with no arguments.
        TabletPaymentResultDialogContent(dialogHeight.value,
            isTimeout,
            isSuccess,
            state,
            onConfirm,
            onRetry,
            onDismiss,
            showCloseButton,
            onUnpaid)()
    }
}
