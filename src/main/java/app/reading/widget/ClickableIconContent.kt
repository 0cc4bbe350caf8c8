package app.reading.widget

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.share.poster.ArticleShareSingletons

/**
 * Navigation icon of the article share screen's top bar: an icon button that runs onClick (back).
 * Kind 7 draws the back arrow of the start-aligned bar, any other kind that of the centered bar.
 */
class ClickableIconContent(
    private val onClick: () -> Unit,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        IconButton(onClick = onClick) {
            if (kind == 7) {
                ArticleShareSingletons.backIconLambda.invoke(currentComposer, 0)
            } else {
                ArticleShareSingletons.backIconLambda2.invoke(currentComposer, 0)
            }
        }
    }

    /** ComposableLambda (built in Java) calls this object as the Function2 it holds. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
