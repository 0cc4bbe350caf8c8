// Java-callable construction of androidx.compose.ui.text.SpanStyle (its constructors take value classes, so Java can't call them).
@file:JvmName("SpanStyle")

package app.bridge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

@JvmName("create")
fun create(color: Color, fontWeight: FontWeight?, textDecoration: TextDecoration?): SpanStyle =
    SpanStyle(color = color, fontWeight = fontWeight, textDecoration = textDecoration)
