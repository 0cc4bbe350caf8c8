/*
 * Shows a centred row of two fixed support labels, each drawn by SupportServiceButton inside its
 * own centred box. The Android context is read once here and passed to every button.
 */
@file:JvmMultifileClass
@file:JvmName("UserTabletScaffoldKt")

package app.tablet.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@Composable
fun UserSupportServices() {
    val context = LocalContext.current
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The row is capped at 860dp, and the outer Box centres it when the screen is wider.
        FlowRowForSupport(listOf("意见反馈", "在线客服"), Modifier.widthIn(max = 860.dp).fillMaxWidth().padding(12.dp)) { label ->
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                SupportServiceButton(label, context)
            }
        }
    }
}
