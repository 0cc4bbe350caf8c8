package app.compose.screens

import android.content.Intent
import app.reading.model.NavigateToArticle
import app.reading.model.NavigateToArticleList
import com.zaltabex.module_reading.ui.article.ArticleListActivity
import launcher.ArticleShareLauncher

/**
 * Events are handled one at a time, in emission order, in the caller's coroutine.
 */
internal suspend fun ComposeHostFragment.collectEvents() {
    viewModel.value.eventFlow.collect { event -> handleEvent(event) }
}

/**
 * The home's navigation: an article opens in the reader, "view more" opens the category's list
 * through the same two extras as every other caller of ArticleListActivity.
 */
private fun ComposeHostFragment.handleEvent(event: Any?) {
    when (event) {
        is NavigateToArticle -> ArticleShareLauncher.launch(requireContext(), event.articleId)
        is NavigateToArticleList -> startActivity(
            Intent(requireContext(), ArticleListActivity::class.java)
                .putExtra("extra_category_code", event.category.code)
                .putExtra("extra_category_label", event.category.label)
        )
        // The home's calendar entry opens the learning calendar.
        is app.reading.model.NavigateToCalendar -> com.zaltabex.module_reading.ui.calendar.CalendarActivity.launchArgs.launch(requireContext())
    }
}
