package app.ui.modifier

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** Modifiers of the featured article cards. */
object CardModifiers {
    /** Clips [modifier] to corners rounded by [radiusDp] dp, as the cards' cover images draw. */
    @JvmStatic
    fun padded(radiusDp: Float, modifier: Modifier): Modifier = modifier.clip(RoundedCornerShape(radiusDp.dp))
}
