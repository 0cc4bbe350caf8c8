/*
 * Lays out the unlock dialog's card. A full-width box with 28dp side padding centers a rounded
 * surface, and the surface passes its state flags and callbacks straight to UnlockDialogContent2.
 * The error state comes only from loadFailed. Exhaustion comes only from a count of exactly zero,
 * so a null count sets neither.
 */
package app.pay3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.reading.theme.ThemeColors
import reading.ui.components.tabletAuxiliaryWindow

@Composable
fun ArticleUnlockDialogContent(
    remainingCount: Int?,
    dailyFreeLimit: Int,
    isLoading: Boolean,
    loadFailed: Boolean,
    onConfirm: () -> Unit,
    onVip: () -> Unit,
    onCancel: () -> Unit
) {
    val isTablet = tabletAuxiliaryWindow()
    // Only a failed load or confirm is shown as a network error; zero remaining is the used-up quota.
    // A null count (still loading) is neither.
    val isNetworkError = loadFailed

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 28.dp),
        contentAlignment = Alignment.Center
    ) {
        // When tabletAuxiliaryWindow() is true, the card can widen to 560dp and its height is
        // capped at the screen height less 48dp, never below 1dp; a 700dp screen gives a 652dp
        // cap. Otherwise it is at most 360dp wide and has no height cap.
        Surface(
            modifier = Modifier
                .widthIn(max = if (isTablet) 560.dp else 360.dp)
                .fillMaxWidth()
                .let { m ->
                    if (isTablet) m.heightIn(max = (LocalConfiguration.current.screenHeightDp.dp - 48.dp).coerceAtLeast(1.dp)) else m
                },
            shape = RoundedCornerShape(28.dp),
            color = ThemeColors.iconTintColor
        ) {
            // useMinHeight follows the same tablet check, and onVip is passed as the secondary
            // action.
            UnlockDialogContent2(
                networkError = isNetworkError,
                quotaExhausted = remainingCount == 0,
                isLoading = isLoading,
                useMinHeight = isTablet,
                onConfirm = onConfirm,
                onSecondaryAction = onVip,
                onDismiss = onCancel,
                remainingCount = remainingCount,
                dailyFreeLimit = dailyFreeLimit
            )
        }
    }
}
