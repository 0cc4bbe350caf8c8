/*
 * Lays out the privacy settings screen for large screens, choosing two side-by-side columns or one
 * centred column from the constraints of the enclosing BoxWithConstraints. Both layouts show the
 * agreement section through privacySection and the remaining sections through
 * privacyManagementSections, fed from the same PrivacySections state. Both scroll with the
 * caller's ScrollState, so the scroll position carries over when a resize switches layouts.
 */
package privacy.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BoxWithConstraintsScope.TabletPrivacySettingsContent(
    colorScheme: ColorScheme,
    scrollState: ScrollState,
    uiState: PrivacySections,
) {
    // Two columns only on wide, landscape layouts
    val twoColumnReady = maxWidth >= 860.dp && maxHeight >= 400.dp && maxWidth > maxHeight
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorScheme.onSurface.copy(alpha = 0.025f)),
        contentAlignment = Alignment.TopCenter,
    ) {
        // For example, 900×600 dp takes the two-column branch; 900×950 dp fails maxWidth >
        // maxHeight and 800×500 dp fails the 860 dp minimum, so both of those get one column.
        if (twoColumnReady) {
            // widthIn(max) before fillMaxWidth caps the row at 1120 dp and TopCenter centres it;
            // verticalScroll on the whole Row moves both columns together rather than
            // independently.
            Row(
                modifier = Modifier
                    .widthIn(max = 1120.dp)
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(24.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.Top,
            ) {
                privacySection(
                    title = uiState.agreementTitle,
                    sections = uiState.agreements,
                    modifier = Modifier.weight(0.45f),
                )
                Column(
                    modifier = Modifier.weight(0.55f),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                ) {
                    privacyManagementSections(uiState)
                }
            }
        } else {
            Column(
                modifier = Modifier
                    .widthIn(max = 720.dp)
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                privacySection(
                    title = uiState.agreementTitle,
                    sections = uiState.agreements,
                )
                privacyManagementSections(uiState)
            }
        }
    }
}
