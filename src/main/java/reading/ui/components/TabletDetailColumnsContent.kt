/*
 * Lays out caller-supplied content in a full-width column that stacks from the top-start corner.
 * The content lambda is read from a `State`, so assigning a new lambda to it recomposes this
 * column with the new children.
 */
package reading.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun TabletDetailColumnsContent(
    contentState: State<@Composable ColumnScope.() -> Unit>,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Passing `this` gives the lambda the `ColumnScope` receiver, so it can use column-only
        // modifiers such as `weight`.
        contentState.value.invoke(this)
    }
}
