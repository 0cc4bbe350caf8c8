/*
 * Lays out a settings card as a single vertically scrolling column, with a styled title at the top
 * followed by whatever the caller's content lambda emits. The title and the content scroll
 * together. The content runs in the column's ColumnScope, so it can use column alignment
 * modifiers.
 */
package ui.mine

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors

@Composable
internal fun PronunciationSettingsCard(
    title: String,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 12.dp),
            color = ThemeColors.highlightColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
        // The content is placed after the title inside the scrolling column, so its children get
        // unbounded height and cannot fill the remaining space.
        content()
    }
}
