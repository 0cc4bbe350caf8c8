/*
 * Shows the VIP benefits for a network template inside a vertically scrolling column. The
 * ScrollState comes from the caller, so the caller owns the scroll position.
 */
package vip.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltabex.module_user.network.model.template.NetworkTemplate

class VipScrollContent(
    private val scrollState: ScrollState,
    private val template: NetworkTemplate,
) {
    @Composable
    operator fun invoke() {
        // verticalScroll is applied before padding, so the 20.dp padding scrolls with the content
        // instead of staying fixed around the viewport.
        Column(
            modifier =
                Modifier
                    .verticalScroll(scrollState)
                    .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VipBenefits(template = template)
        }
    }
}
