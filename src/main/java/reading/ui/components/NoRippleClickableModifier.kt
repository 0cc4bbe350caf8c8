/*
 * Makes an element clickable with no visual press feedback. It passes the enabled flag through and
 * forwards each click to the caller's callback.
 */
package reading.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleClickable(enabled: Boolean, onClick: () -> Unit): Modifier = composed {
    // 创建自定义交互源
    val interactionSource = remember { MutableInteractionSource() }

    // 使用自定义交互源的clickable
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
    ) {
        onClick()
    }
}
