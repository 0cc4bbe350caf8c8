/*
 * Tablet "about" screen composables: a full-screen column with a 56dp top bar (back button and
 * title), a thin divider, and a lower area that fills the remaining height and hosts the content.
 * The two cards share one look: a flat Surface with 16dp rounded corners and a 0.5dp onSurface
 * border at 10% alpha. An information row sizes its label column from the measured label text, so
 * the width follows the text's length and style.
 */
package app.ui.about

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.OooO0o_2
import com.dorvero.ph.R

@Composable
fun AboutIdentityCard(info: AboutAppMetadata, modifier: Modifier) {
    // Both elevations are 0dp, so the card is set apart only by its faint border. The content
    // comes from AboutIdentityCardLambda(info), which is called at once inside the Surface.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = BorderStroke(0.5.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)),
    ) {
        AboutIdentityCardLambda(info)()
    }
}

@Composable
fun AboutInformationCard(
    aboutInfo: AboutAppMetadata,
    modifier: Modifier,
) {
    // Read once so the border and the card content use the same colour.
    val onSurface = MaterialTheme.colorScheme.onSurface
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = BorderStroke(0.5.dp, onSurface.copy(alpha = 0.10f)),
    ) {
        AboutInformationCardContent(aboutInfo, onSurface)
    }
}

@Composable
fun AboutInformationRow(label: String, value: String) {
    // The label is measured with the same style it is drawn with, so the measured width matches
    // the rendered label.
    val labelStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)
    // Remembered, so one measurer is reused across recompositions.
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // Label column width is derived from the measured label text and 88.dp.
    val colWidth = OooO0o_2.OooOOOo(
        with(density) { measurer.measure(label, labelStyle).size.width.toDp() },
        88.dp,
    ) as Dp
    val labelColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.60f)
    // The content lambda receives this constraints scope, so it can lay out against the width
    // actually available.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        AboutInformationRowLambda(colWidth, density, label, labelColor, labelStyle, value)(this)
    }
}

@Composable
fun TabletAboutUsScreen(aboutInfo: AboutAppMetadata, onBack: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    val scrollState = rememberScrollState()

    // Background comes before the bar paddings, so the surface colour fills behind the system bars
    // while the content is inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.surface)
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            IconButton(onClick = onBack) {
                TabletAboutUsBackIcon(colors)(currentComposer, 0)
            }
            Text(
                text = stringResource(R.string.about_us_title),
                color = colors.onSurface,
                fontSize = 20.sp,
            )
        }

        HorizontalDivider(
            thickness = 0.5.dp,
            color = colors.onSurface.copy(alpha = 0.10f),
        )

        // weight(1f) gives this box the height left after the 56dp bar and the divider. The scroll
        // state is remembered above, so the scroll position persists across recompositions.
        BoxWithConstraints(modifier = Modifier.weight(1f).fillMaxWidth()) {
            TabletAboutUsContent(colors, scrollState, aboutInfo)
        }
    }
}
