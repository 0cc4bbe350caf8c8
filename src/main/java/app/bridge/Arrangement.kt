// Java-callable name for androidx.compose.foundation.layout.Arrangement.spacedBy-0680j_4 (member of the Arrangement object).
@file:JvmName("Arrangement")

package app.bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

@JvmName("spacedBy_0680j_4")
fun spacedBy_0680j_4(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
