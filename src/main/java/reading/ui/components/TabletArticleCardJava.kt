@file:JvmName("TabletArticleCard")

package reading.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Java callers' form of [TabletArticleMeta] (text, composer, icon, changed flags): draws it in the
 * caller's composition.
 */
fun TabletArticleMeta(text: String, composer: Composer, icon: Int, changed: Int) {
    val content: @Composable () -> Unit = { TabletArticleMeta(text, icon) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** [TabletArticleTag] under the class name the Java restart lambdas call it by. */
@Composable
@JvmName("TabletArticleTag")
fun tabletArticleTagForJava(text: String, highlighted: Boolean) {
    TabletArticleTag(text, highlighted)
}
