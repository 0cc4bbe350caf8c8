/*
 * Draws a centred header card from an AboutAppMetadata: a 96 dp icon, the app name, then the
 * version inside a pill-shaped tinted chip. The class holds the metadata and is called like a
 * composable function through invoke.
 */
package app.ui.about

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvero.ph.R
import app.layout.CoverImage

class AboutIdentityCardLambda(private val info: AboutAppMetadata) {
    @Composable
    operator fun invoke() {
        // Vertical spacing comes from spacedBy, so the three children need no padding of their own
        // to keep apart.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 28.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CoverImage(
                info.icon,
                stringResource(R.string.about_us_app_icon),
                Modifier.size(96.dp)
            )
            // Centred alignment matters for long names that wrap, and the 32 sp line height keeps
            // wrapped lines apart at 24 sp text.
            Text(
                text = info.name,
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
                ,
                lineHeight = 32.sp
            )
            // The label string formats the version into its placeholder. The background is drawn
            // before the padding, so the tint covers the padded area, and a 50 percent corner
            // radius keeps the ends fully round at any text length.
            Text(
                text = stringResource(R.string.about_us_version_label, info.version),
                modifier = Modifier.background(
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.04f),
                    shape = RoundedCornerShape(percent = 50)
                ).padding(horizontal = 16.dp, vertical = 8.dp),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
