package app.ui.modifier

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** Clips [modifier] to corners rounded by [radiusDp] dp (as the reader's cover images draw). */
fun roundedCorners(radiusDp: Int, modifier: Modifier): Modifier =
    modifier.clip(RoundedCornerShape(radiusDp.dp))
