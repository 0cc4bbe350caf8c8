package callback

import androidx.compose.ui.Modifier
import app.util.roundedClip

/** Modifier helpers of the refund photo row (ImageListContent). */
object CardModifiers {
    /** [modifier] with its content clipped to corners rounded by [cornerDp] dp, as a photo thumbnail. */
    @JvmStatic
    fun withInset(cornerDp: Int, modifier: Modifier): Modifier = modifier.roundedClip(cornerDp.toFloat())
}
