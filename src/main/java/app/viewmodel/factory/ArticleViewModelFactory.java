/*
 * Holds the constructor arguments for an ArticleReaderViewModel and passes them, unchanged and in
 * the same order, to a new instance on each create call.
 */
package app.viewmodel.factory;

import app.util.ReadingUtilsKt;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.reading.model.ArticleLocateRequest;

import app.reading.viewmodel.ArticleReaderViewModel;

public final class ArticleViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String articleId;
    public final ArticleLocateRequest context;
    public final boolean openQuoteMenu;

    public ArticleViewModelFactory(Application application, String articleId, ArticleLocateRequest context,
            boolean openQuoteMenu) {
        this.application = application;
        this.articleId = articleId;
        this.context = context;
        this.openQuoteMenu = openQuoteMenu;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        ReadingUtilsKt.checkNotNullParameter(modelClass, "modelClass");
        // Whatever class is requested, an ArticleReaderViewModel comes back through an unchecked
        // cast, so this factory fits only requests for that type. A fresh instance is built on
        // every call.
        return (T) new ArticleReaderViewModel(application, articleId, context, openQuoteMenu);
    }
}
