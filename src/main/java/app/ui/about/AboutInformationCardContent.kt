/*
 * Builds the body of the about information card as a padded column: an optional basic section with
 * a heading, company and icp rows and a divider, then a source section with a heading and a
 * description. The color argument only tints the divider and the description text, each at reduced
 * alpha, while the headings are given no explicit color.
 */
package app.ui.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvero.ph.R

@Composable
internal fun AboutInformationCardContent(
    aboutInfo: AboutAppMetadata,
    color: Color
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val company = aboutInfo.company
        val icp = aboutInfo.icp
        // The basic information section is only shown when there is something to list
        val string = if (company.isBlank() && icp.isBlank()) {
            null
        } else {
            stringResource(R.string.about_us_basic_information)
        }
        val cardColor = color
        if (string != null) {
            Text(
                text = string,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 26.sp
            )
            // Each row is checked on its own, so with company blank and icp set, the heading
            // appears above the icp row alone.
            if (!company.isBlank()) {
                AboutInformationRow(
                    label = stringResource(R.string.about_us_company_label),
                    value = company
                )
            }
            if (!icp.isBlank()) {
                AboutInformationRow(
                    label = stringResource(R.string.about_us_icp_label),
                    value = icp
                )
            }
            // The divider belongs to the basic section, so it disappears along with it and never
            // sits above the source heading by itself.
            HorizontalDivider(thickness = 0.5.dp, color = cardColor.copy(alpha = 0.1f))
        }

        // This nested column narrows the gap between the source heading and its description to
        // 8dp, against 20dp between the outer sections.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            val str_content_source = stringResource(R.string.about_us_source_title)
            Text(
                text = str_content_source,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 26.sp
            )
            // removePrefix leaves the text unchanged unless it starts with exactly the title plus
            // a full-width colon; for a title "Source" and a description "Source：abc", the body
            // shows "abc".
            val article_source_string = stringResource(R.string.about_us_article_source_description)
            // The description is shown without a leading copy of the source title and its
            // full-width colon, which the heading above already shows.
            Text(
                text = article_source_string.removePrefix(
                    str_content_source + "："
                ),
                color = color.copy(alpha = 0.7f),
                fontSize = 16.sp,
                lineHeight = 26.sp
            )
        }
    }
}
