/*
 * Lays out a wrapping row of filter chips as one lazy list item, with 8 dp gaps between chips in
 * both directions and 16 dp side and 10 dp bottom padding. The class is itself the item-content
 * function: invoke hands its scope, composer and bits straight to the composable lambda held in
 * content, whose chips come from FilterChipsLambda built from the book state and the click
 * handler.
 */
package ui.vocabulary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reading.model.VocabularyBookUiState
import app.reading.model.VocabularyListItemUiModel

class BannerHolder(
    private val bookState: VocabularyBookUiState,
    private val onWordClick: (Any) -> Any,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The cast lets the composable extension lambda be called as a plain three-argument function,
     * so the caller's composer and bits reach it unchanged.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, bits: Int) = (content as (LazyItemScope, Composer, Int) -> Unit)(scope, composer, bits)
    /**
     * Although declared below invoke, this property is set when the object is constructed, so it
     * is already in place by the time invoke can run.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        @OptIn(ExperimentalLayoutApi::class)
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = remember(bookState, onWordClick) {
                // Remembered against bookState and onWordClick, the only inputs
                // FilterChipsLambda gets, so the row content is rebuilt only when one of them
                // changes.
                FilterChipsLambda(
                    bookState,
                    onWordClick,
                    0,
                ) as @Composable FlowRowScope.() -> Unit
            },
        )
    }
}
