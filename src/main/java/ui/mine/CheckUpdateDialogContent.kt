/*
 * Lays out the body of an update-check dialog in one of two forms, chosen by fullHeight. In the
 * full-height form, a card with capped width and height stacks a header, a scrollable details area
 * and an action row, split by thin dividers, and the caller's scrollState drives the scroll. In
 * the compact form, a padded card hands its contents to UpdateDialogColumnContent. Both forms use
 * the same card shape, color and shadow, and pass the dismiss and confirm callbacks on to the
 * child composables unchanged.
 */
package ui.mine

import app.reading.theme.ThemeColors
import android.content.res.Configuration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun CheckUpdateDialogContent(
    fullHeight: Boolean,
    configuration: Configuration,
    scrollState: ScrollState,
    dismissible: Boolean,
    versionText: String?,
    mandatory: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    if (fullHeight) {
        Box(
            modifier = Modifier.padding(24.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The height cap leaves room for the 24dp Box padding above and below. On an
            // 800dp-tall screen the card may grow to 752dp, and coerceAtLeast keeps the cap at 0dp
            // rather than negative on screens shorter than 48dp.
            Surface(
                modifier = Modifier
                    .widthIn(max = 560.dp)
                    .fillMaxWidth()
                    .heightIn(max = (configuration.screenHeightDp.dp - 48.dp).coerceAtLeast(0.dp)),
                shape = RoundedCornerShape(24.dp),
                color = ThemeColors.iconTintColor,
                tonalElevation = 0.dp,
                shadowElevation = 16.dp,
                border = null,
            ) {
                Column {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, top = 20.dp, end = 12.dp, bottom = 20.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The header receives dismissible as hasUpdate and onDismiss as its close
                        // action.
                        CheckUpdateHeader(
                            hasUpdate = dismissible,
                            onClose = onDismiss,
                        )
                    }
                    HorizontalDivider(
                        thickness = 0.5.dp,
                        color = ThemeColors.surfaceColor,
                    )
                    // A weight with fill = false lets this section take only the height its
                    // content needs but shrink once the card reaches its cap, so the header and
                    // actions stay visible while the details scroll.
                    Column(
                        modifier = Modifier
                            .weight(
                                weight = 1f,
                                fill = false,
                            )
                            .fillMaxWidth()
                            .verticalScroll(scrollState)
                            .padding(horizontal = 24.dp, vertical = 20.dp),
                    ) {
                        // mandatory is passed as showStoreLink, both here and to the actions
                        // below.
                        CheckUpdateDetails(
                            latestVersion = versionText,
                            showStoreLink = mandatory,
                        )
                    }
                    HorizontalDivider(
                        thickness = 0.5.dp,
                        color = ThemeColors.surfaceColor,
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp, vertical = 16.dp),
                    ) {
                        CheckUpdateActions(
                            showStoreLink = mandatory,
                            onDismiss = onDismiss,
                            onConfirm = onConfirm,
                            fullHeight = true,
                        )
                    }
                }
            }
        }
    } else {
        // The compact form has no height cap, only a 28dp horizontal margin.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 28.dp),
            shape = RoundedCornerShape(24.dp),
            color = ThemeColors.iconTintColor,
            tonalElevation = 0.dp,
            shadowElevation = 16.dp,
            border = null,
        ) {
            // UpdateDialogColumnContent returns a composable lambda, which is invoked in place
            // with the current composer and 0 as its second argument. In this call onConfirm comes
            // before onDismiss.
            UpdateDialogColumnContent(dismissible, versionText, mandatory, onConfirm, onDismiss)
                .invoke(currentComposer, 0)
        }
    }
}
