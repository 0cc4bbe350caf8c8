package host

import app.reading.model.ArticleLocateRequest

/** A screen that can show an article in its own reader pane (the tablet main page); see ArticleOpener. */
interface ArticleHost {
    /** True when the host shows the article itself; false lets the caller start the reader activity. */
    fun openArticle(articleId: String, locate: ArticleLocateRequest?, autoPlay: Boolean): Boolean
}
