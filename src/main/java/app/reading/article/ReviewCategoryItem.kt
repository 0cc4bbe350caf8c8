package app.reading.article

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.reading.model.ReviewCategory
import app.reading.model.ReviewEntry

/** One row of the review category list (DispatchLambda kind 9): shows the category. */
@Composable
fun ReviewCategoryItem(item: ReviewCategory, state: ReviewEntry, onAction: (Any?) -> Unit) {
    Text(text = item.id)
}
