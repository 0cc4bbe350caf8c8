// Java-callable name for androidx.compose.foundation.layout.PaddingKt.padding-3ABfNKs.
@file:JvmName("PaddingKt")

package app.bridge

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Insets all four sides by the same amount; a background placed after it in the chain leaves this
 * gap unfilled.
 */
@JvmName("padding_3ABfNKs")
fun padding_3ABfNKs(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)
