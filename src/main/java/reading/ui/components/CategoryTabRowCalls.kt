package reading.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.reading.model.ReadingCategory

/** The category tab row under the class and member names the Java restart lambdas call. */
object CategoryTabRow {
    @JvmStatic
    @Composable
    fun renderTabRow(
        categories: List<ReadingCategory>,
        selectedCategory: ReadingCategory?,
        onCategorySelected: (ReadingCategory) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        CategoryTabRow(categories, selectedCategory, onCategorySelected, modifier)
    }
}
