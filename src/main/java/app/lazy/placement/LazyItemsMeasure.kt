/*
 * Measures a lazy layout's items and reports a layout as wide as the constraints' maxWidth and as
 * tall as its tallest placeable. Actual placement is handed to a separate placement block that
 * receives the measured items. Instances are used wherever a (LazyLayoutMeasureScope, Constraints)
 * -> MeasureResult function is expected.
 */
package app.lazy.placement

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import app.lazy.item.CarouselConfig
import app.lazy.item.ItemPlacementInfo
import app.lazy.slot.ComposeSlot
import app.reading.article.ArticleListContent3

class LazyItemsMeasure(
    private val stateItems: State<List<Int>>,
    private val placementHelper: PageOffsetHolder,
    private val itemIndex: Int?,
    private val itemContent: ComposeSlot,
    private val itemPlacer: ItemPlacementInfo,
    private val measureScope: CarouselConfig,
    private val placementMap: SnapshotStateMap<Any, Any>,
) : (LazyLayoutMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: LazyLayoutMeasureScope,
        constraints: Constraints,
    ): MeasureResult {
        // Every index in the current stateItems value is measured with the same incoming
        // constraints. associateWith keeps one entry per distinct index, so a repeated index ends
        // with only its last measured list.
        val measuredItems = stateItems.value.associateWith { index ->
            measureScope.measure(index, constraints)
        }

        // All placeables of all items count. For example, heights 40 and 72 across two items give
        // 72. With no items, the height falls back to 0.
        val maxHeight = measuredItems
            .flatMap { it.value }
            .maxOfOrNull { it.height } ?: 0

        // Inside this call, this.measureScope is the CarouselConfig property, not the
        // LazyLayoutMeasureScope parameter that shadows it.
        return measureScope.layout(
            width = constraints.maxWidth,
            height = maxHeight,
            placementBlock = ArticleListContent3(
                measuredItems,
                placementHelper,
                itemIndex,
                itemContent,
                itemPlacer,
                this.measureScope,
                placementMap,
                2,
            ),
        )
    }
}
