package app.ui.modifier

import androidx.compose.ui.Modifier
import app.util.roundedClip

/** Modifiers of the featured article cards. */
object CardModifiers {
    /** Clips [modifier] to corners rounded by [radiusDp] dp, as the cards' cover images draw. */
    @JvmStatic
    fun padded(radiusDp: Float, modifier: Modifier): Modifier = modifier.roundedClip(radiusDp)
}
