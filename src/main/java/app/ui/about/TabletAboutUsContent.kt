/*
 * Lays out the about page for wide screens, using the enclosing BoxWithConstraints size to choose
 * between side-by-side identity and information cards and a single stacked column. Both branches
 * sit in a full-size, faintly tinted box that centers them at the top. Each branch caps its width,
 * pads by 24dp and scrolls vertically with the caller's scrollState.
 */
package app.ui.about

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
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun BoxWithConstraintsScope.TabletAboutUsContent(
    colorScheme: ColorScheme,
    scrollState: ScrollState,
    aboutInfo: AboutAppMetadata
) {
    // Side-by-side cards only on large landscape screens
    val useTwoColumns = maxWidth >= 860.dp && maxHeight >= 400.dp
        && maxWidth > maxHeight
    val tabletAboutPageModifier = Modifier.fillMaxSize()
        .background(colorScheme.onSurface.copy(alpha = 0.025f))

    Box(
        modifier = tabletAboutPageModifier,
        contentAlignment = Alignment.TopCenter
    ) {
        // For example, 1000x600dp gives two columns, while 900x900dp falls back to one because the
        // width must exceed the height.
        if (useTwoColumns) {
            // The row fills the width up to 1120dp and is centered on wider screens; the scroll
            // comes before the padding, so the 24dp inset scrolls with the cards.
            Row(
                modifier = Modifier
                    .widthIn(max = 1120.dp)
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(24.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The weights split the width left after padding and the 24dp gap: at 1120dp that
                // is 1048dp, about 377dp here and 671dp for the information card.
                AboutIdentityCard(
                    info = aboutInfo,
                    modifier = Modifier.weight(0.36f)
                )
                AboutInformationCard(
                    aboutInfo = aboutInfo,
                    modifier = Modifier.weight(0.64f)
                )
            }
        } else {
            // The single column uses a narrower 720dp cap and stacks the two cards 20dp apart at
            // full width.
            Column(
                modifier = Modifier
                    .widthIn(max = 720.dp)
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                AboutIdentityCard(
                    info = aboutInfo,
                    modifier = Modifier.fillMaxWidth()
                )
                AboutInformationCard(
                    aboutInfo = aboutInfo,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
