package callback

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** Modifier helpers of the refund photo row (ImageListContent). */
object CardModifiers {
    /** [modifier] with its content clipped to corners rounded by [cornerDp] dp, as a photo thumbnail. */
    @JvmStatic
    fun withInset(cornerDp: Int, modifier: Modifier): Modifier = modifier.clip(RoundedCornerShape(cornerDp.dp))
}
