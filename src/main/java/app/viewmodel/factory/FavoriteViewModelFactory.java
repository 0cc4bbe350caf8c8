/*
 * Supplies FavoriteSentenceViewModel instances built from the stored Application and favorite id
 * to the lifecycle library's ViewModelProvider.
 */
package app.viewmodel.factory;

import app.util.ReadingUtilsKt;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.reading.viewmodel.FavoriteSentenceViewModel;

public final class FavoriteViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String favoriteId;

    public FavoriteViewModelFactory(Application application, String favoriteId) {
        // Only favoriteId goes through checkNotNullParameter here; application is stored without a
        // check.
        ReadingUtilsKt.checkNotNullParameter(favoriteId, "favoriteId");
        this.application = application;
        this.favoriteId = favoriteId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        ReadingUtilsKt.checkNotNullParameter(modelClass, "modelClass");
        // The same view model type is returned for any requested class.
        return (T) new FavoriteSentenceViewModel(application, favoriteId);
    }
}
