// Java-callable name for androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator-LxG7B9w (same defaults).
@file:JvmName("ProgressIndicatorKt")

package app.bridge

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * Indeterminate form, since no progress is passed, so it spins continuously. Color, track colour,
 * stroke width and stroke cap default to the indeterminate ProgressIndicatorDefaults values, and
 * the track colour has its own default. Each argument is passed by position, so this parameter
 * list must stay in the same order as material3's.
 */
@Composable
@JvmName("CircularProgressIndicator_LxG7B9w")
fun CircularProgressIndicator_LxG7B9w(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
) = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
