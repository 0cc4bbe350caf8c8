/*
 * Lays out two panels, one hosting the RecyclerView and one hosting the TextView. renderLayout is
 * an extension on BoxWithConstraintsScope, so it must be called inside a BoxWithConstraints, which
 * supplies maxWidth and maxHeight. Those bounds choose between a width-capped Row with weighted
 * columns and a narrower Column where the list takes the leftover height. Both branches wrap the
 * same two views. The only difference in the wrappers is the second argument, 0 for the row and 1
 * for the column.
 */
package privacy.ui

import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView

class PersonalInfoTabletLayout(
    private val recyclerView: RecyclerView,
    private val textView: TextView
) {
    /**
     * Example bounds: 1280×800 dp gives the row. 800×1280 gives the column because the width is
     * under 860. 900×380 gives the column because the height is under 400. 860×860 also gives the
     * column, since the width must be strictly greater than the height.
     */
    @Composable
    fun BoxWithConstraintsScope.renderLayout() {
        // Side-by-side panels only when the space is wide, tall enough and in landscape
        val useHorizontalLayout = maxWidth >= 860.dp && maxHeight >= 400.dp && maxWidth > maxHeight
        // TopCenter centers the capped row or column horizontally whenever the padded space is
        // wider than its width limit.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            if (useHorizontalLayout) {
                // After the 24 dp gap, the weights split the row's width. At the full 1120 dp,
                // 1096 dp remain, giving about 701 dp for the list and 395 dp for the text.
                Row(
                    modifier = Modifier
                        .widthIn(max = 1120.dp)
                        .fillMaxSize(),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    personalInfoPanel(
                        modifier = Modifier
                            .weight(0.64f)
                            .fillMaxHeight(),
                        content = PersonalInfoTabletListLambda(recyclerView, 0)
                    )
                    personalInfoPanel(
                        modifier = Modifier
                            .weight(0.36f)
                            .fillMaxHeight(),
                        content = PersonalInfoTabletTextLambda(textView, 0)
                    )
                }
            } else {
                // Capped at 720 dp wide. In the column, weights apply to height instead of width.
                Column(
                    modifier = Modifier
                        .widthIn(max = 720.dp)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Weight 1 lets the list take all the height left once the text panel and the
                    // 20 dp gap are measured.
                    personalInfoPanel(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        content = PersonalInfoTabletListLambda(recyclerView, 1)
                    )
                    // With no weight, this panel gets its own measured height and is placed below
                    // the list.
                    personalInfoPanel(
                        modifier = Modifier.fillMaxWidth(),
                        content = PersonalInfoTabletTextLambda(textView, 1)
                    )
                }
            }
        }
    }
}
