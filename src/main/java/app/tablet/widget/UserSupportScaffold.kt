/*
 * Builds a full-screen support page as a vertical stack: the toolbar, then a middle area that
 * takes the leftover height and scrolls its content, then an optional services footer. The content
 * column is capped at 1120dp and centred on a secondary-coloured background. These four files
 * share one JVM class, UserTabletScaffoldKt, through the multifile annotations.
 */
@file:JvmMultifileClass
@file:JvmName("UserTabletScaffoldKt")

package app.tablet.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun UserSupportScaffold(title: String, onBack: () -> Unit, showServices: Boolean = true, content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        UserTabletToolbar(title = title, onBack = onBack)
        Box(
            Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.secondary), contentAlignment = Alignment.TopCenter
        ) {
            // On a screen 1400dp wide, the column stops at 1120dp and TopCenter centres it. On a
            // narrower screen it fills the width, and the padding scrolls with the content.
            Column(
                Modifier
                    .widthIn(max = 1120.dp)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(24.dp)
            ) { content() }
        }
        // When this is false the footer is left out and the weighted box reaches the bottom edge.
        if (showServices) UserSupportServices()
    }
}
