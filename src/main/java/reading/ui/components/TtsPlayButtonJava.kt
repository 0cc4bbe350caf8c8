@file:JvmName("ArticleContentKt")

package reading.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.reading.theme.ThemeColors
import com.zaltabex.module_reading.ui.article.reader.Accent

/** [TtsPlayButton] under the name the Java restart lambdas call, with the colour as its packed value. */
@Composable
@JvmName("ArticleContent")
fun ttsPlayButtonForJava(
    text: String,
    onPlay: () -> Unit,
    modifier: Modifier = Modifier,
    accent: Accent? = null,
    selected: Boolean = true,
    enabled: Boolean = true,
    containerColor: Long = ThemeColors.accentColor.value.toLong(),
    content: @Composable () -> Unit,
) {
    TtsPlayButton(text, onPlay, modifier, accent, selected, enabled, Color(containerColor.toULong()), content)
}
