@file:JvmName("WideFeaturedReadingCardContent")

package reading.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.reading.model.FeaturedArticleUiModel
import app.reading.model.ReadingAudioAccent

/**
 * Java callers' form of [WideFeaturedMeta] (text, composer, icon, changed flags): draws it in the
 * caller's composition.
 */
fun renderMeta(text: String, composer: Composer, iconId: Int, changed: Int) {
    val content: @Composable () -> Unit = { WideFeaturedMeta(text, iconId) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** [WideFeaturedTag] under the name the Java restart lambdas call it by. */
@Composable
fun renderTag(text: String, selected: Boolean, modifier: Modifier = Modifier) {
    WideFeaturedTag(text, selected, modifier)
}

/** [WideFeaturedReadingCardContent] under the name the Java restart lambdas call it by. */
@Composable
fun renderCardContent(article: FeaturedArticleUiModel, audioAccent: ReadingAudioAccent, onStartReading: () -> Unit, onAudioActionClick: (() -> Unit)?) {
    WideFeaturedReadingCardContent(article, audioAccent, onStartReading, onAudioActionClick)
}
