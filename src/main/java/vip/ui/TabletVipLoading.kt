/*
 * Shows the tablet membership screen's loading state: a toolbar on top and a centred spinner with
 * a loading message filling the rest of the surface. The toolbar's callback is a
 * PaymentActionCallback bound to the owning activity.
 */
package vip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TabletVipLoadingContent(owner: BaseVipActivity) {
    // remember(owner) builds the callback once for each owner, so recomposition does not hand
    // VipToolbar a new instance. The object is cast to a no-argument function, with the unchecked
    // warning suppressed. systemBarsPadding keeps content clear of the system bars, and weight(1f)
    // centres the spinner in the space left below the toolbar.
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).systemBarsPadding()) { @Suppress("UNCHECKED_CAST") VipToolbar(remember(owner) { PaymentActionCallback(owner, 5) as () -> Unit }); Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) { Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) { CircularProgressIndicator(); Text("会员信息加载中", fontSize = 16.sp) } } }
}
