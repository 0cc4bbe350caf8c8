package ui.mine

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * ComposeSizes keeps its sp sizes as packed TextUnit longs (sp type, value in the low 32 bits);
 * this gives Kotlin callers the TextUnit back, e.g. ComposeSizes.TitleFontSize.packedSp is 20.sp.
 */
val Long.packedSp: TextUnit
    get() = Float.fromBits(toInt()).sp
