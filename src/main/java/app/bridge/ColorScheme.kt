// Java-callable names for the colour getters (-0d7_KjU) of androidx.compose.material3.ColorScheme.
@file:JvmName("ColorScheme")

package app.bridge

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Reads from whichever scheme is passed, usually MaterialTheme.colorScheme, so light and dark
 * themes give different values.
 */
@JvmName("getPrimary_0d7_KjU")
fun getPrimary_0d7_KjU(scheme: ColorScheme): Color = scheme.primary

/**
 * The colour meant for text and icons drawn on the secondary colour.
 */
@JvmName("getOnSecondary_0d7_KjU")
fun getOnSecondary_0d7_KjU(scheme: ColorScheme): Color = scheme.onSecondary

@JvmName("getTertiary_0d7_KjU")
fun getTertiary_0d7_KjU(scheme: ColorScheme): Color = scheme.tertiary

/**
 * The fill colour of sheets and bars; onSurface below is the colour meant for content drawn on it.
 */
@JvmName("getSurface_0d7_KjU")
fun getSurface_0d7_KjU(scheme: ColorScheme): Color = scheme.surface

@JvmName("getOnSurface_0d7_KjU")
fun getOnSurface_0d7_KjU(scheme: ColorScheme): Color = scheme.onSurface

/**
 * A low-contrast outline colour, suited to dividers.
 */
@JvmName("getOutlineVariant_0d7_KjU")
fun getOutlineVariant_0d7_KjU(scheme: ColorScheme): Color = scheme.outlineVariant
