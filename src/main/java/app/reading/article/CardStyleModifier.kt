package app.reading.article

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

/**
 * Card look of the reader's hint and guide cards: a shadow of [elevation] dp under 12dp rounded
 * corners, with the content clipped to them so a following background is rounded too.
 */
fun Modifier.cardStyle(elevation: Float): Modifier =
    shadow(elevation.dp, RoundedCornerShape(12.dp)).clip(RoundedCornerShape(12.dp))
