/*
 * Creates ArticleListViewModel instances from an Application and two id strings. firstId and
 * secondId are passed in that order, so swapping them at the call site changes which value the
 * view model gets for each.
 */
package app.viewmodel.factory;

import app.util.ReadingUtilsKt;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.reading.viewmodel.ArticleListViewModel;

public final class IdPairViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String firstId;
    public final String secondId;

    public IdPairViewModelFactory(Application application, String firstId, String secondId) {
        this.application = application;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        ReadingUtilsKt.checkNotNullParameter(modelClass, "modelClass");
        // modelClass only gets a null check; it never picks the type that is built.
        return (T) new ArticleListViewModel(application, firstId, secondId);
    }
}
